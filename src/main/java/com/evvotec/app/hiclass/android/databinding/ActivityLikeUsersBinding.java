/*
 * Declares the typed binding for the activity_like_users layout, with public handles to the
 * included loading and toolbar bindings, the list and its swipe-refresh container, plus the
 * bindable LikeUsersViewModel. Every inflate overload ends in inflateInternal with the
 * activity_like_users layout id, and bind attaches to a view that is already inflated. The
 * overloads without a component pass the default one from DataBindingUtil. A concrete subclass
 * supplies setViewmodel and the actual bindings.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersViewModel;

public abstract class ActivityLikeUsersBinding extends ViewDataBinding {
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Set by the subclass's setViewmodel, which also schedules a rebind; read back through
   * getViewmodel.
   */
  @Bindable
  protected LikeUsersViewModel mViewmodel;

  protected ActivityLikeUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBinding layoutLoading, RecyclerView rvList, SwipeRefreshLayout swipeRefresh,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable LikeUsersViewModel viewmodel);

  @Nullable
  public LikeUsersViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLikeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only lends layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityLikeUsersBinding>inflateInternal(inflater, R.layout.activity_like_users, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLikeUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityLikeUsersBinding>inflateInternal(inflater, R.layout.activity_like_users, null, false, bindingComponent);
  }

  public static ActivityLikeUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeUsersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_like_users layout, because the cast assumes bind
    // returns this layout's binding.
    return (ActivityLikeUsersBinding)bind(bindingComponent, view, R.layout.activity_like_users);
  }
}
