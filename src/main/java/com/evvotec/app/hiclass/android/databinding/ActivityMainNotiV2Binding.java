/*
 * Exposes the views of the activity_main_noti_v2 layout as typed final fields, and provides static
 * factories that inflate that layout or bind to a view already inflated from it. Here the toolbar
 * is a MaterialToolbar view, with separate image and text views alongside it. Only the loading
 * area comes from an included binding. All factories reach the library's inflateInternal or bind
 * with the activity_main_noti_v2 resource id, and use DataBindingUtil's default component when
 * none is given.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityMainNotiV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSettings;

  /**
   * A child binding rather than a view; the views inside it are reached through its own fields.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Eight views must be supplied in this fixed order. Swapping two of the same type, such as the
   * two image views or the two text views, would still compile but bind the wrong view.
   */
  protected ActivityMainNotiV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivSettings, LoadingBinding layoutLoading,
      RecyclerView rvList, SwipeRefreshLayout swipeLayout, MaterialToolbar toolbar,
      AppCompatTextView tvEmpty, AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSettings = ivSettings;
    this.layoutLoading = layoutLoading;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityMainNotiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainNotiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainNotiV2Binding>inflateInternal(inflater, R.layout.activity_main_noti_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainNotiV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainNotiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and false, so the returned root is detached and has no container
    // layout parameters.
    return ViewDataBinding.<ActivityMainNotiV2Binding>inflateInternal(inflater, R.layout.activity_main_noti_v2, null, false, component);
  }

  public static ActivityMainNotiV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainNotiV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_main_noti_v2.
    return (ActivityMainNotiV2Binding)bind(component, view, R.layout.activity_main_noti_v2);
  }
}
