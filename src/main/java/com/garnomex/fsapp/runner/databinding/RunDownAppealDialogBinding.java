/*
 * Declares a data binding for run_down_appeal_dialog that exposes no views, only a
 * RunDownAppealViewModel variable whose setter is abstract here. The inflate and bind overloads
 * without a component forward a null component to deprecated ones, which pass the layout id to
 * ViewDataBinding.
 */
package com.garnomex.fsapp.runner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.garnomex.fsapp.R;

import dialog.RunDownAppealViewModel;

public abstract class RunDownAppealDialogBinding extends ViewDataBinding {
    /**
     * Null until setRunDownAppelVM runs; getRunDownAppelVM returns it as stored.
     */
    protected RunDownAppealViewModel mRunDownAppelVM;

    public abstract void setRunDownAppelVM(RunDownAppealViewModel viewModel);

    public RunDownAppealViewModel getRunDownAppelVM() {
        return this.mRunDownAppelVM;
    }

    /**
     * No view fields are passed, so the superclass receives only the component, root view and
     * observed-field count.
     */
    public RunDownAppealDialogBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public static RunDownAppealDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    public static RunDownAppealDialogBinding inflate(LayoutInflater layoutInflater,
                                                     ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    @Deprecated
    public static RunDownAppealDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.run_down_appeal_dialog, viewGroup, attachToRoot, component);
    }

    public static RunDownAppealDialogBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static RunDownAppealDialogBinding inflate(LayoutInflater layoutInflater, Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.run_down_appeal_dialog, null, false, component);
    }

    @Deprecated
    public static RunDownAppealDialogBinding bind(View view, Object component) {
        // The cast is required because ViewDataBinding.bind returns the base binding type.
        return (RunDownAppealDialogBinding) bind(component, view, R.layout.run_down_appeal_dialog);
    }
}
