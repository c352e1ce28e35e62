/*
 * Provides the typed binding for the date header row, item_attendance_history_date. It holds the
 * one text view, named tvTest, and the AttendanceHistoryDateModel being shown, and offers static
 * inflate and bind methods. The subclass implements setItem and writes the model's date text into
 * tvTest.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryDateModel;

/**
 * Abstract because setItem and the flag handling live in the subclass.
 */
public abstract class ItemAttendanceHistoryDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTest;

  /**
   * Null until setItem is first called; getItem returns it as is.
   */
  @Bindable
  protected AttendanceHistoryDateModel mItem;

  protected ItemAttendanceHistoryDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTest = tvTest;
  }

  public abstract void setItem(@Nullable AttendanceHistoryDateModel item);

  @Nullable
  public AttendanceHistoryDateModel getItem() {
    return mItem;
  }

  /**
   * Delegates with the default binding component; root and attachToRoot go to the inflater
   * unchanged.
   */
  @NonNull
  public static ItemAttendanceHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAttendanceHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceHistoryDateBinding>inflateInternal(inflater, R.layout.item_attendance_history_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static ItemAttendanceHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAttendanceHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is typed as Object and passed on unchanged to inflateInternal.
    return ViewDataBinding.<ItemAttendanceHistoryDateBinding>inflateInternal(inflater, R.layout.item_attendance_history_date, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_attendance_history_date in this binding type.
   */
  public static ItemAttendanceHistoryDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAttendanceHistoryDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAttendanceHistoryDateBinding)bind(component, view, R.layout.item_attendance_history_date);
  }
}
