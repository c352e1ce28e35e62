/*
 * Exposes the container and ProgressBar of the full-screen loading layout and offers factories
 * that build or attach the binding. Each factory resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.loading_full_screen. The overloads without a component argument pass
 * DataBindingUtil's default component, which keeps callers off the deprecated signatures.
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

public abstract class LoadingFullScreenBinding extends ViewDataBinding {
  /**
   * Both view references are fixed at construction and declared non-null, so the layout must
   * always contain both views.
   */
  @NonNull
  public final UntouchableFrameLayout loading;

  @NonNull
  public final ProgressBar progress;

  protected LoadingFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UntouchableFrameLayout loading, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.progress = progress;
  }

  @NonNull
  public static LoadingFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach flag decides whether the new view joins root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LoadingFullScreenBinding>inflateInternal(inflater, R.layout.loading_full_screen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoadingFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller is responsible for placing the returned root view.
    return ViewDataBinding.<LoadingFullScreenBinding>inflateInternal(inflater, R.layout.loading_full_screen, null, false, bindingComponent);
  }

  @NonNull
  public static LoadingFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingFullScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only for a view inflated from loading_full_screen, since the result is cast to this
    // type.
    return (LoadingFullScreenBinding)bind(bindingComponent, view, R.layout.loading_full_screen);
  }
}
