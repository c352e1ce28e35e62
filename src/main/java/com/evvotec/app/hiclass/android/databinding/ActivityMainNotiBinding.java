/*
 * Exposes the views of the activity_main_noti layout as typed final fields, and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the library's inflateInternal or bind with the activity_main_noti resource id.
 * The forms without a component argument pass DataBindingUtil's default component. The fields are
 * set once in the constructor, so a subclass must resolve all five before calling it. Two of them,
 * layoutLoading and toolbar, are bindings of included layouts rather than plain views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityMainNotiBinding extends ViewDataBinding {
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored as given, with no checks of their own.
   */
  protected ActivityMainNotiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBinding layoutLoading, ConstraintLayout rootView, RecyclerView rvList,
      SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainNotiBinding>inflateInternal(inflater, R.layout.activity_main_noti, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainNotiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no layout parameters from a
    // container until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainNotiBinding>inflateInternal(inflater, R.layout.activity_main_noti, null, false, component);
  }

  public static ActivityMainNotiBinding bind(@NonNull View view) {
    // Meant for a view inflated from activity_main_noti; the cast in the two-argument form assumes
    // that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainNotiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainNotiBinding)bind(component, view, R.layout.activity_main_noti);
  }
}
