/*
 * Holds typed references to every view of the attendance detail layout, so screens can reach the
 * views without looking them up by id. The static inflate and bind methods pass the layout id to
 * the ViewDataBinding base, which builds the concrete subclass. That subclass hands the found
 * views to the protected constructor, which stores them in the final fields. The overloads without
 * a component argument fetch the default component from DataBindingUtil and forward to the
 * deprecated overloads, so every path ends in inflateInternal or the base bind.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityAttendanceContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final MaterialCardView cardAttendanceKind;

  @NonNull
  public final MaterialCardView cardConfirmType;

  @NonNull
  public final MaterialCardView cardMemo;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatRadioButton rbAbsent;

  @NonNull
  public final AppCompatRadioButton rbAttendance;

  @NonNull
  public final AppCompatRadioButton rbEtc;

  /**
   * The current selection is read from the RadioGroup, for example with getCheckedRadioButtonId or
   * a checked-change listener, not from the individual buttons.
   */
  @NonNull
  public final RadioGroup rbGroup;

  /**
   * A separate RadioGroup keeps its own checked button, so a choice here does not clear the choice
   * in rbGroup.
   */
  @NonNull
  public final RadioGroup rbGroupDetail;

  @NonNull
  public final AppCompatRadioButton rbIllness;

  @NonNull
  public final AppCompatRadioButton rbLeaveEarly;

  @NonNull
  public final AppCompatRadioButton rbNotAccept;

  @NonNull
  public final AppCompatRadioButton rbOuting;

  @NonNull
  public final AppCompatRadioButton rbTardy;

  /**
   * A RecyclerView shows nothing until the caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextInputEditText tiMemo;

  /**
   * Hints and error messages go on this TextInputLayout, while the typed text is read from tiMemo.
   */
  @NonNull
  public final TextInputLayout tilMemo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAttendanceDate;

  @NonNull
  public final AppCompatTextView tvAttendanceKind;

  @NonNull
  public final AppCompatTextView tvAttendanceType;

  @NonNull
  public final AppCompatTextView tvErrorSelectConfirmType;

  @NonNull
  public final AppCompatTextView tvInsertIsConfirmed;

  @NonNull
  public final AppCompatTextView tvInsertTimestamp;

  @NonNull
  public final AppCompatTextView tvInsertUserName;

  @NonNull
  public final AppCompatTextView tvMemo;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleAttendanceDate;

  @NonNull
  public final AppCompatTextView tvTitleAttendanceKind;

  @NonNull
  public final AppCompatTextView tvTitleAttendanceKindDetail;

  @NonNull
  public final AppCompatTextView tvTitleAttendanceType;

  @NonNull
  public final AppCompatTextView tvTitleFiles;

  @NonNull
  public final AppCompatTextView tvTitleInsertIsConfirmed;

  @NonNull
  public final AppCompatTextView tvTitleInsertTimestamp;

  @NonNull
  public final AppCompatTextView tvTitleInsertUserName;

  @NonNull
  public final AppCompatTextView tvTitleMemo;

  @NonNull
  public final AppCompatTextView tvTitleReason;

  @NonNull
  public final AppCompatTextView tvTitleStudentName;

  /**
   * The parameters follow the field order and many share a type. A swapped argument in the
   * subclass would still compile but would bind the wrong view, so the order must match the
   * subclass's call exactly.
   */
  protected ActivityAttendanceContentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnLeft, MaterialButton btnRight,
      MaterialCardView cardAttendanceKind, MaterialCardView cardConfirmType,
      MaterialCardView cardMemo, ConstraintLayout clBottom, View divider,
      AppCompatImageView ivClose, AppCompatRadioButton rbAbsent, AppCompatRadioButton rbAttendance,
      AppCompatRadioButton rbEtc, RadioGroup rbGroup, RadioGroup rbGroupDetail,
      AppCompatRadioButton rbIllness, AppCompatRadioButton rbLeaveEarly,
      AppCompatRadioButton rbNotAccept, AppCompatRadioButton rbOuting,
      AppCompatRadioButton rbTardy, RecyclerView rvFiles, TextInputEditText tiMemo,
      TextInputLayout tilMemo, MaterialToolbar toolbar, AppCompatTextView tvAttendanceDate,
      AppCompatTextView tvAttendanceKind, AppCompatTextView tvAttendanceType,
      AppCompatTextView tvErrorSelectConfirmType, AppCompatTextView tvInsertIsConfirmed,
      AppCompatTextView tvInsertTimestamp, AppCompatTextView tvInsertUserName,
      AppCompatTextView tvMemo, AppCompatTextView tvReason, AppCompatTextView tvStudentName,
      AppCompatTextView tvTitle, AppCompatTextView tvTitleAttendanceDate,
      AppCompatTextView tvTitleAttendanceKind, AppCompatTextView tvTitleAttendanceKindDetail,
      AppCompatTextView tvTitleAttendanceType, AppCompatTextView tvTitleFiles,
      AppCompatTextView tvTitleInsertIsConfirmed, AppCompatTextView tvTitleInsertTimestamp,
      AppCompatTextView tvTitleInsertUserName, AppCompatTextView tvTitleMemo,
      AppCompatTextView tvTitleReason, AppCompatTextView tvTitleStudentName) {
    // _localFieldCount is the number of observable fields the base tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cardAttendanceKind = cardAttendanceKind;
    this.cardConfirmType = cardConfirmType;
    this.cardMemo = cardMemo;
    this.clBottom = clBottom;
    this.divider = divider;
    this.ivClose = ivClose;
    this.rbAbsent = rbAbsent;
    this.rbAttendance = rbAttendance;
    this.rbEtc = rbEtc;
    this.rbGroup = rbGroup;
    this.rbGroupDetail = rbGroupDetail;
    this.rbIllness = rbIllness;
    this.rbLeaveEarly = rbLeaveEarly;
    this.rbNotAccept = rbNotAccept;
    this.rbOuting = rbOuting;
    this.rbTardy = rbTardy;
    this.rvFiles = rvFiles;
    this.tiMemo = tiMemo;
    this.tilMemo = tilMemo;
    this.toolbar = toolbar;
    this.tvAttendanceDate = tvAttendanceDate;
    this.tvAttendanceKind = tvAttendanceKind;
    this.tvAttendanceType = tvAttendanceType;
    this.tvErrorSelectConfirmType = tvErrorSelectConfirmType;
    this.tvInsertIsConfirmed = tvInsertIsConfirmed;
    this.tvInsertTimestamp = tvInsertTimestamp;
    this.tvInsertUserName = tvInsertUserName;
    this.tvMemo = tvMemo;
    this.tvReason = tvReason;
    this.tvStudentName = tvStudentName;
    this.tvTitle = tvTitle;
    this.tvTitleAttendanceDate = tvTitleAttendanceDate;
    this.tvTitleAttendanceKind = tvTitleAttendanceKind;
    this.tvTitleAttendanceKindDetail = tvTitleAttendanceKindDetail;
    this.tvTitleAttendanceType = tvTitleAttendanceType;
    this.tvTitleFiles = tvTitleFiles;
    this.tvTitleInsertIsConfirmed = tvTitleInsertIsConfirmed;
    this.tvTitleInsertTimestamp = tvTitleInsertTimestamp;
    this.tvTitleInsertUserName = tvTitleInsertUserName;
    this.tvTitleMemo = tvTitleMemo;
    this.tvTitleReason = tvTitleReason;
    this.tvTitleStudentName = tvTitleStudentName;
  }

  @NonNull
  public static ActivityAttendanceContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, attaches it to root only when attachToRoot is true,
    // and returns the binding for the layout's root view.
    return ViewDataBinding.<ActivityAttendanceContentDetailBinding>inflateInternal(inflater, R.layout.activity_attendance_content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_ attributes against one, and
    // the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller decides where to add getRoot().
    return ViewDataBinding.<ActivityAttendanceContentDetailBinding>inflateInternal(inflater, R.layout.activity_attendance_content_detail, null, false, component);
  }

  public static ActivityAttendanceContentDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceContentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding. The cast holds because the layout id given is the
    // one this class describes.
    return (ActivityAttendanceContentDetailBinding)bind(component, view, R.layout.activity_attendance_content_detail);
  }
}
