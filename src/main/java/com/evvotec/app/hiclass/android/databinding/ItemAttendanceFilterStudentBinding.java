/*
 * Exposes the student row layout item_attendance_filter_student as a typed binding. Callers get an
 * instance through inflate or bind, reach the student-number text view through a public field, and
 * pass a ClassStudentUserModel to setItem. The concrete subclass implements setItem and updates
 * the views; this class holds the views, the bound model and the factory methods.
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
import com.evvotec.app.hiclass.android.refactoring.model.ClassStudentUserModel;

/**
 * Abstract so that setItem stays with the subclass that tracks dirty state; getItem reads the
 * field that the subclass writes.
 */
public abstract class ItemAttendanceFilterStudentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvStudentNumber;

  /**
   * Written only by setItem in the subclass. It is null until the first setItem call, and null
   * again if null is passed.
   */
  @Bindable
  protected ClassStudentUserModel mItem;

  protected ItemAttendanceFilterStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvStudentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStudentNumber = tvStudentNumber;
  }

  public abstract void setItem(@Nullable ClassStudentUserModel item);

  @Nullable
  public ClassStudentUserModel getItem() {
    return mItem;
  }

  /**
   * Passes root and attachToRoot to the layout inflater, so root supplies layout parameters even
   * when the view is not attached to it.
   */
  @NonNull
  public static ItemAttendanceFilterStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAttendanceFilterStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceFilterStudentBinding>inflateInternal(inflater, R.layout.item_attendance_filter_student, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ItemAttendanceFilterStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAttendanceFilterStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceFilterStudentBinding>inflateInternal(inflater, R.layout.item_attendance_filter_student, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component as the
   * inflate overloads do.
   */
  public static ItemAttendanceFilterStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAttendanceFilterStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAttendanceFilterStudentBinding)bind(component, view, R.layout.item_attendance_filter_student);
  }
}
