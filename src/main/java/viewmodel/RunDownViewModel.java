package viewmodel;

import androidx.lifecycle.a0_2;

import com.garnomex.fsapp.runner.bean.RunDownData;

/**
 * View model of fragment_more_run_info.
 */
public class RunDownViewModel {
    public final a0_2<RunDownData> runData = new a0_2<>();
}
