/*
 * Holds a final reference to each view the attendance-write layout
 * (R.layout.activity_attendance_write) maps by id. With these, screen code can reach the date
 * text, both radio groups, the cause and memo inputs, the file list and the bottom buttons without
 * lookups. Instances come only from the static inflate and bind factories, which hand the layout
 * id to the ViewDataBinding helpers. Those helpers build the concrete subclass, which finds each
 * view in the inflated tree and passes it to the protected constructor. The class declares no
 * bindable variables and no setters, so it exposes views only.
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
 * Abstract so that the layout's concrete binding class does the view lookup while callers hold
 * only this type and its public view fields.
 */
public abstract class ActivityAttendanceWriteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddFiles;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialCardView cardAttendanceKind;

  @NonNull
  public final MaterialCardView cardInfo;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clStudentName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatRadioButton rbAbsent;

  @NonNull
  public final AppCompatRadioButton rbAttendance;

  @NonNull
  public final AppCompatRadioButton rbEtc;

  /**
   * One RadioGroup keeps a single checked button among its own children; rbGroupDetail is a
   * separate group object, so checking a button in one does not clear the other.
   */
  @NonNull
  public final RadioGroup rbGroup;

  /**
   * Second, independent selection group; read its checked id separately from rbGroup's.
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
   * RecyclerView with no adapter assigned here; the screen must attach an adapter and layout
   * manager before it shows anything.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * Text field mapped right after tilMemo in the id table (slots 34 and 35).
   */
  @NonNull
  public final TextInputEditText tiMemo;

  /**
   * Mapped to R.id.ti_name, which the id table lists directly after til_cause (slots 28 and 29),
   * not beside the student-name views.
   */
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
   * Called only by subclasses, which pass each view already found in the inflated tree.
   * _localFieldCount sizes ViewDataBinding's tracking of observable fields, and the concrete class
   * passes 0 because nothing here is observed. Arguments must follow this parameter order exactly:
   * many neighbours share a type (AppCompatRadioButton, AppCompatTextView, ConstraintLayout), so a
   * swapped argument would still compile but point a field at the wrong view.
   */
  protected ActivityAttendanceWriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddFiles, MaterialButton btnCancel,
      MaterialButton btnSubmit, MaterialCardView cardAttendanceKind, MaterialCardView cardInfo,
      ConstraintLayout clBottom, ConstraintLayout clRoot, ConstraintLayout clStudentName,
      AppCompatImageView ivBack, AppCompatRadioButton rbAbsent, AppCompatRadioButton rbAttendance,
      AppCompatRadioButton rbEtc, RadioGroup rbGroup, RadioGroup rbGroupDetail,
      AppCompatRadioButton rbIllness, AppCompatRadioButton rbLeaveEarly,
      AppCompatRadioButton rbNotAccept, AppCompatRadioButton rbOuting, AppCompatRadioButton rbTardy,
      RecyclerView rvFiles, NestedScrollView scrollContent, TextInputEditText tiMemo,
      TextInputEditText tiName, TextInputLayout tilCause, TextInputLayout tilMemo,
      MaterialToolbar toolbar, AppCompatTextView tvAttendanceKind, AppCompatTextView tvInfo,
      AppCompatTextView tvSelectDate, AppCompatTextView tvStudentNameForParent,
      AppCompatTextView tvTitle, AppCompatTextView tvTitleAttendanceCause,
      AppCompatTextView tvTitleAttendanceKind, AppCompatTextView tvTitleAttendanceKindDetail,
      AppCompatTextView tvTitleDate, AppCompatTextView tvTitleFiles, AppCompatTextView tvTitleMemo,
      AppCompatTextView tvTitleStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFiles = btnAddFiles;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cardAttendanceKind = cardAttendanceKind;
    this.cardInfo = cardInfo;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.clStudentName = clStudentName;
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
   * Uses the app-wide default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the returned root view is not added to it.
   */
  @NonNull
  public static ActivityAttendanceWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_attendance_write, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAttendanceWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result; it is correct only because this layout id
    // produces this binding class.
    return ViewDataBinding.<ActivityAttendanceWriteBinding>inflateInternal(inflater, R.layout.activity_attendance_write, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent; suited to trees handed whole to a window or container.
   */
  @NonNull
  public static ActivityAttendanceWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_attendance_write, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAttendanceWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceWriteBinding>inflateInternal(inflater, R.layout.activity_attendance_write, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component,
   * instead of inflating a new one.
   */
  public static ActivityAttendanceWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAttendanceWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding keyed by the layout id; the cast holds
    // only when the view came from activity_attendance_write.
    return (ActivityAttendanceWriteBinding)bind(component, view, R.layout.activity_attendance_write);
  }
}
