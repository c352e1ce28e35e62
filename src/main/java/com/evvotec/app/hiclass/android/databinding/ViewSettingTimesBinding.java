/*
 * Gives typed, final references to the six views of the view_setting_times layout: a title text, a
 * divider View, and two ConstraintLayout rows with their own time text views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.view_setting_times, and both bind
 * overloads hand an already inflated view to the base class lookup for the same layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so callers pick the
 * inflate or bind path and then read the fields directly.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewSettingTimesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass supplies the views in parameter order; _localFieldCount goes to the base class,
   * which sizes its observed-field tracking from it, and each view is stored once in its final
   * field.
   */
  protected ViewSettingTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEndTime, ConstraintLayout clStartTime, View divider,
      AppCompatTextView tvEndTime, AppCompatTextView tvStartTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEndTime = clEndTime;
    this.clStartTime = clStartTime;
    this.divider = divider;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null; following LayoutInflater, attachToRoot only adds the new tree to root when a
   * root is given.
   */
  @NonNull
  public static ViewSettingTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingTimesBinding>inflateInternal(inflater, R.layout.view_setting_times, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the layout's top element are not resolved
    // until the caller adds the view to a container.
    return ViewDataBinding.<ViewSettingTimesBinding>inflateInternal(inflater, R.layout.view_setting_times, null, false, component);
  }

  public static ViewSettingTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingTimesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSettingTimesBinding)bind(component, view, R.layout.view_setting_times);
  }
}
