/*
 * Declares typed view handles and two bindable values, item and displayGradeOnly, for the layout
 * item_survey_question_after_school, plus static ways to create or attach a binding for it. The
 * constructor receives each view already located by a subclass and keeps it in a public final
 * field, so callers reach views without lookups. The getters return the protected fields, while
 * the setters are abstract, so a concrete subclass decides how a new value reaches the views.
 * Every inflate and bind overload ends in the library's inflateInternal or bind with that one
 * layout resource.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer;

public abstract class ItemSurveyQuestionAfterSchoolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final AppCompatTextView tvChoiceCounter;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvGradeOnly;

  @NonNull
  public final AppCompatTextView tvMust;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vHeaderDivider;

  @Bindable
  protected SurveyAnswer.GetReadContents.Question mItem;

  @Bindable
  protected String mDisplayGradeOnly;

  /**
   * _localFieldCount tells the library how many observable fields this binding watches; the shown
   * subclass passes 0.
   */
  protected ItemSurveyQuestionAfterSchoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView ivThumb,
      RecyclerView rvItem, AppCompatTextView tvChoiceCounter, AppCompatTextView tvDescription,
      AppCompatTextView tvEmpty, AppCompatTextView tvGradeOnly, AppCompatTextView tvMust,
      AppCompatTextView tvTitle, View vHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivThumb = ivThumb;
    this.rvItem = rvItem;
    this.tvChoiceCounter = tvChoiceCounter;
    this.tvDescription = tvDescription;
    this.tvEmpty = tvEmpty;
    this.tvGradeOnly = tvGradeOnly;
    this.tvMust = tvMust;
    this.tvTitle = tvTitle;
    this.vHeaderDivider = vHeaderDivider;
  }

  public abstract void setItem(@Nullable SurveyAnswer.GetReadContents.Question item);

  @Nullable
  public SurveyAnswer.GetReadContents.Question getItem() {
    return mItem;
  }

  public abstract void setDisplayGradeOnly(@Nullable String displayGradeOnly);

  @Nullable
  public String getDisplayGradeOnly() {
    return mDisplayGradeOnly;
  }

  @NonNull
  public static ItemSurveyQuestionAfterSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is true the inflated view is added to
    // root, otherwise root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyQuestionAfterSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyQuestionAfterSchoolBinding>inflateInternal(inflater, R.layout.item_survey_question_after_school, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyQuestionAfterSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyQuestionAfterSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemSurveyQuestionAfterSchoolBinding>inflateInternal(inflater, R.layout.item_survey_question_after_school, null, false, component);
  }

  public static ItemSurveyQuestionAfterSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyQuestionAfterSchoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated item_survey_question_after_school layout; the result is
    // cast to this binding type.
    return (ItemSurveyQuestionAfterSchoolBinding)bind(component, view, R.layout.item_survey_question_after_school);
  }
}
