/*
 * Keeps a layout's views in step with a MoreDataViewModel: the RunDownData held in its runData
 * LiveData feeds one image and six text views, and ten text views get a fixed font. Changes are
 * recorded as bits ORed into mDirtyFlags by setViewmodel, invalidateAll and the two onChange
 * handlers. executeBindings later takes and clears those bits under the same lock and rewrites
 * only the views whose mask overlaps them. Local field 1 observes the runData LiveData and local
 * field 0 the RunDownData it holds; both registrations are renewed on each pass, so they follow a
 * swapped view model or value.
 */
package com.garnomex.fsapp.runner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garnomex.fsapp.BR;
import com.garnomex.fsapp.R;
import com.garnomex.fsapp.runner.bean.ImageBindingAdapter;
import com.garnomex.fsapp.runner.bean.RunDownData;

import viewmodel.MoreDataViewModel;

public class FragmentMoreDataBindingImpl extends FragmentMoreDataBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are placed by id into binding slots 12 to 14; slots 0 to 11 are not listed here,
     * and only those get setTag(null) in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.point_view, 12);
        sViewsWithIds.put(R.id.iv_avatar_back, 13);
        sViewsWithIds.put(R.id.iv_qr_code, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * rootLayout and tvClock are held only by this class, not by FragmentMoreDataBinding; tvClock
     * shows the value from getTime().
     */
    @NonNull
    private final TextView tvClock;

    /**
     * Bits: 0x1 is a whole-RunDownData change, 0x2 the LiveData, 0x4 the view model, 0x8 to 0x200
     * the seven RunDownData properties and 0x400 full invalidation. Starting at -1 keeps a binding
     * pending until the constructor narrows it to 0x400. Every read and write holds the lock on
     * this.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns 15 slots, indexed 0 to 14, which the private constructor
     * casts to the view types it expects.
     */
    public FragmentMoreDataBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMoreDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange; the
        // slots are passed in the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.garnomex.fsapp.runner.view.MapPointFView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears tags on the views in slots 0 to 11; the id-mapped slots 12 to 14 keep theirs.
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClock = (android.widget.TextView) bindings[3];
        this.tvClock.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDistanceUnit.setTag(null);
        this.tvName.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvSpeedUnit.setTag(null);
        this.tvStep.setTag(null);
        this.tvStepUnit.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeUnit.setTag(null);
        // setRootTag ties the root view to this binding before invalidateAll, so the first
        // executeBindings applies fonts as well as every bound value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwriting rather than ORing is enough because 0x400 is in every mask used by
     * executeBindings; it is also the only bit that reaches the font branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewmodel is the view model's variable id, the same one sent through
        // notifyPropertyChanged. Any other id is reported as not set.
        if (BR.viewmodel == variableId) {
            // The cast throws ClassCastException for a non-null object of another type; null is
            // accepted, and the next pass then writes null to every bound view.
            setViewmodel((MoreDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 lies in the low 0x7 part of every per-view mask, so all seven bound views refresh but
     * fonts do not. The model is stored before the bit is set, so the pass that clears the bit
     * reads the new model.
     */
    @Override
    public void setViewmodel(@Nullable MoreDataViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot used in executeBindings: 0 is the RunDownData value
     * and 1 the runData LiveData. True means a dirty bit was set; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRunDataGetValue((com.garnomex.fsapp.runner.bean.RunDownData) object, fieldId);
            case 1 :
                return onChangeViewmodelRunData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each listed property id of the current RunDownData to its own bit, 0x8 to 0x200; an
     * unlisted id marks nothing and returns false.
     */
    private boolean onChangeViewmodelRunDataGetValue(com.garnomex.fsapp.runner.bean.RunDownData ViewmodelRunDataGetValue, int fieldId) {
        // BR._all means the whole object changed, so bit 0x1 sits in every per-field mask,
        // inside its low 0x7 part.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.distance) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.steps) {
            // For example, a steps change sets 0x100; of the per-view masks only 0x507 contains
            // it, so only getSteps() is read and only tvStep is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.pace) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData change sets 0x2, which every per-view mask holds through its low 0x7 part, so a
     * new value refreshes all seven bound views; other field ids are ignored.
     */
    private boolean onChangeViewmodelRunData(androidx.lifecycle.LiveData ViewmodelRunData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags, re-reads the view model chain, then writes each view whose mask
     * overlaps the snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null and stays null when the view model, its LiveData or its value is
        // null, so the matching views then get null text or a null image URL.
        RunDownData viewmodelRunDataGetValue = null;
        java.lang.String viewmodelRunDataObservableFieldStepsGet = null;
        java.lang.String viewmodelRunDataObservableFieldDistanceGet = null;
        java.lang.String viewmodelRunDataObservableFieldDurationGet = null;
        java.lang.String viewmodelRunDataObservableFieldTimeGet = null;
        java.lang.String viewmodelRunDataObservableFieldPaceGet = null;
        MoreDataViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelRunDataObservableFieldAvatarGet = null;
        java.lang.String viewmodelRunDataObservableFieldUserNameGet = null;
        MutableLiveData<RunDownData> viewmodelRunData = null;

        // 0x7ff covers all eleven bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.runData
                    viewmodelRunData = viewmodel.runData;
                }
                // The LiveData registration comes first so that slot 1 tracks the current runData;
                // with a null view model it is registered as null.
                updateLiveDataRegistration(1, viewmodelRunData);


                if (viewmodelRunData != null) {
                    // read viewmodel.runData.getValue()
                    viewmodelRunDataGetValue = viewmodelRunData.getValue();
                }
                // Renewing slot 0 on each pass moves the property listener to whichever
                // RunDownData the LiveData now holds, so its later property changes reach
                // onChangeViewmodelRunDataGetValue.
                updateRegistration(0, viewmodelRunDataGetValue);


                // Each mask is 0x407 plus one property bit: 0x487 adds 0x80, so distance is
                // re-read on full invalidation, a view model, LiveData or whole-value change, or a
                // distance change.
                if ((dirtyFlags & 0x487L) != 0) {


                    if (viewmodelRunDataGetValue != null) {
                        // read viewmodel.runData.getValue().distance
                        viewmodelRunDataObservableFieldDistanceGet = viewmodelRunDataGetValue.getDistance();
                    }
                }
                if ((dirtyFlags & 0x427L) != 0) {


                    if (viewmodelRunDataGetValue != null) {
                        // read viewmodel.runData.getValue().time
                        viewmodelRunDataObservableFieldTimeGet = viewmodelRunDataGetValue.getTime();
                    }
                }
                if ((dirtyFlags & 0x607L) != 0) {


                    if (viewmodelRunDataGetValue != null) {
                        // read viewmodel.runData.getValue().pace
                        viewmodelRunDataObservableFieldPaceGet = viewmodelRunDataGetValue.getPace();
                    }
                }
                if ((dirtyFlags & 0x40fL) != 0) {


                    if (viewmodelRunDataGetValue != null) {
                        // read viewmodel.runData.getValue().avatar
                        viewmodelRunDataObservableFieldAvatarGet = viewmodelRunDataGetValue.getAvatar();
                    }
                }
                if ((dirtyFlags & 0x507L) != 0) {


                    if (viewmodelRunDataGetValue != null) {
                        // read viewmodel.runData.getValue().steps
                        viewmodelRunDataObservableFieldStepsGet = viewmodelRunDataGetValue.getSteps();
                    }
                }
                if ((dirtyFlags & 0x417L) != 0) {


                    if (viewmodelRunDataGetValue != null) {
                        // read viewmodel.runData.getValue().userName
                        viewmodelRunDataObservableFieldUserNameGet = viewmodelRunDataGetValue.getUserName();
                    }
                }
                if ((dirtyFlags & 0x447L) != 0) {


                    if (viewmodelRunDataGetValue != null) {
                        // read viewmodel.runData.getValue().duration
                        viewmodelRunDataObservableFieldDurationGet = viewmodelRunDataGetValue.getDuration();
                    }
                }
        }
        if ((dirtyFlags & 0x40fL) != 0) {

            ImageBindingAdapter.imageUrl(this.ivAvatar, viewmodelRunDataObservableFieldAvatarGet);
        }
        // Only invalidateAll sets 0x400, so fonts are applied at construction and on explicit
        // invalidation but never on data changes; the font arguments are fixed.
        if ((dirtyFlags & 0x400L) != 0) {

            com.garnomex.fsapp.runner.bean.TextFontBindingAdapter.textFont(this.tvClock, R.string.bookfont);
            com.garnomex.fsapp.runner.bean.TextFontBindingAdapter.textFont(this.tvDistance, R.string.heavyfont);
            com.garnomex.fsapp.runner.bean.TextFontBindingAdapter.textFont(this.tvDistanceUnit, R.string.bookfont);
            com.garnomex.fsapp.runner.bean.TextFontBindingAdapter.textFont(this.tvName, R.string.demifont);
            com.garnomex.fsapp.runner.bean.TextFontBindingAdapter.textFont(this.tvSpeed, R.string.heavyfont);
            com.garnomex.fsapp.runner.bean.TextFontBindingAdapter.textFont(this.tvSpeedUnit, R.string.bookfont);
            com.garnomex.fsapp.runner.bean.TextFontBindingAdapter.textFont(this.tvStep, R.string.heavyfont);
            com.garnomex.fsapp.runner.bean.TextFontBindingAdapter.textFont(this.tvStepUnit, R.string.bookfont);
            com.garnomex.fsapp.runner.bean.TextFontBindingAdapter.textFont(this.tvTime, R.string.heavyfont);
            com.garnomex.fsapp.runner.bean.TextFontBindingAdapter.textFont(this.tvTimeUnit, R.string.bookfont);
        }
        // tvClock shows getTime(), while tvTime below shows getDuration().
        if ((dirtyFlags & 0x427L) != 0) {

            TextViewBindingAdapter.setText(this.tvClock, viewmodelRunDataObservableFieldTimeGet);
        }
        if ((dirtyFlags & 0x487L) != 0) {

            TextViewBindingAdapter.setText(this.tvDistance, viewmodelRunDataObservableFieldDistanceGet);
        }
        if ((dirtyFlags & 0x417L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewmodelRunDataObservableFieldUserNameGet);
        }
        if ((dirtyFlags & 0x607L) != 0) {

            TextViewBindingAdapter.setText(this.tvSpeed, viewmodelRunDataObservableFieldPaceGet);
        }
        if ((dirtyFlags & 0x507L) != 0) {

            TextViewBindingAdapter.setText(this.tvStep, viewmodelRunDataObservableFieldStepsGet);
        }
        if ((dirtyFlags & 0x447L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, viewmodelRunDataObservableFieldDurationGet);
        }
    }

}
