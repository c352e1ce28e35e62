/*
 * Declares the view fields and the ConfirmViewModel variable for the confirm-list layout, plus
 * static factories that inflate or bind that layout and return this type. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. Both
 * funnel into inflateInternal or bind with R.layout.activity_confirm_list, and concrete subclasses
 * supply setViewmodel.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.announce.ConfirmViewModel;

public abstract class ActivityConfirmListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSendPush;

  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Holds whatever setViewmodel last stored; getViewmodel returns null until then.
   */
  @Bindable
  protected ConfirmViewModel mViewmodel;

  protected ActivityConfirmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSendPush, LoadingBinding layoutLoading, RecyclerView rvList,
      SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar, TextView tvEmpty) {
    // Every view argument must already be resolved from the inflated hierarchy. Each is stored as
    // given and stays final afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendPush = btnSendPush;
    this.layoutLoading = layoutLoading;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewmodel(@Nullable ConfirmViewModel viewmodel);

  @Nullable
  public ConfirmViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmListBinding>inflateInternal(inflater, R.layout.activity_confirm_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached and its root layout params
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityConfirmListBinding>inflateInternal(inflater, R.layout.activity_confirm_list, null, false, component);
  }

  public static ActivityConfirmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating, keyed by the layout id so the matching
    // binding type is built.
    return (ActivityConfirmListBinding)bind(component, view, R.layout.activity_confirm_list);
  }
}
