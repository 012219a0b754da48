/*
 * Abstract binding over the detect_dialog layout. It holds one final reference per identified
 * view, filled once by the constructor, plus the protected view-model variable that a concrete
 * subclass sets through setDetectdialogvm. The static inflate and bind helpers go through
 * ViewDataBinding with R.layout.detect_dialog, so the data binding mapper picks the concrete class
 * for that layout id. inflate creates the views and the binding together, and bind wraps views
 * that already exist.
 */
package com.garnomex.fsapp.runner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garnomex.fsapp.R;

import detectdialog.DetectDialogViewModel;

/**
 * Base binding for R.layout.detect_dialog: one final field per view with an id.
 */
public abstract class DetectDialogBinding extends ViewDataBinding {
    public final View buttonVecorFail;
    public final ImageView buttonVecorFail2;
    public final ImageView buttonVecorSc;
    public final ImageView buttonVecorSc2;
    public final View buttonViewfail;
    public final View buttonViewsc;
    public final ImageView colorshoe;
    public final ImageView detectclose;
    public final ConstraintLayout okcenter;
    public final ImageView stepnimagefail;
    public final ImageView stepnimagesc;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;

    /**
     * Null until the subclass stores a model here, and getDetectdialogvm returns whatever is held.
     */
    protected DetectDialogViewModel mDetectdialogvm;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes the number of observable
     * fields the subclass can watch. The view arguments must come in the same order as the fields
     * they fill.
     */
    public DetectDialogBinding(Object bindingComponent, View root, int localFieldCount,
            View buttonVecorFail,
            ImageView buttonVecorFail2,
            ImageView buttonVecorSc,
            ImageView buttonVecorSc2,
            View buttonViewfail,
            View buttonViewsc,
            ImageView colorshoe,
            ImageView detectclose,
            ConstraintLayout okcenter,
            ImageView stepnimagefail,
            ImageView stepnimagesc,
            TextView text1,
            TextView text2,
            TextView text3,
            TextView text4,
            TextView text5,
            TextView text6,
            TextView text7,
            TextView text8,
            TextView text9) {
        super(bindingComponent, root, localFieldCount);
        this.buttonVecorFail = buttonVecorFail;
        this.buttonVecorFail2 = buttonVecorFail2;
        this.buttonVecorSc = buttonVecorSc;
        this.buttonVecorSc2 = buttonVecorSc2;
        this.buttonViewfail = buttonViewfail;
        this.buttonViewsc = buttonViewsc;
        this.colorshoe = colorshoe;
        this.detectclose = detectclose;
        this.okcenter = okcenter;
        this.stepnimagefail = stepnimagefail;
        this.stepnimagesc = stepnimagesc;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
    }

    public abstract void setDetectdialogvm(DetectDialogViewModel viewModel);

    public DetectDialogViewModel getDetectdialogvm() {
        return mDetectdialogvm;
    }

    public static DetectDialogBinding inflate(LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the returned binding's root view is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static DetectDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The trailing null means no binding component is supplied for this inflation.
        return ViewDataBinding.<DetectDialogBinding>inflateInternal(inflater, R.layout.detect_dialog, root, attachToRoot, null);
    }

    public static DetectDialogBinding bind(View view) {
        // The cast assumes the view came from detect_dialog, so that the mapper returns this
        // binding type for it.
        return (DetectDialogBinding) bind(null, view, R.layout.detect_dialog);
    }
}
