/*
 * Typed holder for the views of R.layout.activity_apply_absenteeism plus two bindable view-model
 * variables, one a ClassAppliesViewModel and one a ClassDetailViewModel. The static inflate and
 * bind factories resolve the concrete subclass through the data-binding library using this one
 * layout id. That subclass then passes in the located views, which are stored once in final
 * fields. The view-model setters are abstract and left to the subclass, while the getters here
 * only read back the protected fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel;
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailViewModel;

public abstract class ActivityApplyAbsenteeismBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddDocuments;

  @NonNull
  public final AppCompatButton btnSelectAbsentType;

  @NonNull
  public final AppCompatButton btnSelectConfirm;

  @NonNull
  public final AppCompatButton btnSelectEndDate;

  @NonNull
  public final AppCompatButton btnSelectStartDate;

  /**
   * Typed as a plain View, so only general View methods such as setVisibility are available
   * without a cast. The other dividers and spacer work the same way.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerDocuments;

  @NonNull
  public final View dividerReason;

  @NonNull
  public final View dividerToolbar;

  @NonNull
  public final AppCompatEditText etAbsentReason;

  @NonNull
  public final AppCompatEditText etEmergencyContact;

  @NonNull
  public final AppCompatEditText etParentsName;

  /**
   * Unlike the other input fields, this one is typed as a plain EditText, so
   * AppCompatEditText-specific methods need a cast.
   */
  @NonNull
  public final EditText etSchoolClass;

  @NonNull
  public final AppCompatEditText etStudentName;

  /**
   * Typed as AppCompatImageView, so the badge's image and visibility can be changed in code
   * through this field.
   */
  @NonNull
  public final AppCompatImageView ivRejectBadge;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final View spacer;

  @NonNull
  public final NestedScrollView svAbsent;

  /**
   * As a ConstraintLayout, this view can show or hide all of its children at once through its own
   * visibility.
   */
  @NonNull
  public final ConstraintLayout teacherConfirmContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAbsentKind;

  @NonNull
  public final AppCompatTextView tvAbsentPeriod;

  @NonNull
  public final AppCompatTextView tvAbsentReasonCounter;

  @NonNull
  public final AppCompatTextView tvAbsentReasonMax;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvDocuments;

  @NonNull
  public final AppCompatTextView tvEmergencyContact;

  @NonNull
  public final AppCompatTextView tvKindDescription;

  @NonNull
  public final AppCompatTextView tvParentName;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvSchoolClass;

  @NonNull
  public final AppCompatTextView tvSelectDateFrom;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvTeacherConfirmTitle;

  @Bindable
  protected ClassAppliesViewModel mClassAppliesViewModel;

  /**
   * Follows the same rules as the applies view model. The two fields are separate, so either one
   * may be null while the other is set.
   */
  @Bindable
  protected ClassDetailViewModel mClassDetailViewModel;

  /**
   * Many parameters share a type; more than a dozen are AppCompatTextView, for instance. A caller
   * that swaps two of them still compiles, so the argument order must match this signature
   * exactly, or a field will hold the wrong view.
   */
  protected ActivityApplyAbsenteeismBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddDocuments, AppCompatButton btnSelectAbsentType,
      AppCompatButton btnSelectConfirm, AppCompatButton btnSelectEndDate,
      AppCompatButton btnSelectStartDate, View dividerBottom, View dividerDocuments,
      View dividerReason, View dividerToolbar, AppCompatEditText etAbsentReason,
      AppCompatEditText etEmergencyContact, AppCompatEditText etParentsName, EditText etSchoolClass,
      AppCompatEditText etStudentName, AppCompatImageView ivRejectBadge, RecyclerView rvDocuments,
      View spacer, NestedScrollView svAbsent, ConstraintLayout teacherConfirmContainer,
      Toolbar toolbar, AppCompatTextView tvAbsentKind, AppCompatTextView tvAbsentPeriod,
      AppCompatTextView tvAbsentReasonCounter, AppCompatTextView tvAbsentReasonMax,
      AppCompatTextView tvCancel, AppCompatTextView tvComplete, AppCompatTextView tvDocuments,
      AppCompatTextView tvEmergencyContact, AppCompatTextView tvKindDescription,
      AppCompatTextView tvParentName, AppCompatTextView tvReason, AppCompatTextView tvSchoolClass,
      AppCompatTextView tvSelectDateFrom, AppCompatTextView tvStudentName,
      AppCompatTextView tvTeacherConfirmTitle) {
    // The parent constructor must run before the assignments, so the root view and component are
    // recorded before any field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDocuments = btnAddDocuments;
    this.btnSelectAbsentType = btnSelectAbsentType;
    this.btnSelectConfirm = btnSelectConfirm;
    this.btnSelectEndDate = btnSelectEndDate;
    this.btnSelectStartDate = btnSelectStartDate;
    this.dividerBottom = dividerBottom;
    this.dividerDocuments = dividerDocuments;
    this.dividerReason = dividerReason;
    this.dividerToolbar = dividerToolbar;
    this.etAbsentReason = etAbsentReason;
    this.etEmergencyContact = etEmergencyContact;
    this.etParentsName = etParentsName;
    this.etSchoolClass = etSchoolClass;
    this.etStudentName = etStudentName;
    this.ivRejectBadge = ivRejectBadge;
    this.rvDocuments = rvDocuments;
    this.spacer = spacer;
    this.svAbsent = svAbsent;
    this.teacherConfirmContainer = teacherConfirmContainer;
    this.toolbar = toolbar;
    this.tvAbsentKind = tvAbsentKind;
    this.tvAbsentPeriod = tvAbsentPeriod;
    this.tvAbsentReasonCounter = tvAbsentReasonCounter;
    this.tvAbsentReasonMax = tvAbsentReasonMax;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvDocuments = tvDocuments;
    this.tvEmergencyContact = tvEmergencyContact;
    this.tvKindDescription = tvKindDescription;
    this.tvParentName = tvParentName;
    this.tvReason = tvReason;
    this.tvSchoolClass = tvSchoolClass;
    this.tvSelectDateFrom = tvSelectDateFrom;
    this.tvStudentName = tvStudentName;
    this.tvTeacherConfirmTitle = tvTeacherConfirmTitle;
  }

  /**
   * Abstract, so each concrete binding decides how the value is stored and when the layout is
   * refreshed. The annotation allows null.
   */
  public abstract void setClassAppliesViewModel(@Nullable ClassAppliesViewModel classAppliesViewModel);

  @Nullable
  public ClassAppliesViewModel getClassAppliesViewModel() {
    return mClassAppliesViewModel;
  }

  /**
   * Same contract as setClassAppliesViewModel, applied to the detail view model.
   */
  public abstract void setClassDetailViewModel(@Nullable ClassDetailViewModel classDetailViewModel);

  @Nullable
  public ClassDetailViewModel getClassDetailViewModel() {
    return mClassDetailViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityApplyAbsenteeismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyAbsenteeismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id on, so the returned binding always matches activity_apply_absenteeism;
    // the type argument supplies the cast.
    return ViewDataBinding.<ActivityApplyAbsenteeismBinding>inflateInternal(inflater, R.layout.activity_apply_absenteeism, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, which suits an activity that then passes getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityApplyAbsenteeismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyAbsenteeismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null root and attachToRoot false, so the inflated view gets no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ActivityApplyAbsenteeismBinding>inflateInternal(inflater, R.layout.activity_apply_absenteeism, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_apply_absenteeism, such as one produced by
   * setContentView, using the default component.
   */
  public static ActivityApplyAbsenteeismBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAbsenteeismBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding, so the cast assumes the view really
    // is the root of this layout.
    return (ActivityApplyAbsenteeismBinding)bind(component, view, R.layout.activity_apply_absenteeism);
  }
}
