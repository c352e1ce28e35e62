/*
 * Declares the progress bar, root layout and web view of the fragment_main_histore layout, a
 * bindable Integer progress, and static ways to inflate that layout or bind an existing view to
 * it. Each overload without a component passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart calls the ViewDataBinding helpers with the layout id.
 * setProgress is abstract and is implemented by a subclass such as FragmentMainHistoreBindingImpl.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentMainHistoreBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  /**
   * Written by setProgress in FragmentMainHistoreBindingImpl. getProgress returns it as stored,
   * null until set.
   */
  @Bindable
  protected Integer mProgress;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass registers.
   * FragmentMainHistoreBindingImpl passes 0.
   */
  protected FragmentMainHistoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgress, ConstraintLayout rootView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.rootView = rootView;
    this.webView = webView;
  }

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  @NonNull
  public static FragmentMainHistoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHistoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHistoreBinding>inflateInternal(inflater, R.layout.fragment_main_histore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHistoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHistoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated and left unattached.
    return ViewDataBinding.<FragmentMainHistoreBinding>inflateInternal(inflater, R.layout.fragment_main_histore, null, false, component);
  }

  @NonNull
  public static FragmentMainHistoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHistoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainHistoreBinding)bind(component, view, R.layout.fragment_main_histore);
  }
}
