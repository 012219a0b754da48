/*
 * Declares the public view fields and the MapViewModel variable for the fragment_more_map layout.
 * It also offers static inflate and bind factories that pass that layout to ViewDataBinding. A
 * subclass fills the fields through the constructor and implements setViewmodel, and getViewmodel
 * returns whatever was stored.
 */
package com.garnomex.fsapp.runner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnomex.fsapp.R;

import viewmodel.MapViewModel;

public abstract class FragmentMoreMapBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewmodel; null until a model is set.
     */
    @Bindable
    protected MapViewModel mViewmodel;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivAvatarBack;
    @NonNull
    public final android.widget.ImageView ivMap;
    @NonNull
    public final android.widget.ImageView ivQrCode;
    @NonNull
    public final androidx.cardview.widget.CardView mapCardView;
    @NonNull
    public final android.view.View mapMask;
    @NonNull
    public final com.mapbox.maps.MapView mapView;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvDistanceUnit;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSpeed;
    @NonNull
    public final android.widget.TextView tvSpeedUnit;
    @NonNull
    public final android.widget.TextView tvStep;
    @NonNull
    public final android.widget.TextView tvStepUnit;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeUnit;

    /**
     * _localFieldCount is the number of objects the subclass observes; each view is stored exactly
     * as passed, in this parameter order.
     */
    public FragmentMoreMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivAvatarBack
        , android.widget.ImageView ivMap
        , android.widget.ImageView ivQrCode
        , androidx.cardview.widget.CardView mapCardView
        , android.view.View mapMask
        , com.mapbox.maps.MapView mapView
        , android.widget.TextView tvDistance
        , android.widget.TextView tvDistanceUnit
        , android.widget.TextView tvName
        , android.widget.TextView tvSpeed
        , android.widget.TextView tvSpeedUnit
        , android.widget.TextView tvStep
        , android.widget.TextView tvStepUnit
        , android.widget.TextView tvTime
        , android.widget.TextView tvTimeUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivAvatarBack = ivAvatarBack;
        this.ivMap = ivMap;
        this.ivQrCode = ivQrCode;
        this.mapCardView = mapCardView;
        this.mapMask = mapMask;
        this.mapView = mapView;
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
     * FragmentMoreMapBindingImpl stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewmodel(@Nullable MapViewModel Viewmodel);
    @Nullable
    public MapViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Passes a null component to the four-argument overload.
     */
    @NonNull
    public static FragmentMoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    /**
     * With two arguments this resolves to the Object overload, so the view is inflated with no
     * parent and is not attached.
     */
    @NonNull
    public static FragmentMoreMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * Delegates with a null component to the two-argument bind.
     */
    @NonNull
    public static FragmentMoreMapBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    /**
     * Inflates fragment_more_map through inflateInternal with the given parent and attach choice;
     * the component may be null.
     */
    @NonNull
    @Deprecated

    public static FragmentMoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreMapBinding>inflateInternal(inflater, R.layout.fragment_more_map, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentMoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreMapBinding>inflateInternal(inflater, R.layout.fragment_more_map, null, false, component);
    }
    /**
     * Casts what ViewDataBinding.bind returns for view and fragment_more_map; the result is marked
     * nullable.
     */
    @Nullable
    @Deprecated
    public static FragmentMoreMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMoreMapBinding)bind(component, view, R.layout.fragment_more_map);
    }
}
