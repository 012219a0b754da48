/*
 * Implements the run summary binding: it watches the view model's runData LiveData and the
 * RunDownData value inside it, and copies that value's strings into the fragment's text and image
 * views. Changes arrive through setViewmodel, onFieldChange and invalidateAll, each of which only
 * ORs bits into mDirtyFlags; executeBindings later takes and clears those bits in one synchronized
 * step and updates only the views whose mask overlaps them. Bit 1 means all RunDownData
 * properties, 2 a new LiveData value, 4 a new view model, 8 to 512 one property each, and 1024 a
 * full refresh, which alone also sets fonts.
 */
package com.garnomex.fsapp.runner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garnomex.fsapp.BR;
import com.garnomex.fsapp.R;
import com.garnomex.fsapp.runner.bean.ImageBindingAdapter;
import com.garnomex.fsapp.runner.bean.RunDownData;
import com.garnomex.fsapp.runner.bean.TextFontBindingAdapter;

import viewmodel.RunDownViewModel;

public class FragmentMoreRunInfoBindingImpl extends FragmentMoreRunInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions: iv_avatar_back goes to slot 12 and iv_qr_code to
     * slot 13 of the bindings array, which is sized 14 below.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every read and write of these bits happens inside synchronized (this).
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final TextView mboundView3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_avatar_back, 12);
        sViewsWithIds.put(R.id.iv_qr_code, 13);
    }

    public FragmentMoreRunInfoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMoreRunInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Local field count 2 reserves slot 0 for the RunDownData object and slot 1 for the
        // runData LiveData; the indices pick each view, e.g. bindings[1] is ivAvatar and
        // bindings[5] is tvTime.
        super(dataBindingComponent, view, 2,
                (ImageView) bindings[1], (ImageView) bindings[12],
                (ImageView) bindings[13], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[11], (TextView) bindings[10],
                (TextView) bindings[9], (TextView) bindings[8],
                (TextView) bindings[5], (TextView) bindings[4]);
        // -1 marks everything dirty until invalidateAll below replaces it with 1024.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDistanceUnit.setTag(null);
        this.tvName.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvSpeedUnit.setTag(null);
        this.tvStep.setTag(null);
        this.tvStepUnit.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeUnit.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 1024 lies inside every view mask (1024 & 1159 = 1024), so
            // the next pass refreshes all views and fonts.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit awaits executeBindings, including right after construction.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewmodel is accepted; any other id returns false and changes nothing.
        if (BR.viewmodel != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException here.
        setViewmodel((RunDownViewModel) variable);
        return true;
    }

    @Override
    public void setViewmodel(RunDownViewModel viewModel) {
        this.mViewmodel = viewModel;
        synchronized (this) {
            // Bit 4 is in every view mask, so a new view model reloads all text and the avatar,
            // and executeBindings re-registers both observed slots.
            this.mDirtyFlags |= 4;
        }
        // Notifies observers of this binding itself, then schedules executeBindings.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the RunDownData registered in executeBindings, slot 1 the LiveData; any
        // other slot is ignored.
        if (localFieldId == 0) {
            return onChangeViewmodelRunDataGetValue((RunDownData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewmodelRunData((LiveData) object, fieldId);
    }

    private boolean onChangeViewmodelRunDataGetValue(RunDownData runDownData, int fieldId) {
        // BR._all means every property changed, so it sets bit 1, which all masks share. The
        // other ids set only their own view's bit. For example, BR.time sets 32, and only the time
        // mask 1063 contains 32.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.avatar) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.userName) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.time) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == BR.duration) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == BR.distance) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == BR.steps) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId != BR.pace) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
    }

    private boolean onChangeViewmodelRunData(LiveData runData, int fieldId) {
        // Only field id 0 counts as a LiveData change; bit 2 then reloads every text and the
        // avatar, since every view mask contains it.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String userName;
        String avatar;
        String duration;
        String distance;
        String pace;
        String steps;
        String time;
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together means a change that lands during this pass sets fresh
            // bits for the next pass instead of being wiped unseen.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RunDownViewModel runDownViewModel = this.mViewmodel;
        // 2047 covers bits 1 through 1024, so any dirty bit enters this block, which re-registers
        // observers before reading values.
        if ((2047 & dirtyFlags) != 0) {
            MutableLiveData<RunDownData> runData;
            if (runDownViewModel != null) {
                runData = runDownViewModel.runData;
            } else {
                runData = null;
            }
            // Keeps slot 1 observing the current LiveData; a null runData, when there is no view
            // model, drops the old registration.
            updateLiveDataRegistration(1, runData);
            RunDownData runDownData;
            if (runData != null) {
                runDownData = runData.getValue();
            } else {
                runDownData = null;
            }
            // Observes the current RunDownData so its property changes reach
            // onChangeViewmodelRunDataGetValue; a null value removes that listener.
            updateRegistration(0, runDownData);
            // Each value is read only when its mask overlaps the dirty bits; distance uses 1159 =
            // 1024 + 128 + 4 + 2 + 1, so a BR.distance change (128) reads it, while a BR.steps
            // change (256) leaves it null and its setText below is skipped by the same mask.
            if ((dirtyFlags & 1159) == 0 || runDownData == null) {
                distance = null;
            } else {
                distance = runDownData.getDistance();
            }
            if ((dirtyFlags & 1063) == 0 || runDownData == null) {
                time = null;
            } else {
                time = runDownData.getTime();
            }
            if ((dirtyFlags & 1543) == 0 || runDownData == null) {
                pace = null;
            } else {
                pace = runDownData.getPace();
            }
            if ((dirtyFlags & 1287) == 0 || runDownData == null) {
                steps = null;
            } else {
                steps = runDownData.getSteps();
            }
            if ((dirtyFlags & 1047) == 0 || runDownData == null) {
                userName = null;
            } else {
                userName = runDownData.getUserName();
            }
            if ((dirtyFlags & 1039) == 0 || runDownData == null) {
                avatar = null;
            } else {
                avatar = runDownData.getAvatar();
            }
            if ((dirtyFlags & 1095) == 0 || runDownData == null) {
                duration = null;
            } else {
                duration = runDownData.getDuration();
            }
        } else {
            time = null;
            distance = null;
            userName = null;
            avatar = null;
            pace = null;
            steps = null;
            duration = null;
        }
        // A null runDownData still reaches the adapters, so views receive null avatar and text
        // when the view model or its value is missing.
        if ((1039 & dirtyFlags) != 0) {
            ImageBindingAdapter.imageUrl(this.ivAvatar, avatar);
        }
        // Fonts depend on no data, so they are set only on a full refresh (bit 1024), never on
        // ordinary changes.
        if ((dirtyFlags & 1024) != 0) {
            TextFontBindingAdapter.textFont(this.mboundView3, R.string.bookfont);
            TextFontBindingAdapter.textFont(this.tvDistance, R.string.heavyfont);
            TextFontBindingAdapter.textFont(this.tvDistanceUnit, R.string.bookfont);
            TextFontBindingAdapter.textFont(this.tvName, R.string.demifont);
            TextFontBindingAdapter.textFont(this.tvSpeed, R.string.heavyfont);
            TextFontBindingAdapter.textFont(this.tvSpeedUnit, R.string.bookfont);
            TextFontBindingAdapter.textFont(this.tvStep, R.string.heavyfont);
            TextFontBindingAdapter.textFont(this.tvStepUnit, R.string.bookfont);
            TextFontBindingAdapter.textFont(this.tvTime, R.string.heavyfont);
            TextFontBindingAdapter.textFont(this.tvTimeUnit, R.string.bookfont);
        }
        if ((dirtyFlags & 1063) != 0) {
            // The id-less mboundView3 shows getTime(); tvTime below shows getDuration(), gated by
            // mask 1095 with bit 64.
            TextViewBindingAdapter.setText(this.mboundView3, time);
        }
        if ((dirtyFlags & 1159) != 0) {
            TextViewBindingAdapter.setText(this.tvDistance, distance);
        }
        if ((dirtyFlags & 1047) != 0) {
            TextViewBindingAdapter.setText(this.tvName, userName);
        }
        if ((dirtyFlags & 1543) != 0) {
            TextViewBindingAdapter.setText(this.tvSpeed, pace);
        }
        if ((dirtyFlags & 1287) != 0) {
            TextViewBindingAdapter.setText(this.tvStep, steps);
        }
        if ((dirtyFlags & 1095) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, duration);
        }
    }
}
