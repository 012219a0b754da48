/*
 * Wires three text views of the Mapbox info dialog to click handlers that flip the view model's
 * first, second and third options. Nothing is observed, so onFieldChange always returns false and
 * dirty bits come only from invalidateAll (2) and setMapboxinfodialogvm (1). executeBindings
 * attaches the three listeners on bit 2 alone, and each click reads mMapboxinfodialogvm when it
 * happens, so swapping the view model needs no rewiring of listeners.
 */
package com.garnomex.fsapp.runner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnomex.fsapp.BR;
import com.garnomex.fsapp.R;

import dialog.MapboxInfoDialogViewModel;

import callback.ClickCallback;
import callback.ClickHandler;

public class MapboxInfoLayoutBindingImpl extends MapboxInfoLayoutBinding implements ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives okcenter slot 4 of the five-element bindings array; slots 0 to 3 hold the root and the
     * three text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback23;
    /**
     * Starts fully dirty; the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;


    static {
        sViewsWithIds.put(R.id.okcenter, 4);
    }

    public MapboxInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MapboxInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers no observables.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 match the source ids _internalCallbackOnClick switches on; mCallback21
        // goes on mboundView1, mCallback22 on mboundView2 and mCallback23 on mboundView3.
        this.mCallback23 = new ClickCallback(3, this, 0);
        this.mCallback21 = new ClickCallback(1, this, 0);
        this.mCallback22 = new ClickCallback(2, this, 0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.mapboxinfodialogvm != variableId) {
            return false;
        }
        setMapboxinfodialogvm((MapboxInfoDialogViewModel) variable);
        return true;
    }


    @Override
    public void setMapboxinfodialogvm(MapboxInfoDialogViewModel mapboxinfodialogvm) {
        this.mMapboxinfodialogvm = mapboxinfodialogvm;
        synchronized (this) {
            // Bit 1 is never tested in executeBindings, so this only schedules a pass; the
            // listeners stay as set and see the new view model on the next click.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.mapboxinfodialogvm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are set only on a full refresh; e.g. a dirty value of 1 after
        // setMapboxinfodialogvm gives 1 & 2 = 0 and skips this block.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback21);
            this.mboundView2.setOnClickListener(this.mCallback22);
            this.mboundView3.setOnClickListener(this.mCallback23);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 toggles firstOption, 2 secondOption and 3 thirdOption by setting the inverse of
        // its value. With no view model set, a click does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    MapboxInfoDialogViewModel viewModel = this.mMapboxinfodialogvm;
                    boolean handlerInvoked = viewModel != null;
                    if (handlerInvoked) {
                        viewModel.thirdOption.set(
                                !viewModel.thirdOption.get());
                    }
                }
            } else {
                MapboxInfoDialogViewModel viewModel2 = this.mMapboxinfodialogvm;
                boolean handlerInvoked2 = viewModel2 != null;
                if (handlerInvoked2) {
                    viewModel2.secondOption.set(
                            !viewModel2.secondOption.get());
                }
            }
        } else {
            MapboxInfoDialogViewModel viewModel3 = this.mMapboxinfodialogvm;
            boolean handlerInvoked3 = viewModel3 != null;
            if (handlerInvoked3) {
                viewModel3.firstOption.set(
                        !viewModel3.firstOption.get());
            }
        }
    }
}
