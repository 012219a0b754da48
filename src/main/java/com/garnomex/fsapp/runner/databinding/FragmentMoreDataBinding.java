/*
 * Holds the thirteen views of the fragment_more_data layout that callers reach by name, plus a
 * bindable MoreDataViewModel whose setter a concrete subclass must supply. Every inflate and bind
 * overload ends in a library call with R.layout.fragment_more_data. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(), while the deprecated ones take
 * the component from the caller.
 */
package com.garnomex.fsapp.runner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnomex.fsapp.R;
import com.garnomex.fsapp.runner.view.MapPointFView;

import viewmodel.MoreDataViewModel;

public abstract class FragmentMoreDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final MapPointFView pointView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUnit;

  @Bindable
  protected MoreDataViewModel mViewmodel;

  /**
   * _localFieldCount goes to the library unchanged; the views are stored exactly as passed, so the
   * caller's argument order decides which field holds which view.
   */
  public FragmentMoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivAvatarBack, ImageView ivQrCode, MapPointFView pointView,
      TextView tvDistance, TextView tvDistanceUnit, TextView tvName, TextView tvSpeed,
      TextView tvSpeedUnit, TextView tvStep, TextView tvStepUnit, TextView tvTime,
      TextView tvTimeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarBack = ivAvatarBack;
    this.ivQrCode = ivQrCode;
    this.pointView = pointView;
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

  public abstract void setViewmodel(@Nullable MoreDataViewModel viewmodel);

  @Nullable
  public MoreDataViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root is returned unattached and
   * gets no layout params from a parent.
   */
  @NonNull
  public static FragmentMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreDataBinding>inflateInternal(inflater, R.layout.fragment_more_data, null, false, component);
  }

  @NonNull
  public static FragmentMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreDataBinding>inflateInternal(inflater, R.layout.fragment_more_data, root, attachToRoot, component);
  }

  /**
   * view must be the root of a fragment_more_data layout, because the layout id is fixed and the
   * library's result is cast to this type.
   */
  public static FragmentMoreDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMoreDataBinding)bind(component, view, R.layout.fragment_more_data);
  }
}
