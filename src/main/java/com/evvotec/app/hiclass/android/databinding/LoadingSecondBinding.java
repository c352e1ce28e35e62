/*
 * Gives typed access to the secondary loading layout, with its UntouchableFrameLayout and
 * ProgressBar. The static methods either inflate R.layout.loading_second or wrap an existing view.
 * The convenience overloads fill in DataBindingUtil's default component and call the deprecated
 * ones, which hand the layout id to ViewDataBinding.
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

public abstract class LoadingSecondBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never reassigned. It is non-null as long as the layout
   * defines this container.
   */
  @NonNull
  public final UntouchableFrameLayout loadingSecond;

  @NonNull
  public final ProgressBar progress;

  protected LoadingSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UntouchableFrameLayout loadingSecond, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSecond = loadingSecond;
    this.progress = progress;
  }

  @NonNull
  public static LoadingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated view is returned unattached but sized with root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LoadingSecondBinding>inflateInternal(inflater, R.layout.loading_second, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoadingSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with a null parent and is not attached.
    return ViewDataBinding.<LoadingSecondBinding>inflateInternal(inflater, R.layout.loading_second, null, false, bindingComponent);
  }

  @NonNull
  public static LoadingSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingSecondBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a loading_second inflation.
    return (LoadingSecondBinding)bind(bindingComponent, view, R.layout.loading_second);
  }
}
