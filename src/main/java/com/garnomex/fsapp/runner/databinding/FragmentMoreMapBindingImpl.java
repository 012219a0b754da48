/*
 * Binds a MapViewModel to a layout: its mapUrl LiveData supplies the image for ivMap, and the
 * RunDownData in its runData LiveData supplies ivAvatar's image and six text views, while ten text
 * views get a fixed font. Observers and setters OR bits into mDirtyFlags, and executeBindings
 * consumes them under the lock on this, touching only views whose mask overlaps. Three local
 * fields are observed: 0 is mapUrl, 1 the current RunDownData and 2 runData. The mapUrl and
 * runData paths are read in separate branches, so a change on one side leaves the other side's
 * reads and registrations alone.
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

import viewmodel.MapViewModel;

public class FragmentMoreMapBindingImpl extends FragmentMoreMapBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are mapped by id into slots 13 to 17; the constructor clears tags only on slots 0
     * to 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mapCardView, 13);
        sViewsWithIds.put(R.id.mapView, 14);
        sViewsWithIds.put(R.id.mapMask, 15);
        sViewsWithIds.put(R.id.iv_avatar_back, 16);
        sViewsWithIds.put(R.id.iv_qr_code, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * rootLayout and tvClock are held only here; tvClock shows getTime().
     */
    @NonNull
    private final TextView tvClock;

    /**
     * Bits: 0x1 is mapUrl, 0x2 a whole-RunDownData change, 0x4 runData, 0x8 the view model, 0x10
     * to 0x400 the seven RunDownData properties and 0x800 full invalidation. Starting at -1 keeps
     * a binding pending until the constructor narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings yields 18 slots, indexed 0 to 17.
     */
    public FragmentMoreMapBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMoreMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches onFieldChange cases 0 to 2; following the base parameter order, slot 1 becomes
        // ivMap and slot 2 ivAvatar.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.view.View) bindings[15]
            , (com.mapbox.maps.MapView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tag-mapped views lose their tags; mapCardView, mapView, mapMask, ivAvatarBack and
        // ivQrCode (slots 13 to 17) keep theirs.
        this.ivAvatar.setTag(null);
        this.ivMap.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClock = (android.widget.TextView) bindings[4];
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
        setRootTag(root);
        // invalidateAll sets 0x800, so the first pass applies fonts, the map image and every run
        // value.
        invalidateAll();
    }

    /**
     * 0x800 alone suffices because every mask in executeBindings includes it, and it is the only
     * bit that reaches the font branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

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
        // BR.viewmodel is the view model's variable id, also sent through notifyPropertyChanged.
        // Any other id is reported as not set.
        if (BR.viewmodel == variableId) {
            // A non-null object that is not a MapViewModel makes the cast throw
            // ClassCastException.
            setViewmodel((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 appears in 0x809 and in the 0xe low part of each run mask, so a new view model re-reads
     * mapUrl and runData and rewrites every bound view except the fonts.
     */
    @Override
    public void setViewmodel(@Nullable MapViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Slots follow the registrations in executeBindings: 0 is mapUrl, 1 the RunDownData value and
     * 2 runData; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMapUrl((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelRunDataGetValue((com.garnomex.fsapp.runner.bean.RunDownData) object, fieldId);
            case 2 :
                return onChangeViewmodelRunData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which among the per-view masks only 0x809 contains, so a new mapUrl value rewrites
     * just ivMap.
     */
    private boolean onChangeViewmodelMapUrl(androidx.lifecycle.LiveData ViewmodelMapUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each listed property id gets its own bit from 0x10 to 0x400; for example, a pace change sets
     * 0x400, which only the 0xc0e mask shares, so only tvSpeed is rewritten.
     */
    private boolean onChangeViewmodelRunDataGetValue(com.garnomex.fsapp.runner.bean.RunDownData ViewmodelRunDataGetValue, int fieldId) {
        // BR._all means the whole object changed, so bit 0x2 sits in every per-field mask,
        // inside its low 0xe part.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.distance) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.steps) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.pace) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A runData change sets 0x4, part of every run mask, so all seven run-driven views refresh
     * while ivMap does not.
     */
    private boolean onChangeViewmodelRunData(androidx.lifecycle.LiveData ViewmodelRunData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags, reads mapUrl and runData only in the branches their bits
     * select, then writes each view whose mask overlaps the snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock lets changes that arrive during this pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null; a null view model, LiveData or value leaves them null, and the
        // matching views then receive null.
        java.lang.String viewmodelMapUrlGetValue = null;
        RunDownData viewmodelRunDataGetValue = null;
        java.lang.String viewmodelRunDataObservableFieldStepsGet = null;
        java.lang.String viewmodelRunDataObservableFieldDistanceGet = null;
        MutableLiveData<java.lang.String> viewmodelMapUrl = null;
        java.lang.String viewmodelRunDataObservableFieldDurationGet = null;
        java.lang.String viewmodelRunDataObservableFieldTimeGet = null;
        java.lang.String viewmodelRunDataObservableFieldPaceGet = null;
        MapViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelRunDataObservableFieldAvatarGet = null;
        java.lang.String viewmodelRunDataObservableFieldUserNameGet = null;
        MutableLiveData<RunDownData> viewmodelRunData = null;

        // 0xfff is every bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x809 is full invalidation, a new view model or a mapUrl change; run-only changes
            // skip this branch and leave the slot 0 registration as it was.
            if ((dirtyFlags & 0x809L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mapUrl
                        viewmodelMapUrl = viewmodel.mapUrl;
                    }
                    // Re-pointing slot 0 before the read makes later mapUrl changes reach
                    // onChangeViewmodelMapUrl.
                    updateLiveDataRegistration(0, viewmodelMapUrl);


                    if (viewmodelMapUrl != null) {
                        // read viewmodel.mapUrl.getValue()
                        viewmodelMapUrlGetValue = viewmodelMapUrl.getValue();
                    }
            }
            // 0xffe is every bit except 0x1, so a mapUrl-only pass skips the run reads; the run
            // locals then stay null, but no run mask matches, so nothing is written with them.
            if ((dirtyFlags & 0xffeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.runData
                        viewmodelRunData = viewmodel.runData;
                    }
                    // Slot 2 is renewed before getValue so that it follows a swapped view model.
                    updateLiveDataRegistration(2, viewmodelRunData);


                    if (viewmodelRunData != null) {
                        // read viewmodel.runData.getValue()
                        viewmodelRunDataGetValue = viewmodelRunData.getValue();
                    }
                    // Slot 1 moves to whichever RunDownData runData now holds, so property changes
                    // are heard from the current value.
                    updateRegistration(1, viewmodelRunDataGetValue);


                    // Each run mask is 0x80e plus one property bit; 0x90e adds 0x100, the distance
                    // bit.
                    if ((dirtyFlags & 0x90eL) != 0) {


                        if (viewmodelRunDataGetValue != null) {
                            // read viewmodel.runData.getValue().distance
                            viewmodelRunDataObservableFieldDistanceGet = viewmodelRunDataGetValue.getDistance();
                        }
                    }
                    if ((dirtyFlags & 0x84eL) != 0) {


                        if (viewmodelRunDataGetValue != null) {
                            // read viewmodel.runData.getValue().time
                            viewmodelRunDataObservableFieldTimeGet = viewmodelRunDataGetValue.getTime();
                        }
                    }
                    if ((dirtyFlags & 0xc0eL) != 0) {


                        if (viewmodelRunDataGetValue != null) {
                            // read viewmodel.runData.getValue().pace
                            viewmodelRunDataObservableFieldPaceGet = viewmodelRunDataGetValue.getPace();
                        }
                    }
                    if ((dirtyFlags & 0x81eL) != 0) {


                        if (viewmodelRunDataGetValue != null) {
                            // read viewmodel.runData.getValue().avatar
                            viewmodelRunDataObservableFieldAvatarGet = viewmodelRunDataGetValue.getAvatar();
                        }
                    }
                    if ((dirtyFlags & 0xa0eL) != 0) {


                        if (viewmodelRunDataGetValue != null) {
                            // read viewmodel.runData.getValue().steps
                            viewmodelRunDataObservableFieldStepsGet = viewmodelRunDataGetValue.getSteps();
                        }
                    }
                    if ((dirtyFlags & 0x82eL) != 0) {


                        if (viewmodelRunDataGetValue != null) {
                            // read viewmodel.runData.getValue().userName
                            viewmodelRunDataObservableFieldUserNameGet = viewmodelRunDataGetValue.getUserName();
                        }
                    }
                    if ((dirtyFlags & 0x88eL) != 0) {


                        if (viewmodelRunDataGetValue != null) {
                            // read viewmodel.runData.getValue().duration
                            viewmodelRunDataObservableFieldDurationGet = viewmodelRunDataGetValue.getDuration();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x81eL) != 0) {

            ImageBindingAdapter.imageUrl(this.ivAvatar, viewmodelRunDataObservableFieldAvatarGet);
        }
        // Written only when mapUrl, the view model or full invalidation is dirty; a null mapUrl
        // value passes null to imageUrl.
        if ((dirtyFlags & 0x809L) != 0) {

            ImageBindingAdapter.imageUrl(this.ivMap, viewmodelMapUrlGetValue);
        }
        // tvClock shows getTime(), while tvTime further down shows getDuration().
        if ((dirtyFlags & 0x84eL) != 0) {

            TextViewBindingAdapter.setText(this.tvClock, viewmodelRunDataObservableFieldTimeGet);
        }
        // Only invalidateAll sets 0x800, so fonts are applied at construction and on explicit
        // invalidation, never on data changes; the font arguments are fixed.
        if ((dirtyFlags & 0x800L) != 0) {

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
        if ((dirtyFlags & 0x90eL) != 0) {

            TextViewBindingAdapter.setText(this.tvDistance, viewmodelRunDataObservableFieldDistanceGet);
        }
        if ((dirtyFlags & 0x82eL) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewmodelRunDataObservableFieldUserNameGet);
        }
        if ((dirtyFlags & 0xc0eL) != 0) {

            TextViewBindingAdapter.setText(this.tvSpeed, viewmodelRunDataObservableFieldPaceGet);
        }
        if ((dirtyFlags & 0xa0eL) != 0) {

            TextViewBindingAdapter.setText(this.tvStep, viewmodelRunDataObservableFieldStepsGet);
        }
        if ((dirtyFlags & 0x88eL) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, viewmodelRunDataObservableFieldDurationGet);
        }
    }

}
