/*
 * Declares the four views of the bottom_fragment_attendance_calendar layout as public final
 * fields, together with static factories that produce a binding for that layout. Two arrow images,
 * a RecyclerView and a month text view are set once by the protected constructor. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil's default component. They then
 * forward to the deprecated overloads, which pass R.layout.bottom_fragment_attendance_calendar to
 * ViewDataBinding.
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
 * Binding for bottom_fragment_attendance_calendar. It holds the views by id.
 */
public abstract class BottomFragmentAttendanceCalendarBinding extends ViewDataBinding {
  /**
   * Left arrow image. Like the other fields, it is annotated non-null and fixed after
   * construction.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivRight;

  /**
   * List for the calendar cells. This class only exposes it and sets no adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCalendar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMonth;

  /**
   * Parameters are stored in order: ivLeft, ivRight, rvCalendar, tvMonth. A subclass must pass
   * views in this order.
   */
  protected BottomFragmentAttendanceCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivLeft,
      androidx.appcompat.widget.AppCompatImageView ivRight,
      androidx.recyclerview.widget.RecyclerView rvCalendar,
      androidx.appcompat.widget.AppCompatTextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rvCalendar = rvCalendar;
    this.tvMonth = tvMonth;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static BottomFragmentAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with this layout id and the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static BottomFragmentAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomFragmentAttendanceCalendarBinding>inflateInternal(inflater, R.layout.bottom_fragment_attendance_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static BottomFragmentAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static BottomFragmentAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomFragmentAttendanceCalendarBinding>inflateInternal(inflater, R.layout.bottom_fragment_attendance_calendar, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout with the default component.
   */
  public static BottomFragmentAttendanceCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding.bind result for this layout id to this type.
   */
  @Deprecated
  public static BottomFragmentAttendanceCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomFragmentAttendanceCalendarBinding)bind(component, view, R.layout.bottom_fragment_attendance_calendar);
  }
}
