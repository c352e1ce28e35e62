/*
 * Exposes every ID-bearing view of the activity_attendance_modify layout as a public final field,
 * so screen code can reach the buttons, radio groups, text inputs and file list without looking
 * views up by ID. An instance comes from one of the static inflate or bind factories, which hand
 * the layout resource to ViewDataBinding. The subclass then locates the views and passes them into
 * the protected constructor, which stores each one once. The fields are final, so a binding stays
 * tied to the view tree it was created for, and a new tree needs a new binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvotec.app.hiclass.android.R;

/**
 * Callers hold this abstract type, while ActivityAttendanceModifyBindingImpl finds the views in
 * the inflated tree and hands them to the constructor below.
 */
public abstract class ActivityAttendanceModifyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddFiles;

  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final MaterialCardView cardAttendanceKind;

  @NonNull
  public final MaterialCardView cardConfirmType;

  @NonNull
  public final MaterialCardView cardInfo;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clConfirmType;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clStudentName;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatRadioButton rbAbsent;

  @NonNull
  public final AppCompatRadioButton rbAttendance;

  @NonNull
  public final AppCompatRadioButton rbEtc;

  /**
   * rbGroup and rbGroupDetail are two separate RadioGroup fields, so a checked-change listener or
   * clearCheck applied to one does not reach the other.
   */
  @NonNull
  public final RadioGroup rbGroup;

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

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextInputEditText tiMemo;

  @NonNull
  public final TextInputEditText tiName;

  @NonNull
  public final TextInputLayout tilCause;

  @NonNull
  public final TextInputLayout tilMemo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAttendanceKind;

  @NonNull
  public final AppCompatTextView tvErrorSelectConfirmType;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvSelectDate;

  @NonNull
  public final AppCompatTextView tvStudentNameForParent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleAttendanceCause;

  @NonNull
  public final AppCompatTextView tvTitleAttendanceKind;

  @NonNull
  public final AppCompatTextView tvTitleAttendanceKindDetail;

  @NonNull
  public final AppCompatTextView tvTitleDate;

  @NonNull
  public final AppCompatTextView tvTitleFiles;

  @NonNull
  public final AppCompatTextView tvTitleMemo;

  @NonNull
  public final AppCompatTextView tvTitleStudentName;

  /**
   * Parameters are positional and sorted alphabetically by field name, and the subclass passes
   * views in that same order. Adding or renaming a view therefore means changing this signature
   * and that call together. Swapping two parameters of the same type, such as any of the eight
   * radio buttons, still compiles but binds the wrong view.
   */
  protected ActivityAttendanceModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddFiles, MaterialButton btnLeft,
      MaterialButton btnRight, MaterialCardView cardAttendanceKind, MaterialCardView cardConfirmType,
      MaterialCardView cardInfo, ConstraintLayout clBottom, ConstraintLayout clConfirmType,
      ConstraintLayout clRoot, ConstraintLayout clStudentName, View divider,
      AppCompatImageView ivBack, AppCompatRadioButton rbAbsent, AppCompatRadioButton rbAttendance,
      AppCompatRadioButton rbEtc, RadioGroup rbGroup, RadioGroup rbGroupDetail,
      AppCompatRadioButton rbIllness, AppCompatRadioButton rbLeaveEarly,
      AppCompatRadioButton rbNotAccept, AppCompatRadioButton rbOuting,
      AppCompatRadioButton rbTardy, RecyclerView rvFiles, NestedScrollView scrollContent,
      TextInputEditText tiMemo, TextInputEditText tiName, TextInputLayout tilCause,
      TextInputLayout tilMemo, MaterialToolbar toolbar, AppCompatTextView tvAttendanceKind,
      AppCompatTextView tvErrorSelectConfirmType, AppCompatTextView tvInfo,
      AppCompatTextView tvSelectDate, AppCompatTextView tvStudentNameForParent,
      AppCompatTextView tvTitle, AppCompatTextView tvTitleAttendanceCause,
      AppCompatTextView tvTitleAttendanceKind, AppCompatTextView tvTitleAttendanceKindDetail,
      AppCompatTextView tvTitleDate, AppCompatTextView tvTitleFiles, AppCompatTextView tvTitleMemo,
      AppCompatTextView tvTitleStudentName) {
    // _localFieldCount tells the base class how many observable slots to track; the subclass
    // passes 0, so no observable-field listeners are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFiles = btnAddFiles;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cardAttendanceKind = cardAttendanceKind;
    this.cardConfirmType = cardConfirmType;
    this.cardInfo = cardInfo;
    this.clBottom = clBottom;
    this.clConfirmType = clConfirmType;
    this.clRoot = clRoot;
    this.clStudentName = clStudentName;
    this.divider = divider;
    this.ivBack = ivBack;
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
    this.scrollContent = scrollContent;
    this.tiMemo = tiMemo;
    this.tiName = tiName;
    this.tilCause = tilCause;
    this.tilMemo = tilMemo;
    this.toolbar = toolbar;
    this.tvAttendanceKind = tvAttendanceKind;
    this.tvErrorSelectConfirmType = tvErrorSelectConfirmType;
    this.tvInfo = tvInfo;
    this.tvSelectDate = tvSelectDate;
    this.tvStudentNameForParent = tvStudentNameForParent;
    this.tvTitle = tvTitle;
    this.tvTitleAttendanceCause = tvTitleAttendanceCause;
    this.tvTitleAttendanceKind = tvTitleAttendanceKind;
    this.tvTitleAttendanceKindDetail = tvTitleAttendanceKindDetail;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleFiles = tvTitleFiles;
    this.tvTitleMemo = tvTitleMemo;
    this.tvTitleStudentName = tvTitleStudentName;
  }

  /**
   * Passes the default component on. As with LayoutInflater, a non-null root with attachToRoot
   * true adds the inflated tree to root, and a null root returns a tree without parent layout
   * params.
   */
  @NonNull
  public static ActivityAttendanceModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttendanceModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID is what ties this class to its XML; inflateInternal inflates that
    // layout and returns the binding made for it.
    return ViewDataBinding.<ActivityAttendanceModifyBinding>inflateInternal(inflater, R.layout.activity_attendance_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttendanceModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the tree comes back detached and the caller must add it,
    // for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAttendanceModifyBinding>inflateInternal(inflater, R.layout.activity_attendance_modify, null, false, component);
  }

  public static ActivityAttendanceModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from this layout instead of inflating a new one; the cast
    // matches because the lookup is keyed by the same layout ID.
    return (ActivityAttendanceModifyBinding)bind(component, view, R.layout.activity_attendance_modify);
  }
}
