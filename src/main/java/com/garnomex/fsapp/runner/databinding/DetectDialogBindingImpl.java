/*
 * Binds a DetectDialogViewModel to a dialog layout: nine observables (eight strings and one
 * dark-mode boolean) drive texts, text colours, a close icon string and a background drawable, and
 * two click targets call the view model's close(). Setting the view model, calling invalidateAll,
 * or a change in any registered observable sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * Field changes reach onFieldChange only after executeBindings has registered each observable with
 * updateRegistration under local ids 0 to 8, so at least one pass must run before changes are
 * tracked.
 */
package com.garnomex.fsapp.runner.databinding;

import helper.TextViewHelper;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.garnomex.fsapp.BR;
import com.garnomex.fsapp.R;

import viewtext.ViewTextUtils;

import detectdialog.DetectDialogViewModel;

import callback.ClickCallback;
import callback.ClickHandler;

import drawable.DrawableUtils;

/**
 * Passed as the handler to both ClickCallback listeners; their ids 1 and 2 are the cases handled
 * in _internalCallbackOnClick.
 */
public class DetectDialogBindingImpl extends DetectDialogBinding implements ClickHandler {

    /**
     * No included layouts, so mapBindings walks only this layout's own views and
     * hasPendingBindings has only local flags to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, placed at slots 13 to 21 of the
        // bindings array; slots 0 to 12 hold the views with expressions, for 22 slots in all,
        // matching the count given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepnimagefail, 13);
        sViewsWithIds.put(R.id.stepnimagesc, 14);
        sViewsWithIds.put(R.id.colorshoe, 15);
        sViewsWithIds.put(R.id.button_viewfail, 16);
        sViewsWithIds.put(R.id.button_viewsc, 17);
        sViewsWithIds.put(R.id.button_vecor_fail, 18);
        sViewsWithIds.put(R.id.button_vecor_fail2, 19);
        sViewsWithIds.put(R.id.button_vecor_sc, 20);
        sViewsWithIds.put(R.id.button_vecor_sc2, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container at slot 7 whose click is routed through mCallback16, id 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Attached to detectclose with id 2; both ids lead to the same close() call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * Collects all 22 view references from root in one pass, then hands the array to the private
     * constructor.
     */
    public DetectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DetectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observables tracked by local id, 0 to 8 in onFieldChange. The casts
        // follow the superclass constructor's parameter order, not slot order, so reordering
        // either side breaks the view mapping.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Tags on views with expressions are cleared now that mapBindings has found them;
        // setRootTag then links the root view to this binding.
        this.detectclose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.okcenter.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        this.text7.setTag(null);
        this.text8.setTag(null);
        this.text9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ClickCallback(1, this, 0);
        mCallback17 = new ClickCallback(2, this, 0);
        // Requests a first full pass, which is the only point where click listeners and line
        // limits get applied.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: 0x400 is part of every mask in executeBindings, so it
     * alone forces every branch and already covers any bits pending from earlier.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit waits for executeBindings; there are no child bindings to ask.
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
        // BR.detectdialogvm is the same id sent by notifyPropertyChanged. For any other id this
        // returns false and nothing is stored.
        if (BR.detectdialogvm == variableId) {
            setDetectdialogvm((DetectDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetectdialogvm(@Nullable DetectDialogViewModel Detectdialogvm) {
        this.mDetectdialogvm = Detectdialogvm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own detectdialogvm property before the rebind is
        // queued.
        notifyPropertyChanged(BR.detectdialogvm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetectdialogvmText9((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetectdialogvmText5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetectdialogvmText3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDetectdialogvmText1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDetectdialogvmText8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDetectdialogvmIsDarkMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDetectdialogvmText6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDetectdialogvmText4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDetectdialogvmText2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a new value with BR._all, which sets bit 0 here. Example:
     * text9.set(...) gives mDirtyFlags 0x1, and 0x1 & 0x601 is nonzero, so only text9 is re-read
     * and written. Other property ids return false. The handlers below repeat this with their own
     * bit.
     */
    private boolean onChangeDetectdialogvmText9(androidx.databinding.ObservableField<java.lang.String> DetectdialogvmText9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetectdialogvmText5(androidx.databinding.ObservableField<java.lang.String> DetectdialogvmText5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetectdialogvmText3(androidx.databinding.ObservableField<java.lang.String> DetectdialogvmText3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetectdialogvmText1(androidx.databinding.ObservableField<java.lang.String> DetectdialogvmText1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetectdialogvmText8(androidx.databinding.ObservableField<java.lang.String> DetectdialogvmText8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) feeds the 0x620 mask, which recomputes all dark-mode colours, the close icon
     * text and the background together.
     */
    private boolean onChangeDetectdialogvmIsDarkMode(androidx.databinding.ObservableBoolean DetectdialogvmIsDarkMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetectdialogvmText6(androidx.databinding.ObservableField<java.lang.String> DetectdialogvmText6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetectdialogvmText4(androidx.databinding.ObservableField<java.lang.String> DetectdialogvmText4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetectdialogvmText2(androidx.databinding.ObservableField<java.lang.String> DetectdialogvmText2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, and the views are updated from the copy.
        // A change that arrives during the update sets a fresh bit and causes another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetectDialogViewModel detectdialogvm = mDetectdialogvm;
        ObservableField<String> detectdialogvmText9 = null;
        String detectdialogvmText9Get = null;
        ObservableField<String> detectdialogvmText5 = null;
        String detectdialogvmText5Get = null;
        ObservableField<String> detectdialogvmText3 = null;
        String detectdialogvmText3Get = null;
        ObservableField<String> detectdialogvmText1 = null;
        String detectdialogvmText1Get = null;
        ObservableField<String> detectdialogvmText8 = null;
        String detectdialogvmText8Get = null;
        ObservableBoolean detectdialogvmIsDarkMode = null;
        boolean detectdialogvmIsDarkModeGet = false;
        ObservableField<String> detectdialogvmText6 = null;
        String detectdialogvmText6Get = null;
        ObservableField<String> detectdialogvmText4 = null;
        String detectdialogvmText4Get = null;
        ObservableField<String> detectdialogvmText2 = null;
        String detectdialogvmText2Get = null;
        String detectcloseText = null;
        Drawable okcenterBackground = null;
        int text1TextColor = 0;
        int text2TextColor = 0;
        int text4TextColor = 0;
        int text8TextColor = 0;
        int text9TextColor = 0;

        // 0x7ff covers bits 0 to 10; when none is set no observable is read, and every view update
        // below is skipped too.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Each field mask is that field's own bit plus 0x200 (new view model) plus 0x400
                // (full refresh).
                if ((dirtyFlags & 0x601L) != 0) {
                    if (detectdialogvm != null) {
                        // read detectdialogvm.text9
                        detectdialogvmText9 = detectdialogvm.text9;
                    }
                    // Called even with null, so when the view model or the field is gone the
                    // listener on the previous observable is removed.
                    updateRegistration(0, detectdialogvmText9);
                    if (detectdialogvmText9 != null) {
                        // read detectdialogvm.text9.get()
                        detectdialogvmText9Get = detectdialogvmText9.get();
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (detectdialogvm != null) {
                        // read detectdialogvm.text5
                        detectdialogvmText5 = detectdialogvm.text5;
                    }
                    updateRegistration(1, detectdialogvmText5);
                    if (detectdialogvmText5 != null) {
                        // read detectdialogvm.text5.get()
                        detectdialogvmText5Get = detectdialogvmText5.get();
                    }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    if (detectdialogvm != null) {
                        // read detectdialogvm.text3
                        detectdialogvmText3 = detectdialogvm.text3;
                    }
                    updateRegistration(2, detectdialogvmText3);
                    if (detectdialogvmText3 != null) {
                        // read detectdialogvm.text3.get()
                        detectdialogvmText3Get = detectdialogvmText3.get();
                    }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    if (detectdialogvm != null) {
                        // read detectdialogvm.text1
                        detectdialogvmText1 = detectdialogvm.text1;
                    }
                    updateRegistration(3, detectdialogvmText1);
                    if (detectdialogvmText1 != null) {
                        // read detectdialogvm.text1.get()
                        detectdialogvmText1Get = detectdialogvmText1.get();
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (detectdialogvm != null) {
                        // read detectdialogvm.text8
                        detectdialogvmText8 = detectdialogvm.text8;
                    }
                    updateRegistration(4, detectdialogvmText8);
                    if (detectdialogvmText8 != null) {
                        // read detectdialogvm.text8.get()
                        detectdialogvmText8Get = detectdialogvmText8.get();
                    }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    if (detectdialogvm != null) {
                        // read detectdialogvm.isDarkMode
                        detectdialogvmIsDarkMode = detectdialogvm.isDarkMode;
                    }
                    updateRegistration(5, detectdialogvmIsDarkMode);
                    if (detectdialogvmIsDarkMode != null) {
                        // read detectdialogvm.isDarkMode.get()
                        detectdialogvmIsDarkModeGet = detectdialogvmIsDarkMode.get();
                    }
                    if ((dirtyFlags & 0x620L) != 0) {
                        if (detectdialogvmIsDarkModeGet) {
                            dirtyFlags |= 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L;
                        }
                        else {
                            dirtyFlags |= 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L;
                        }
                    }
                    // Dark mode picks color_d3d3d3; light mode picks color_3a3831, except text1,
                    // which uses color_333. text3, text5, text6 and text7 keep the colours from
                    // the layout.
                    text8TextColor = detectdialogvmIsDarkModeGet ? getColorFromResource(text8, R.color.color_d3d3d3) : getColorFromResource(text8, R.color.color_3a3831);
                    text2TextColor = detectdialogvmIsDarkModeGet ? getColorFromResource(text2, R.color.color_d3d3d3) : getColorFromResource(text2, R.color.color_3a3831);
                    text9TextColor = detectdialogvmIsDarkModeGet ? getColorFromResource(text9, R.color.color_d3d3d3) : getColorFromResource(text9, R.color.color_3a3831);
                    text1TextColor = detectdialogvmIsDarkModeGet ? getColorFromResource(text1, R.color.color_d3d3d3) : getColorFromResource(text1, R.color.color_333);
                    // read detectdialogvmIsDarkMode ? @string/icon_close_oyd : @string/icon_close_oy
                    detectcloseText = detectclose.getResources().getString(detectdialogvmIsDarkModeGet ? R.string.icon_close_oyd : R.string.icon_close_oy);
                    // read detectdialogvmIsDarkMode ? @drawable/layer_shoe_info_dart : @drawable/layer_shoe_info
                    okcenterBackground = detectdialogvmIsDarkModeGet ? DrawableUtils.getDrawable(okcenter.getContext(), R.drawable.layer_shoe_info_dart) : DrawableUtils.getDrawable(okcenter.getContext(), R.drawable.layer_shoe_info);
                    // Same choice as the lines above, except that the resource id is chosen before
                    // the single lookup.
                    text4TextColor = getColorFromResource(text4, detectdialogvmIsDarkModeGet ? R.color.color_d3d3d3 : R.color.color_3a3831);
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    if (detectdialogvm != null) {
                        // read detectdialogvm.text6
                        detectdialogvmText6 = detectdialogvm.text6;
                    }
                    updateRegistration(6, detectdialogvmText6);
                    if (detectdialogvmText6 != null) {
                        // read detectdialogvm.text6.get()
                        detectdialogvmText6Get = detectdialogvmText6.get();
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (detectdialogvm != null) {
                        // read detectdialogvm.text4
                        detectdialogvmText4 = detectdialogvm.text4;
                    }
                    updateRegistration(7, detectdialogvmText4);
                    if (detectdialogvmText4 != null) {
                        // read detectdialogvm.text4.get()
                        detectdialogvmText4Get = detectdialogvmText4.get();
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (detectdialogvm != null) {
                        // read detectdialogvm.text2
                        detectdialogvmText2 = detectdialogvm.text2;
                    }
                    updateRegistration(8, detectdialogvmText2);
                    if (detectdialogvmText2 != null) {
                        // read detectdialogvm.text2.get()
                        detectdialogvmText2Get = detectdialogvmText2.get();
                    }
                }
        }
        // Dark-mode values are written only under 0x620; with a null view model the boolean stays
        // false, so the light-mode colours, icon string and background are applied.
        if ((dirtyFlags & 0x620L) != 0) {
            ViewTextUtils.setIconText(this.detectclose, detectcloseText);
            this.okcenter.setBackground(okcenterBackground);
            this.text1.setTextColor(text1TextColor);
            this.text2.setTextColor(text2TextColor);
            this.text4.setTextColor(text4TextColor);
            this.text8.setTextColor(text8TextColor);
            this.text9.setTextColor(text9TextColor);
        }
        // Listeners and line limits don't depend on the view model, so they are applied only on a
        // full refresh, not when setDetectdialogvm runs.
        if ((dirtyFlags & 0x400L) != 0) {
            this.detectclose.setOnClickListener(mCallback17);
            this.mboundView7.setOnClickListener(mCallback16);
            // text7 gets a line limit here but no text or colour from the view model.
            TextViewHelper.setMaxLines(this.text1, 3);
            TextViewHelper.setMaxLines(this.text2, 1);
            TextViewHelper.setMaxLines(this.text3, 3);
            TextViewHelper.setMaxLines(this.text4, 1);
            TextViewHelper.setMaxLines(this.text5, 3);
            TextViewHelper.setMaxLines(this.text6, 2);
            TextViewHelper.setMaxLines(this.text7, 2);
            TextViewHelper.setMaxLines(this.text8, 2);
            TextViewHelper.setMaxLines(this.text9, 1);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Each text write uses the same mask as its read above, so a view is written only in a
            // pass that also fetched its value, and gets null when the view model or the field is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, detectdialogvmText1Get);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, detectdialogvmText2Get);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, detectdialogvmText3Get);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text4, detectdialogvmText4Get);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text5, detectdialogvmText5Get);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text6, detectdialogvmText6Get);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text8, detectdialogvmText8Get);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text9, detectdialogvmText9Get);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        DetectDialogViewModel detectdialogvm = mDetectdialogvm;
        boolean detectdialogvmJavaLangObjectNull = false;

        // Case 1 comes from mboundView7 and case 2 from detectclose; both call close() only when a
        // view model is set, otherwise the click does nothing. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                detectdialogvmJavaLangObjectNull = (detectdialogvm) != (null);
                if (detectdialogvmJavaLangObjectNull) {
                    detectdialogvm.close();
                }
                break;
            }
            case 2: {
                detectdialogvmJavaLangObjectNull = (detectdialogvm) != (null);
                if (detectdialogvmJavaLangObjectNull) {
                    detectdialogvm.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detectdialogvm.text9
        flag 1 (0x2L): detectdialogvm.text5
        flag 2 (0x4L): detectdialogvm.text3
        flag 3 (0x8L): detectdialogvm.text1
        flag 4 (0x10L): detectdialogvm.text8
        flag 5 (0x20L): detectdialogvm.isDarkMode
        flag 6 (0x40L): detectdialogvm.text6
        flag 7 (0x80L): detectdialogvm.text4
        flag 8 (0x100L): detectdialogvm.text2
        flag 9 (0x200L): detectdialogvm
        flag 10 (0x400L): null
    flag mapping end*/
}
