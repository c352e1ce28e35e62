/*
 * Defines the typed binding for the confirmed attendance history card,
 * item_attendance_history_confirmed. Ten views are exposed as public final fields, an
 * AttendanceHistoryModel is held as the bound item, and static inflate and bind methods create
 * instances. The subclass fills the views from the item whenever it is set or the binding is
 * invalidated.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryModel;

/**
 * The student name and memo text views are not exposed here; only the subclass holds them.
 */
public abstract class ItemAttendanceHistoryConfirmedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddFiles;

  @NonNull
  public final MaterialButton btnDetail;

  @NonNull
  public final MaterialCardView cardMemo;

  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final AppCompatImageView ivComma;

  @NonNull
  public final AppCompatImageView ivFile;

  @NonNull
  public final AppCompatTextView tvAttendanceSubmitInfo;

  @NonNull
  public final AppCompatTextView tvAttendanceType;

  @NonNull
  public final AppCompatTextView tvConfirmBadge;

  @NonNull
  public final AppCompatTextView tvReason;

  /**
   * Set only by the subclass's setItem and read back through getItem.
   */
  @Bindable
  protected AttendanceHistoryModel mItem;

  /**
   * Each parameter is stored unchanged. The order must match the argument order the subclass
   * passes from its bindings array.
   */
  protected ItemAttendanceHistoryConfirmedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddFiles, MaterialButton btnDetail,
      MaterialCardView cardMemo, MaterialCardView cardRoot, AppCompatImageView ivComma,
      AppCompatImageView ivFile, AppCompatTextView tvAttendanceSubmitInfo,
      AppCompatTextView tvAttendanceType, AppCompatTextView tvConfirmBadge,
      AppCompatTextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFiles = btnAddFiles;
    this.btnDetail = btnDetail;
    this.cardMemo = cardMemo;
    this.cardRoot = cardRoot;
    this.ivComma = ivComma;
    this.ivFile = ivFile;
    this.tvAttendanceSubmitInfo = tvAttendanceSubmitInfo;
    this.tvAttendanceType = tvAttendanceType;
    this.tvConfirmBadge = tvConfirmBadge;
    this.tvReason = tvReason;
  }

  public abstract void setItem(@Nullable AttendanceHistoryModel item);

  @Nullable
  public AttendanceHistoryModel getItem() {
    return mItem;
  }

  /**
   * Inflates item_attendance_history_confirmed. With attachToRoot false, the caller adds the
   * returned root view to its parent later.
   */
  @NonNull
  public static ItemAttendanceHistoryConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAttendanceHistoryConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceHistoryConfirmedBinding>inflateInternal(inflater, R.layout.item_attendance_history_confirmed, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  public static ItemAttendanceHistoryConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAttendanceHistoryConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component may be null; it is handed on to inflateInternal as it is.
    return ViewDataBinding.<ItemAttendanceHistoryConfirmedBinding>inflateInternal(inflater, R.layout.item_attendance_history_confirmed, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from this layout, using the default component.
   */
  public static ItemAttendanceHistoryConfirmedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAttendanceHistoryConfirmedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAttendanceHistoryConfirmedBinding)bind(component, view, R.layout.item_attendance_history_confirmed);
  }
}
