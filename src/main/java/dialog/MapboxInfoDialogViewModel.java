package dialog;

import androidx.databinding.ObservableBoolean;

/**
 * View model of mapbox_info_layout: three options, each toggled by a tap.
 */
public class MapboxInfoDialogViewModel {
    public final ObservableBoolean firstOption = new ObservableBoolean();
    public final ObservableBoolean secondOption = new ObservableBoolean();
    public final ObservableBoolean thirdOption = new ObservableBoolean();
}
