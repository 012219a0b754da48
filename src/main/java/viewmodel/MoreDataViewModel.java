/*
 * Exposes the run shown by fragment_more_data as LiveData, whose value stays null until a run is
 * set or posted.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garnomex.fsapp.runner.bean.RunDownData;

/**
 * View model of fragment_more_data.
 */
public class MoreDataViewModel {
    public final MutableLiveData<RunDownData> runData = new MutableLiveData<>();
}
