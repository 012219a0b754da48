package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garnomex.fsapp.runner.bean.RunDownData;

/**
 * View model of fragment_more_map: the run and the address of its map image.
 */
public class MapViewModel {
    public final MutableLiveData<RunDownData> runData = new MutableLiveData<>();
    public final MutableLiveData<String> mapUrl = new MutableLiveData<>();
}
