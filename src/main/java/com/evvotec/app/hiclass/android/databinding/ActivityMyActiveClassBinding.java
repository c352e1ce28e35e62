/*
 * Gives typed access to the activity_my_active_class layout. It exposes a RecyclerView inside a
 * swipe-to-refresh container, an empty-state group with an image and text, a parent container, a
 * subtitle, and an included toolbar as its own binding. No variables are declared, so nothing is
 * bound from data and callers set the views directly. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The short overloads add
 * DataBindingUtil's default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityMyActiveClassBinding extends ViewDataBinding {
  /**
   * Container for the empty-state views; the Impl fills it from slot 6.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding for the included toolbar layout, whose views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  protected ActivityMyActiveClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ConstraintLayout clParent, AppCompatImageView ivThumb,
      RecyclerView rvList, SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar,
      AppCompatTextView tvEmpty, AppCompatTextView tvSubTitle) {
    // The Impl passes a field count of 1, because the toolbar binding is the only observed slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clParent = clParent;
    this.ivThumb = ivThumb;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ActivityMyActiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyActiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_active_class, attaching the tree to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityMyActiveClassBinding>inflateInternal(inflater, R.layout.activity_my_active_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyActiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyActiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must place the returned view.
    return ViewDataBinding.<ActivityMyActiveClassBinding>inflateInternal(inflater, R.layout.activity_my_active_class, null, false, component);
  }

  public static ActivityMyActiveClassBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyActiveClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from activity_my_active_class and casts it to this
    // type.
    return (ActivityMyActiveClassBinding)bind(component, view, R.layout.activity_my_active_class);
  }
}
