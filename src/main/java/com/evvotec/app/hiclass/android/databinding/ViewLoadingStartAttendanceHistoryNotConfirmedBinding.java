/*
 * Abstract binding for the not-confirmed attendance-history loading layout that exposes no views
 * beyond the root ViewDataBinding holds. All static factories target
 * R.layout.view_loading_start_attendance_history_not_confirmed: inflate creates a new view tree,
 * with or without a parent, and bind wraps a tree already inflated from that layout. Overloads
 * that omit the component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that accept one.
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
 * Binding for view_loading_start_attendance_history_not_confirmed. It holds the views by id.
 */
public abstract class ViewLoadingStartAttendanceHistoryNotConfirmedBinding extends ViewDataBinding {
  /**
   * Only a subclass can build it; the local field count tells ViewDataBinding how many observable
   * fields to track.
   */
  protected ViewLoadingStartAttendanceHistoryNotConfirmedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewLoadingStartAttendanceHistoryNotConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingStartAttendanceHistoryNotConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params for it.
    return ViewDataBinding.<ViewLoadingStartAttendanceHistoryNotConfirmedBinding>inflateInternal(inflater, R.layout.view_loading_start_attendance_history_not_confirmed, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingStartAttendanceHistoryNotConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingStartAttendanceHistoryNotConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached with no parent layout params.
    return ViewDataBinding.<ViewLoadingStartAttendanceHistoryNotConfirmedBinding>inflateInternal(inflater, R.layout.view_loading_start_attendance_history_not_confirmed, null, false, component);
  }

  public static ViewLoadingStartAttendanceHistoryNotConfirmedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingStartAttendanceHistoryNotConfirmedBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding is made for this layout before the result is cast to
    // this type.
    return (ViewLoadingStartAttendanceHistoryNotConfirmedBinding)bind(component, view, R.layout.view_loading_start_attendance_history_not_confirmed);
  }
}
