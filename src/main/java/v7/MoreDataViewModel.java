package v7;

import androidx.lifecycle.a0_2;

import com.garnomex.fsapp.runner.bean.RunDownData;

/**
 * View model of fragment_more_data.
 */
public class MoreDataViewModel {
    public final a0_2<RunDownData> runData = new a0_2<>();
}
