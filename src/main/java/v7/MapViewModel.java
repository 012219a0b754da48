package v7;

import androidx.lifecycle.a0_2;

import com.garnomex.fsapp.runner.bean.RunDownData;

/**
 * View model of fragment_more_map: the run and the address of its map image.
 */
public class MapViewModel {
    public final a0_2<RunDownData> runData = new a0_2<>();
    public final a0_2<String> mapUrl = new a0_2<>();
}
