/*
 * Declares the student-account screen's binding type: a confirm button, four text fields and the
 * included toolbar's own binding, all set once in the constructor as public final fields. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_student_account, and the library uses that layout id to choose the concrete
 * subclass. The overloads without a component argument use DataBindingUtil's default component.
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
 * Binding for activity_student_account. It holds the views by id.
 */
public abstract class ActivityStudentAccountBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final android.widget.EditText etLoginId;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etNumber;

  @NonNull
  public final android.widget.EditText etPassword;

  /**
   * A nested binding for the included toolbar layout, not a View; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.ToolbarBinding toolbar;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected ActivityStudentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnConfirm,
      android.widget.EditText etLoginId,
      android.widget.EditText etName,
      android.widget.EditText etNumber,
      android.widget.EditText etPassword,
      com.evvotec.app.hiclass.android.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etLoginId = etLoginId;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPassword = etPassword;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStudentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityStudentAccountBinding>inflateInternal(inflater, R.layout.activity_student_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated layout is not attached to any parent.
    return ViewDataBinding.<ActivityStudentAccountBinding>inflateInternal(inflater, R.layout.activity_student_account, null, false, component);
  }

  public static ActivityStudentAccountBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_student_account layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivityStudentAccountBinding)bind(component, view, R.layout.activity_student_account);
  }
}
