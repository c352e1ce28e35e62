/*
 * Provides typed access to the history button, submit button, close icon and ViewPager2 of the
 * dialog_fragment_attendance_write layout. Static factories either inflate that layout or bind an
 * existing view. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart, which does the work.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;

public abstract class DialogFragmentAttendanceWriteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHistory;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The pager is handed over without an adapter; nothing here fills its pages.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * btnHistory and btnSubmit are both MaterialButton, so the compiler cannot check their order and
   * it must match the caller's.
   */
  protected DialogFragmentAttendanceWriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHistory, MaterialButton btnSubmit,
      AppCompatImageView ivClose, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistory = btnHistory;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.vp = vp;
  }

  @NonNull
  public static DialogFragmentAttendanceWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains through the four-argument overload, which passes the layout resource to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAttendanceWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAttendanceWriteBinding>inflateInternal(inflater, R.layout.dialog_fragment_attendance_write, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAttendanceWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAttendanceWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the returned root is detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<DialogFragmentAttendanceWriteBinding>inflateInternal(inflater, R.layout.dialog_fragment_attendance_write, null, false, component);
  }

  public static DialogFragmentAttendanceWriteBinding bind(@NonNull View view) {
    // Binds a view that is already in the hierarchy, for example one inflated from this layout
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAttendanceWriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentAttendanceWriteBinding)bind(component, view, R.layout.dialog_fragment_attendance_write);
  }
}
