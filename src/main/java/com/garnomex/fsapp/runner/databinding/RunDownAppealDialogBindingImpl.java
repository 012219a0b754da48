/*
 * Concrete binding for run_down_appeal_dialog, whose layout has no bound expressions, so
 * executeBindings only clears the dirty flags. Bit 1 marks a changed view model and bit 2 marks a
 * full invalidation. Both are read and written under synchronized(this) so that setters and the
 * binding pass see one consistent value. setVariable accepts only BR.runDownAppelVM, and that
 * model is stored and then announced through notifyPropertyChanged.
 */
package com.garnomex.fsapp.runner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnomex.fsapp.BR;

import dialog.RunDownAppealViewModel;

/**
 * The layout binds no expressions: this holds the view model and tells of its change.
 */
public class RunDownAppealDialogBindingImpl extends RunDownAppealDialogBinding {
    private long mDirtyFlags;

    public RunDownAppealDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one bound view, the root, which lands at index 0 of the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RunDownAppealDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the invalidate-all bit instead of OR-ing it in, since a full invalidation
            // covers every other bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.runDownAppelVM != variableId) {
            return false;
        }
        setRunDownAppelVM((RunDownAppealViewModel) variable);
        return true;
    }

    @Override
    public void setRunDownAppelVM(RunDownAppealViewModel viewModel) {
        this.mRunDownAppelVM = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.runDownAppelVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to push to views, clearing the flags is the whole binding pass, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
