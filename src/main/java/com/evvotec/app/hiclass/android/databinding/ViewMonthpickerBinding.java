/*
 * Exposes typed, non-null references to the nine views of the month picker layout and static
 * factories that create or attach the binding. The views are a title, three buttons, a divider, a
 * bottom row, a picker container and two low-fling lists for years and months. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.view_monthpicker, and a subclass for
 * that layout fills the final fields through the protected constructor. No binding variables are
 * declared, so a caller only reads the fields after inflating or binding.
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

public abstract class ViewMonthpickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnOther;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LowFlingRecyclerView rvMonth;

  @NonNull
  public final LowFlingRecyclerView rvYear;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewPicker;

  /**
   * Stores each view the subclass has already located, exactly once. Because the fields are final,
   * they stay tied to the view tree this binding was built from.
   */
  protected ViewMonthpickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnConfirm, MaterialButton btnOther, View divider,
      LinearLayout llBottom, LowFlingRecyclerView rvMonth, LowFlingRecyclerView rvYear,
      AppCompatTextView tvTitle, ConstraintLayout viewPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnOther = btnOther;
    this.divider = divider;
    this.llBottom = llBottom;
    this.rvMonth = rvMonth;
    this.rvYear = rvYear;
    this.tvTitle = tvTitle;
    this.viewPicker = viewPicker;
  }

  /**
   * Passes DataBindingUtil's default component to the overload below. With attachToRoot true the
   * inflated layout is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static ViewMonthpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass an explicit binding component instead of the default one. The component
   * goes straight to inflateInternal together with the month picker layout id.
   */
  @NonNull
  @Deprecated
  public static ViewMonthpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMonthpickerBinding>inflateInternal(inflater, R.layout.view_monthpicker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMonthpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the root view gets no parent-derived layout
   * params and the caller must add it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ViewMonthpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMonthpickerBinding>inflateInternal(inflater, R.layout.view_monthpicker, null, false, component);
  }

  public static ViewMonthpickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from R.layout.view_monthpicker, since bind is asked for
   * exactly that layout id.
   */
  @Deprecated
  public static ViewMonthpickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMonthpickerBinding)bind(component, view, R.layout.view_monthpicker);
  }
}
