/*
 * Holds the views of the notice-list layout: the included loading and toolbar bindings, the root
 * ConstraintLayout, the list RecyclerView and its SwipeRefreshLayout, each assigned once by the
 * constructor. The static inflate and bind overloads all lead to ViewDataBinding.inflateInternal
 * or bind with the activity_hinotice_list layout. Overloads without a component argument supply
 * the default binding component.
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

public abstract class ActivityHinoticeListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingSecondBinding loadingSecond;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * _localFieldCount goes to the base class, which uses it to size its table of observed fields.
   */
  protected ActivityHinoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingSecondBinding loadingSecond, ConstraintLayout rootView, RecyclerView rvList,
      SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSecond = loadingSecond;
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * root supplies the layout parameters; attachToRoot decides whether the inflated layout is also
   * added to root.
   */
  @NonNull
  public static ActivityHinoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHinoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHinoticeListBinding>inflateInternal(inflater, R.layout.activity_hinotice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHinoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityHinoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHinoticeListBinding>inflateInternal(inflater, R.layout.activity_hinotice_list, null, false, component);
  }

  /**
   * Binds a layout that is already inflated, using the default component.
   */
  public static ActivityHinoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHinoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHinoticeListBinding)bind(component, view, R.layout.activity_hinotice_list);
  }
}
