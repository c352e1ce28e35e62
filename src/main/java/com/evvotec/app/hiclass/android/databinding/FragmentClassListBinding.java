/*
 * Declares the binding for the class list layout. It exposes the list, the swipe refresh, the
 * empty-state text and an included loading layout, plus a bindable ClassListViewModel held as
 * datalist. Static inflate and bind overloads create or attach the binding through
 * ViewDataBinding, and an implementing subclass supplies setDatalist.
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
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassListViewModel;

public abstract class FragmentClassListBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final LoadingSecondBinding loadingSecond;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Returned by getDatalist and assigned only through a subclass's setDatalist, so it may be null.
   */
  @Bindable
  protected ClassListViewModel mDatalist;

  protected FragmentClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingSecondBinding loadingSecond, RecyclerView rvList, SwipeRefreshLayout swipeRefresh,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSecond = loadingSecond;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setDatalist(@Nullable ClassListViewModel datalist);

  @Nullable
  public ClassListViewModel getDatalist() {
    return mDatalist;
  }

  /**
   * These overloads use the default DataBindingComponent. The forms that take an explicit
   * component are deprecated.
   */
  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassListBinding>inflateInternal(inflater, R.layout.fragment_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClassListBinding>inflateInternal(inflater, R.layout.fragment_class_list, null, false, component);
  }

  /**
   * The view must come from fragment_class_list, since the result is cast to this binding type.
   */
  public static FragmentClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClassListBinding)bind(component, view, R.layout.fragment_class_list);
  }
}
