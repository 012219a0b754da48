/*
 * Builds the generated binding for a layout resource id over a view that has already been
 * inflated. Only the six layouts named in the chain are known. Any other id yields null, so a
 * caller gets no binding for a layout this mapper does not list.
 */
package androidx.databinding;

import android.view.View;

import com.garnomex.fsapp.R;
import com.garnomex.fsapp.runner.databinding.DetectDialogBindingImpl;
import com.garnomex.fsapp.runner.databinding.FragmentMoreDataBindingImpl;
import com.garnomex.fsapp.runner.databinding.FragmentMoreMapBindingImpl;
import com.garnomex.fsapp.runner.databinding.FragmentMoreRunInfoBindingImpl;
import com.garnomex.fsapp.runner.databinding.MapboxInfoLayoutBindingImpl;
import com.garnomex.fsapp.runner.databinding.RunDownAppealDialogBindingImpl;

/**
 * The app's mapper from each binding layout to its binding.
 */
public class DataBinderMapperImpl {

    /**
     * Compares layoutId with each known layout in turn. The first match constructs its binding
     * from the given component and root view, and the rest of the chain is not checked.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.detect_dialog) {
            return new DetectDialogBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_more_data) {
            return new FragmentMoreDataBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_more_map) {
            return new FragmentMoreMapBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_more_run_info) {
            return new FragmentMoreRunInfoBindingImpl(component, view);
        } else if (layoutId == R.layout.mapbox_info_layout) {
            return new MapboxInfoLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.run_down_appeal_dialog) {
            return new RunDownAppealDialogBindingImpl(component, view);
        }
        // Reached for any id not listed above, including 0.
        return null;
    }
}
