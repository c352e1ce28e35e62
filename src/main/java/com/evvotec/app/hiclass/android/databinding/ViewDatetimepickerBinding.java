/*
 * Gives typed access to the nine views of the view_datetimepicker layout: a title, a picker
 * container, three LowFlingRecyclerView columns named for date, hour and minutes, a divider, a
 * bottom LinearLayout, and cancel and confirm buttons. Callers get an instance in one of two ways:
 * the static inflate overloads inflate the layout, and bind wraps a root that is already inflated.
 * Both paths go through the data binding library, which builds the concrete subclass and fills the
 * final view fields once in the constructor. No variable setter is declared, so the view fields
 * are the class's whole instance API.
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

public abstract class ViewDatetimepickerBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so a reference read once stays
   * valid for the life of the binding.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The three column fields share one type. If two of their constructor arguments were swapped,
   * the code would still compile but would bind the wrong list to a field.
   */
  @NonNull
  public final LowFlingRecyclerView rvDate;

  @NonNull
  public final LowFlingRecyclerView rvHour;

  @NonNull
  public final LowFlingRecyclerView rvMinutes;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewPicker;

  /**
   * _localFieldCount is the number of observable fields the base class must track; the concrete
   * subclass passes 0.
   */
  protected ViewDatetimepickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnConfirm, View divider, LinearLayout llBottom,
      LowFlingRecyclerView rvDate, LowFlingRecyclerView rvHour, LowFlingRecyclerView rvMinutes,
      AppCompatTextView tvTitle, ConstraintLayout viewPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.llBottom = llBottom;
    this.rvDate = rvDate;
    this.rvHour = rvHour;
    this.rvMinutes = rvMinutes;
    this.tvTitle = tvTitle;
    this.viewPicker = viewPicker;
  }

  @NonNull
  public static ViewDatetimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewDatetimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the
    // inflated view is also added to root.
    return ViewDataBinding.<ViewDatetimepickerBinding>inflateInternal(inflater, R.layout.view_datetimepicker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDatetimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewDatetimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ViewDatetimepickerBinding>inflateInternal(inflater, R.layout.view_datetimepicker, null, false, component);
  }

  public static ViewDatetimepickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewDatetimepickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated view_datetimepicker layout;
    // R.layout.view_datetimepicker selects the matching binding class.
    return (ViewDatetimepickerBinding)bind(component, view, R.layout.view_datetimepicker);
  }
}
