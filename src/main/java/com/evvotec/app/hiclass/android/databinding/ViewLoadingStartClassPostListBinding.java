/*
 * Declares typed view fields for view_loading_start_class_post_list and the static ways to obtain
 * a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with the layout
 * id. Each bind overload ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass constructor that those calls reach fills
 * both fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for view_loading_start_class_post_list. It holds the views by id.
 */
public abstract class ViewLoadingStartClassPostListBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor and are annotated non-null, so the
   * layout is expected to contain these views.
   */
  @NonNull
  public final android.view.View vDividerTop;

  @NonNull
  public final android.view.View vLoadingPostTop;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ViewLoadingStartClassPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View vDividerTop,
      android.view.View vLoadingPostTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDividerTop = vDividerTop;
    this.vLoadingPostTop = vLoadingPostTop;
  }

  @NonNull
  public static ViewLoadingStartClassPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingStartClassPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Either way the call returns the binding.
    return ViewDataBinding.<ViewLoadingStartClassPostListBinding>inflateInternal(inflater, R.layout.view_loading_start_class_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingStartClassPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingStartClassPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back unattached to any parent.
    return ViewDataBinding.<ViewLoadingStartClassPostListBinding>inflateInternal(inflater, R.layout.view_loading_start_class_post_list, null, false, component);
  }

  public static ViewLoadingStartClassPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingStartClassPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of view_loading_start_class_post_list, since the
    // binding is looked up under that layout id.
    return (ViewLoadingStartClassPostListBinding)bind(component, view, R.layout.view_loading_start_class_post_list);
  }
}
