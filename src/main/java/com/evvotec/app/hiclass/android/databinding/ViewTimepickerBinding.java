/*
 * Exposes the time picker layout's views as typed, non-null fields: three LowFlingRecyclerView
 * columns for period, hour and minutes, a title, cancel and confirm buttons in a bottom row, a
 * divider and the picker container. The constructor only stores the views it is given. All static
 * inflate and bind overloads resolve to view_timepicker, and the component-free ones substitute
 * the default binding component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.LowFlingRecyclerView;

public abstract class ViewTimepickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LowFlingRecyclerView rvHour;

  @NonNull
  public final LowFlingRecyclerView rvMinutes;

  @NonNull
  public final LowFlingRecyclerView rvPeriod;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewPicker;

  /**
   * Parameters follow alphabetical field order, and callers must keep it exactly. Several share a
   * type (two MaterialButtons, three LowFlingRecyclerViews), so swapping rvHour and rvMinutes
   * would still compile but would store the wrong column in each field.
   */
  protected ViewTimepickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnConfirm, View divider, LinearLayout llBottom,
      LowFlingRecyclerView rvHour, LowFlingRecyclerView rvMinutes, LowFlingRecyclerView rvPeriod,
      AppCompatTextView tvTitle, ConstraintLayout viewPicker) {
    // The local field count is the number of observed fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.llBottom = llBottom;
    this.rvHour = rvHour;
    this.rvMinutes = rvMinutes;
    this.rvPeriod = rvPeriod;
    this.tvTitle = tvTitle;
    this.viewPicker = viewPicker;
  }

  @NonNull
  public static ViewTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, the inflated picker is returned unattached.
    return ViewDataBinding.<ViewTimepickerBinding>inflateInternal(inflater, R.layout.view_timepicker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned card to a hierarchy.
    return ViewDataBinding.<ViewTimepickerBinding>inflateInternal(inflater, R.layout.view_timepicker, null, false, component);
  }

  public static ViewTimepickerBinding bind(@NonNull View v) {
    // Uses the default component for the lookup.
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimepickerBinding bind(@NonNull View v, @Nullable Object component) {
    // Casts the base result. v must be the root of a view_timepicker inflation for the binding to
    // match.
    return (ViewTimepickerBinding)bind(component, v, R.layout.view_timepicker);
  }
}
