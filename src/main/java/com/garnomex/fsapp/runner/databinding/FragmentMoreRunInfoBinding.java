/*
 * Exposes the views of the fragment_more_run_info layout as typed fields and holds the
 * RunDownViewModel bound to it, while setViewmodel stays abstract so a subclass does the binding
 * work. The static inflate and bind methods are the entry points: each non-deprecated overload
 * passes a null component to a deprecated one, which hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Every view field is final and assigned
 * once in the constructor, so the references stay fixed for the binding's life.
 */
package com.garnomex.fsapp.runner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garnomex.fsapp.R;

import viewmodel.RunDownViewModel;

public abstract class FragmentMoreRunInfoBinding extends ViewDataBinding {
    public final ImageView ivAvatar;
    public final ImageView ivAvatarBack;
    public final ImageView ivQrCode;
    public final TextView tvDistance;
    public final TextView tvDistanceUnit;
    public final TextView tvName;
    public final TextView tvSpeed;
    public final TextView tvSpeedUnit;
    public final TextView tvStep;
    public final TextView tvStepUnit;
    public final TextView tvTime;
    public final TextView tvTimeUnit;
    /**
     * Null until setViewmodel runs; getViewmodel returns it as stored.
     */
    protected RunDownViewModel mViewmodel;

    public abstract void setViewmodel(RunDownViewModel viewModel);

    public RunDownViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * localFieldCount sizes the superclass's table of observed fields; the views arrive already
     * cast from the bindings array, in the order of this parameter list.
     */
    public FragmentMoreRunInfoBinding(Object bindingComponent, View view, int localFieldCount,
                                      ImageView ivAvatar, ImageView ivAvatarBack, ImageView ivQrCode,
                                      TextView tvDistance, TextView tvDistanceUnit, TextView tvName,
                                      TextView tvSpeed, TextView tvSpeedUnit, TextView tvStep,
                                      TextView tvStepUnit, TextView tvTime, TextView tvTimeUnit) {
        super(bindingComponent, view, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivAvatarBack = ivAvatarBack;
        this.ivQrCode = ivQrCode;
        this.tvDistance = tvDistance;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvName = tvName;
        this.tvSpeed = tvSpeed;
        this.tvSpeedUnit = tvSpeedUnit;
        this.tvStep = tvStep;
        this.tvStepUnit = tvStepUnit;
        this.tvTime = tvTime;
        this.tvTimeUnit = tvTimeUnit;
    }

    /**
     * Inflates with no parent and no attachment; the null argument selects the Object-component
     * overload below.
     */
    public static FragmentMoreRunInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    public static FragmentMoreRunInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using a null component.
     */
    public static FragmentMoreRunInfoBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentMoreRunInfoBinding inflate(LayoutInflater layoutInflater,
                                                     ViewGroup viewGroup,
                                                     boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_more_run_info, viewGroup, attachToRoot, component);
    }

    @Deprecated
    public static FragmentMoreRunInfoBinding inflate(LayoutInflater layoutInflater, Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.fragment_more_run_info, null, false, component);
    }

    @Deprecated
    public static FragmentMoreRunInfoBinding bind(View view, Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type.
        return (FragmentMoreRunInfoBinding) bind(component, view, R.layout.fragment_more_run_info);
    }
}
