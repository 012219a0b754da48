/*
 * Exposes the okcenter view of mapbox_info_layout as a field and holds the
 * MapboxInfoDialogViewModel bound to it, with setMapboxinfodialogvm left abstract for a subclass.
 * Non-deprecated inflate and bind overloads pass a null component to deprecated ones, which give
 * ViewDataBinding the mapbox_info_layout id.
 */
package com.garnomex.fsapp.runner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garnomex.fsapp.R;

import dialog.MapboxInfoDialogViewModel;

public abstract class MapboxInfoLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout okcenter;
    /**
     * Null until setMapboxinfodialogvm runs; the getter returns it unchanged.
     */
    protected MapboxInfoDialogViewModel mMapboxinfodialogvm;

    public abstract void setMapboxinfodialogvm(MapboxInfoDialogViewModel viewModel);

    public MapboxInfoDialogViewModel getMapboxinfodialogvm() {
        return this.mMapboxinfodialogvm;
    }

    public MapboxInfoLayoutBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout okcenter) {
        super(bindingComponent, view, localFieldCount);
        this.okcenter = okcenter;
    }

    /**
     * Inflates without a parent and without attaching; the null argument selects the
     * Object-component overload.
     */
    public static MapboxInfoLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    public static MapboxInfoLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    @Deprecated
    public static MapboxInfoLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.mapbox_info_layout, viewGroup, attachToRoot, component);
    }

    public static MapboxInfoLayoutBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static MapboxInfoLayoutBinding inflate(LayoutInflater layoutInflater, Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.mapbox_info_layout, null, false, component);
    }

    @Deprecated
    public static MapboxInfoLayoutBinding bind(View view, Object component) {
        // The cast is needed since ViewDataBinding.bind returns the base binding type.
        return (MapboxInfoLayoutBinding) bind(component, view, R.layout.mapbox_info_layout);
    }
}
