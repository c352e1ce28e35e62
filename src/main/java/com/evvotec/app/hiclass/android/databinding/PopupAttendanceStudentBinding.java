/*
 * Provides the static ways to create a binding for popup_attendance_student, a layout with no
 * named views or variables, so the class holds nothing beyond what ViewDataBinding keeps. Each
 * inflate overload without a component passes the default component to a deprecated overload,
 * which calls inflateInternal with the layout id. bind wraps an already inflated view in the same
 * way.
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

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for popup_attendance_student. It holds the views by id.
 */
public abstract class PopupAttendanceStudentBinding extends ViewDataBinding {
  protected PopupAttendanceStudentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupAttendanceStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAttendanceStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAttendanceStudentBinding>inflateInternal(inflater, R.layout.popup_attendance_student, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAttendanceStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAttendanceStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupAttendanceStudentBinding>inflateInternal(inflater, R.layout.popup_attendance_student, null, false, component);
  }

  public static PopupAttendanceStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAttendanceStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding made for the view belongs to this layout.
    return (PopupAttendanceStudentBinding)bind(component, view, R.layout.popup_attendance_student);
  }
}
