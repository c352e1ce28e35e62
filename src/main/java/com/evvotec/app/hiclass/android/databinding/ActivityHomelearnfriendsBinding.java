/*
 * Declares the binding for a layout holding a progress bar, a root ConstraintLayout and a web
 * view, with one bindable Integer named progress. The setter is abstract and the getter returns
 * the stored value. Every static inflate or bind entry resolves to ViewDataBinding with
 * R.layout.activity_homelearnfriends, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityHomelearnfriendsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final WebView webView;

  /**
   * A boxed Integer, so it may be null. The subclass turns null into 0 before it reaches the
   * progress bar.
   */
  @Bindable
  protected Integer mProgress;

  protected ActivityHomelearnfriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loadingProgress, ConstraintLayout root, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.root = root;
    this.webView = webView;
  }

  /**
   * The subclass implementation marks the binding dirty and schedules a rebind.
   */
  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  @NonNull
  public static ActivityHomelearnfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomelearnfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the inflated tree joins a parent.
    return ViewDataBinding.<ActivityHomelearnfriendsBinding>inflateInternal(inflater, R.layout.activity_homelearnfriends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomelearnfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomelearnfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomelearnfriendsBinding>inflateInternal(inflater, R.layout.activity_homelearnfriends, null, false, component);
  }

  /**
   * The view must be the root of this layout, already inflated.
   */
  public static ActivityHomelearnfriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomelearnfriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomelearnfriendsBinding)bind(component, view, R.layout.activity_homelearnfriends);
  }
}
