/*
 * Exposes the six ID-bearing views of the activity_attendance_search_student layout as final
 * fields: the search field, back and delete icons, student list, toolbar and empty-message text.
 * Static inflate and bind factories hand the layout ID to ViewDataBinding, and the subclass fills
 * the protected constructor, which stores each view once.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityAttendanceSearchStudentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RecyclerView rvStudents;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  /**
   * Parameters are positional and in alphabetical field order. ivBack and ivDelete share a type,
   * so swapping them still compiles but binds the wrong icon.
   */
  protected ActivityAttendanceSearchStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearch, AppCompatImageView ivBack,
      AppCompatImageView ivDelete, RecyclerView rvStudents, MaterialToolbar toolbar,
      AppCompatTextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.rvStudents = rvStudents;
    this.toolbar = toolbar;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @NonNull
  public static ActivityAttendanceSearchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttendanceSearchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceSearchStudentBinding>inflateInternal(inflater, R.layout.activity_attendance_search_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceSearchStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttendanceSearchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the tree detached, with a null root and no attach, so the caller must add the
    // returned root view.
    return ViewDataBinding.<ActivityAttendanceSearchStudentBinding>inflateInternal(inflater, R.layout.activity_attendance_search_student, null, false, component);
  }

  public static ActivityAttendanceSearchStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceSearchStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree already inflated from this layout instead of inflating one; the cast matches
    // because the lookup is keyed by this layout ID.
    return (ActivityAttendanceSearchStudentBinding)bind(component, view, R.layout.activity_attendance_search_student);
  }
}
