/*
 * Gives typed access to the views of the activity_schedule_detail layout, including the nested
 * bindings of its toolbar and loading layouts, and holds the PostViewModel that the layout reads.
 * All inflate and bind overloads resolve through R.layout.activity_schedule_detail to the concrete
 * binding, which implements setViewmodel. Callers create the binding and then set the view model,
 * from which the subclass fills the name, date and contents text.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

public abstract class ActivityScheduleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  /**
   * This field is a nested binding rather than a view, so its pending bindings are run as part of
   * this binding's pass.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final NestedScrollView svScroller;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvContents;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Written only through setViewmodel in the code shown; it stays null until a view model is set,
   * and getViewmodel returns it unchanged.
   */
  @Bindable
  protected PostViewModel mViewmodel;

  protected ActivityScheduleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner, LoadingBinding layoutLoading,
      NestedScrollView svScroller, ToolbarBinding toolbar, AppCompatTextView tvContents,
      AppCompatTextView tvDate, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.layoutLoading = layoutLoading;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.tvContents = tvContents;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  /**
   * Abstract so the concrete binding can store the value and also mark its dirty state and
   * schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable PostViewModel viewmodel);

  @Nullable
  public PostViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleDetailBinding>inflateInternal(inflater, R.layout.activity_schedule_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and layout parameters from a container are
    // not applied.
    return ViewDataBinding.<ActivityScheduleDetailBinding>inflateInternal(inflater, R.layout.activity_schedule_detail, null, false, component);
  }

  public static ActivityScheduleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScheduleDetailBinding)bind(component, view, R.layout.activity_schedule_detail);
  }
}
