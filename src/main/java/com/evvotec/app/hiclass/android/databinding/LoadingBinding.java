/*
 * Wraps the loading layout and exposes its UntouchableFrameLayout container and its ProgressBar.
 * Factories either inflate the layout or bind a view that already exists. Every path goes through
 * ViewDataBinding.inflateInternal or bind with R.layout.loading, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.common.UntouchableFrameLayout;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final UntouchableFrameLayout loading;

  @NonNull
  public final ProgressBar pbViewLoading;

  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UntouchableFrameLayout loading, ProgressBar pbViewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.pbViewLoading = pbViewLoading;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets root supply layout parameters without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach set to false creates the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.loading, null, false, bindingComponent);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of an inflated loading layout.
    return (LoadingBinding)bind(bindingComponent, view, R.layout.loading);
  }
}
