/*
 * Declares the views and the view model variable of the homework status screen's layout, together
 * with the static entry points that inflate or bind it. The overloads without a component pass the
 * default DataBindingComponent to the deprecated overloads, which call the library with
 * R.layout.activity_homework_status. setViewmodel is abstract, so applying the model is left to a
 * subclass.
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
import com.evvotec.app.hiclass.android.ui.homework.HomeworkStatusViewModel;

public abstract class ActivityHomeworkStatusBinding extends ViewDataBinding {
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Read back by getViewmodel and null until a model is stored; only a subclass can store it,
   * since setViewmodel is abstract.
   */
  @Bindable
  protected HomeworkStatusViewModel mViewmodel;

  /**
   * _localFieldCount is passed up as the number of observable slots. The four view fields come
   * from the caller's arguments and are final, so they never change after construction.
   */
  protected ActivityHomeworkStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBinding layoutLoading, RecyclerView rvList, SwipeRefreshLayout swipeRefresh,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable HomeworkStatusViewModel viewmodel);

  @Nullable
  public HomeworkStatusViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component. attachToRoot keeps LayoutInflater's meaning: when true, the new
   * root is added to root.
   */
  @NonNull
  public static ActivityHomeworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeworkStatusBinding>inflateInternal(inflater, R.layout.activity_homework_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityHomeworkStatusBinding>inflateInternal(inflater, R.layout.activity_homework_status, null, false, component);
  }

  public static ActivityHomeworkStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this view and layout id to this binding type.
    return (ActivityHomeworkStatusBinding)bind(component, view, R.layout.activity_homework_status);
  }
}
