/*
 * Declares the typed view handles and the item slot for the item_attendance_history_not_confirm
 * layout, plus static factories that inflate that layout or attach to it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the same layout id. The overloads
 * without a component pass DataBindingUtil's default component. The concrete subclass looks the
 * views up, hands them to the constructor and implements setItem, and callers read the model back
 * through getItem.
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

public abstract class ItemAttendanceHistoryNotConfirmBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDetail;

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
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvReason;

  @Bindable
  protected AttendanceHistoryModel mItem;

  /**
   * The views arrive already looked up by the subclass and are stored in final fields, so each
   * handle stays fixed for the binding's lifetime.
   */
  protected ItemAttendanceHistoryNotConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDetail, MaterialCardView cardRoot,
      AppCompatImageView ivComma, AppCompatImageView ivFile,
      AppCompatTextView tvAttendanceSubmitInfo, AppCompatTextView tvAttendanceType,
      AppCompatTextView tvBadge, AppCompatTextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.cardRoot = cardRoot;
    this.ivComma = ivComma;
    this.ivFile = ivFile;
    this.tvAttendanceSubmitInfo = tvAttendanceSubmitInfo;
    this.tvAttendanceType = tvAttendanceType;
    this.tvBadge = tvBadge;
    this.tvReason = tvReason;
  }

  /**
   * Implementations decide how the model reaches the views; null is accepted.
   */
  public abstract void setItem(@Nullable AttendanceHistoryModel Item);

  @Nullable
  public AttendanceHistoryModel getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself later.
   */
  @NonNull
  public static ItemAttendanceHistoryNotConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the two-argument variant, always with this layout id.
   */
  @NonNull
  @Deprecated
  public static ItemAttendanceHistoryNotConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceHistoryNotConfirmBinding>inflateInternal(inflater, R.layout.item_attendance_history_not_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendanceHistoryNotConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is created detached and
   * without parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemAttendanceHistoryNotConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceHistoryNotConfirmBinding>inflateInternal(inflater, R.layout.item_attendance_history_not_confirm, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemAttendanceHistoryNotConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendanceHistoryNotConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAttendanceHistoryNotConfirmBinding)bind(component, view, R.layout.item_attendance_history_not_confirm);
  }
}
