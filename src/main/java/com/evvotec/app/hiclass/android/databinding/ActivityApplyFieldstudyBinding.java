/*
 * Binds the views of the field-study application layout, R.layout.activity_apply_fieldstudy, to
 * typed fields and holds two view models for its binding expressions. The static inflate and bind
 * methods create or attach the layout through ViewDataBinding, which builds a concrete subclass
 * and passes every found view into the protected constructor. The subclass implements the two
 * abstract setters that store the view models in the protected fields, and the getters read those
 * fields back. The view fields are set only in the constructor, so a binding always points at the
 * views of the single layout it was made for.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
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

/**
 * Abstract because the view-model setters, and the work of turning view-model state into view
 * updates, live in a concrete subclass; callers use only this type.
 */
public abstract class ActivityApplyFieldstudyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddDocuments;

  @NonNull
  public final AppCompatButton btnSelectConfirm;

  @NonNull
  public final AppCompatButton btnSelectEndDate;

  @NonNull
  public final AppCompatButton btnSelectLeaderRelation;

  @NonNull
  public final AppCompatButton btnSelectParentsRelation;

  @NonNull
  public final AppCompatButton btnSelectStartDate;

  @NonNull
  public final AppCompatButton btnSelectStudyType;

  /**
   * A single checkbox; it is the only CheckBox among the bound views.
   */
  @NonNull
  public final AppCompatCheckBox cbSameParents;

  /**
   * Plain View separators; they are bound like the other views but have no specialised type.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLeader;

  @NonNull
  public final View dividerReferenceDocuments;

  @NonNull
  public final View dividerStudyInfo;

  @NonNull
  public final View dividerStudyPlan;

  @NonNull
  public final View dividerToolbar;

  /**
   * Text inputs whose contents callers read through these references; nothing in this class reads
   * or changes their text.
   */
  @NonNull
  public final AppCompatEditText etExperiencePlace;

  @NonNull
  public final AppCompatEditText etLeaderContact;

  @NonNull
  public final AppCompatEditText etLeaderName;

  @NonNull
  public final AppCompatEditText etLeaderRelationDirectInput;

  @NonNull
  public final AppCompatEditText etParentsContact;

  @NonNull
  public final AppCompatEditText etParentsName;

  @NonNull
  public final AppCompatEditText etParentsRelationDirectInput;

  @NonNull
  public final AppCompatEditText etPurposeExperience;

  @NonNull
  public final AppCompatEditText etSchoolClass;

  @NonNull
  public final AppCompatEditText etStayPlace;

  @NonNull
  public final AppCompatEditText etStudentName;

  @NonNull
  public final AppCompatEditText etStudyPlan;

  /**
   * Image view bound like the other fields; any change to its visibility or image comes from
   * outside this class.
   */
  @NonNull
  public final AppCompatImageView ivRejectBadge;

  /**
   * List of documents; its adapter and layout manager are not set here, so the caller must attach
   * them before it shows anything.
   */
  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final View spacer;

  @NonNull
  public final NestedScrollView svFieldStudy;

  /**
   * ConstraintLayout group, so one reference covers its contents, for example when showing or
   * hiding them together.
   */
  @NonNull
  public final ConstraintLayout teacherConfirmContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvExperiencePlace;

  /**
   * Counter and Max labels come in pairs next to the text fields, with one pair each for
   * experience place, purpose, stay place and study plan; this class does not fill them in.
   */
  @NonNull
  public final AppCompatTextView tvExperiencePlaceCounter;

  @NonNull
  public final AppCompatTextView tvExperiencePlaceMax;

  @NonNull
  public final AppCompatTextView tvLeaderContact;

  @NonNull
  public final AppCompatTextView tvLeaderName;

  @NonNull
  public final AppCompatTextView tvLeaderRelation;

  @NonNull
  public final AppCompatTextView tvParentName;

  @NonNull
  public final AppCompatTextView tvParentsContact;

  @NonNull
  public final AppCompatTextView tvParentsRelation;

  @NonNull
  public final AppCompatTextView tvPurposeExperience;

  @NonNull
  public final AppCompatTextView tvPurposeExperienceCounter;

  @NonNull
  public final AppCompatTextView tvPurposeExperienceMax;

  @NonNull
  public final AppCompatTextView tvReferenceDocuments;

  @NonNull
  public final AppCompatTextView tvSchoolClass;

  @NonNull
  public final AppCompatTextView tvSelectDateFrom;

  @NonNull
  public final AppCompatTextView tvStayPlace;

  @NonNull
  public final AppCompatTextView tvStayPlaceCounter;

  @NonNull
  public final AppCompatTextView tvStayPlaceMax;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvStudyPeriod;

  @NonNull
  public final AppCompatTextView tvStudyPlan;

  @NonNull
  public final AppCompatTextView tvStudyPlanCounter;

  @NonNull
  public final AppCompatTextView tvStudyPlanMax;

  @NonNull
  public final AppCompatTextView tvStudyType;

  @NonNull
  public final AppCompatTextView tvTeacherConfirmTitle;

  @Bindable
  protected ClassDetailViewModel mClassDetailViewModel;

  /**
   * Second bindable view model, kept apart from the first, so the layout can bind to both at once
   * and each can be set or cleared on its own.
   */
  @Bindable
  protected ClassAppliesViewModel mClassAppliesViewModel;

  /**
   * The argument list matches the field list one to one and in the same order, so adding or
   * removing a view needs the same change in both places.
   */
  protected ActivityApplyFieldstudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddDocuments, AppCompatButton btnSelectConfirm,
      AppCompatButton btnSelectEndDate, AppCompatButton btnSelectLeaderRelation,
      AppCompatButton btnSelectParentsRelation, AppCompatButton btnSelectStartDate,
      AppCompatButton btnSelectStudyType, AppCompatCheckBox cbSameParents, View dividerBottom,
      View dividerLeader, View dividerReferenceDocuments, View dividerStudyInfo,
      View dividerStudyPlan, View dividerToolbar, AppCompatEditText etExperiencePlace,
      AppCompatEditText etLeaderContact, AppCompatEditText etLeaderName,
      AppCompatEditText etLeaderRelationDirectInput, AppCompatEditText etParentsContact,
      AppCompatEditText etParentsName, AppCompatEditText etParentsRelationDirectInput,
      AppCompatEditText etPurposeExperience, AppCompatEditText etSchoolClass,
      AppCompatEditText etStayPlace, AppCompatEditText etStudentName, AppCompatEditText etStudyPlan,
      AppCompatImageView ivRejectBadge, RecyclerView rvDocuments, View spacer,
      NestedScrollView svFieldStudy, ConstraintLayout teacherConfirmContainer, Toolbar toolbar,
      AppCompatTextView tvCancel, AppCompatTextView tvComplete, AppCompatTextView tvExperiencePlace,
      AppCompatTextView tvExperiencePlaceCounter, AppCompatTextView tvExperiencePlaceMax,
      AppCompatTextView tvLeaderContact, AppCompatTextView tvLeaderName,
      AppCompatTextView tvLeaderRelation, AppCompatTextView tvParentName,
      AppCompatTextView tvParentsContact, AppCompatTextView tvParentsRelation,
      AppCompatTextView tvPurposeExperience, AppCompatTextView tvPurposeExperienceCounter,
      AppCompatTextView tvPurposeExperienceMax, AppCompatTextView tvReferenceDocuments,
      AppCompatTextView tvSchoolClass, AppCompatTextView tvSelectDateFrom,
      AppCompatTextView tvStayPlace, AppCompatTextView tvStayPlaceCounter,
      AppCompatTextView tvStayPlaceMax, AppCompatTextView tvStudentName,
      AppCompatTextView tvStudyPeriod, AppCompatTextView tvStudyPlan,
      AppCompatTextView tvStudyPlanCounter, AppCompatTextView tvStudyPlanMax,
      AppCompatTextView tvStudyType, AppCompatTextView tvTeacherConfirmTitle) {
    // Must run first: ViewDataBinding records the component, the root view and how many observable
    // fields it will watch before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDocuments = btnAddDocuments;
    this.btnSelectConfirm = btnSelectConfirm;
    this.btnSelectEndDate = btnSelectEndDate;
    this.btnSelectLeaderRelation = btnSelectLeaderRelation;
    this.btnSelectParentsRelation = btnSelectParentsRelation;
    this.btnSelectStartDate = btnSelectStartDate;
    this.btnSelectStudyType = btnSelectStudyType;
    this.cbSameParents = cbSameParents;
    this.dividerBottom = dividerBottom;
    this.dividerLeader = dividerLeader;
    this.dividerReferenceDocuments = dividerReferenceDocuments;
    this.dividerStudyInfo = dividerStudyInfo;
    this.dividerStudyPlan = dividerStudyPlan;
    this.dividerToolbar = dividerToolbar;
    this.etExperiencePlace = etExperiencePlace;
    this.etLeaderContact = etLeaderContact;
    this.etLeaderName = etLeaderName;
    this.etLeaderRelationDirectInput = etLeaderRelationDirectInput;
    this.etParentsContact = etParentsContact;
    this.etParentsName = etParentsName;
    this.etParentsRelationDirectInput = etParentsRelationDirectInput;
    this.etPurposeExperience = etPurposeExperience;
    this.etSchoolClass = etSchoolClass;
    this.etStayPlace = etStayPlace;
    this.etStudentName = etStudentName;
    this.etStudyPlan = etStudyPlan;
    this.ivRejectBadge = ivRejectBadge;
    this.rvDocuments = rvDocuments;
    this.spacer = spacer;
    this.svFieldStudy = svFieldStudy;
    this.teacherConfirmContainer = teacherConfirmContainer;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvExperiencePlace = tvExperiencePlace;
    this.tvExperiencePlaceCounter = tvExperiencePlaceCounter;
    this.tvExperiencePlaceMax = tvExperiencePlaceMax;
    this.tvLeaderContact = tvLeaderContact;
    this.tvLeaderName = tvLeaderName;
    this.tvLeaderRelation = tvLeaderRelation;
    this.tvParentName = tvParentName;
    this.tvParentsContact = tvParentsContact;
    this.tvParentsRelation = tvParentsRelation;
    this.tvPurposeExperience = tvPurposeExperience;
    this.tvPurposeExperienceCounter = tvPurposeExperienceCounter;
    this.tvPurposeExperienceMax = tvPurposeExperienceMax;
    this.tvReferenceDocuments = tvReferenceDocuments;
    this.tvSchoolClass = tvSchoolClass;
    this.tvSelectDateFrom = tvSelectDateFrom;
    this.tvStayPlace = tvStayPlace;
    this.tvStayPlaceCounter = tvStayPlaceCounter;
    this.tvStayPlaceMax = tvStayPlaceMax;
    this.tvStudentName = tvStudentName;
    this.tvStudyPeriod = tvStudyPeriod;
    this.tvStudyPlan = tvStudyPlan;
    this.tvStudyPlanCounter = tvStudyPlanCounter;
    this.tvStudyPlanMax = tvStudyPlanMax;
    this.tvStudyType = tvStudyType;
    this.tvTeacherConfirmTitle = tvTeacherConfirmTitle;
  }

  /**
   * Storing the value and scheduling a rebind happen in the subclass; passing null clears the view
   * model.
   */
  public abstract void setClassDetailViewModel(@Nullable ClassDetailViewModel classDetailViewModel);

  @Nullable
  public ClassDetailViewModel getClassDetailViewModel() {
    // Returns whatever was last stored, or null before the setter has been called.
    return mClassDetailViewModel;
  }

  public abstract void setClassAppliesViewModel(@Nullable ClassAppliesViewModel classAppliesViewModel);

  @Nullable
  public ClassAppliesViewModel getClassAppliesViewModel() {
    // Same contract as the other getter: null until setClassAppliesViewModel stores a value.
    return mClassAppliesViewModel;
  }

  @NonNull
  public static ActivityApplyFieldstudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the app-wide default component, which is null
    // unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyFieldstudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the new
    // views are added to root, and with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityApplyFieldstudyBinding>inflateInternal(inflater, R.layout.activity_apply_fieldstudy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyFieldstudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the layout is inflated detached and the caller adds
    // binding.getRoot() to the view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyFieldstudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false mean no parent supplies layout parameters, so the root's
    // XML layout attributes are not turned into LayoutParams until the view is added to a parent.
    return ViewDataBinding.<ActivityApplyFieldstudyBinding>inflateInternal(inflater, R.layout.activity_apply_fieldstudy, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, such as one set through setContentView, instead
   * of creating a new one; it uses the default component.
   */
  public static ActivityApplyFieldstudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityApplyFieldstudyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, so the cast is
    // needed; the view must come from activity_apply_fieldstudy for the cast to succeed.
    return (ActivityApplyFieldstudyBinding)bind(component, view, R.layout.activity_apply_fieldstudy);
  }
}
