/*
 * Abstract binding for the setting-days layout: it exposes a title text view and one text view per
 * weekday, eight AppCompatTextView fields in all, and declares no bindable variables. Nothing here
 * sets text or state on them, so callers work with the fields directly after inflating or binding.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, using DataBindingUtil's default component when none is given.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewSettingDaysBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFriday;

  @NonNull
  public final AppCompatTextView tvMonday;

  @NonNull
  public final AppCompatTextView tvSaturday;

  @NonNull
  public final AppCompatTextView tvSunday;

  @NonNull
  public final AppCompatTextView tvThursday;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTuesday;

  @NonNull
  public final AppCompatTextView tvWednesday;

  /**
   * Parameters follow alphabetical order of field name, not weekday order, so a subclass passing
   * views positionally must use Friday, Monday, Saturday, Sunday, Thursday, title, Tuesday,
   * Wednesday.
   */
  protected ViewSettingDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFriday, AppCompatTextView tvMonday, AppCompatTextView tvSaturday,
      AppCompatTextView tvSunday, AppCompatTextView tvThursday, AppCompatTextView tvTitle,
      AppCompatTextView tvTuesday, AppCompatTextView tvWednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTitle = tvTitle;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  @NonNull
  public static ViewSettingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_setting_days, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewSettingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the view is added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ViewSettingDaysBinding>inflateInternal(inflater, R.layout.view_setting_days, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_setting_days, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewSettingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSettingDaysBinding>inflateInternal(inflater, R.layout.view_setting_days, null, false, component);
  }

  public static ViewSettingDaysBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component, R.layout.view_setting_days)
   */
  @Deprecated
  public static ViewSettingDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_setting_days.
    return (ViewSettingDaysBinding)bind(component, view, R.layout.view_setting_days);
  }
}
