/*
 * Declares typed fields for the attendance add-files dialog: add-files and submit buttons, a close
 * icon, a file list and two text views. Its static methods inflate
 * dialog_fragment_attendance_add_files, either into a given parent or standalone, or bind an
 * existing view; the overloads without a component fetch DataBindingUtil's default one and
 * delegate. Concrete instances are built by DialogFragmentAttendanceAddFilesBindingImpl, which
 * locates each view and calls the protected constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;

public abstract class DialogFragmentAttendanceAddFilesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddFiles;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Nothing here sets an adapter or layout manager on the list; whoever uses the binding has to
   * supply them.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitlePoint;

  /**
   * Views arrive already resolved. tvDescription and tvTitlePoint share a type, so their order
   * must match the caller's: the subclass passes slot 4 and then slot 5.
   */
  protected DialogFragmentAttendanceAddFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddFiles, MaterialButton btnSubmit,
      AppCompatImageView ivClose, RecyclerView rvFiles, AppCompatTextView tvDescription,
      AppCompatTextView tvTitlePoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFiles = btnAddFiles;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.rvFiles = rvFiles;
    this.tvDescription = tvDescription;
    this.tvTitlePoint = tvTitlePoint;
  }

  @NonNull
  public static DialogFragmentAttendanceAddFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root when attachToRoot is true, and returns the binding for the inflated
    // layout in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAttendanceAddFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAttendanceAddFilesBinding>inflateInternal(inflater, R.layout.dialog_fragment_attendance_add_files, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAttendanceAddFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAttendanceAddFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAttendanceAddFilesBinding>inflateInternal(inflater, R.layout.dialog_fragment_attendance_add_files, null, false, component);
  }

  public static DialogFragmentAttendanceAddFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAttendanceAddFilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses or creates the binding for a view inflated from this layout, then casts it to this
    // type.
    return (DialogFragmentAttendanceAddFilesBinding)bind(component, view, R.layout.dialog_fragment_attendance_add_files);
  }
}
