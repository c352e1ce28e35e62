/*
 * Holds typed references to the subjective question item views and to the question they display.
 * Those views are an answer edit text, text and maximum count labels, title, description, a
 * required marker and a thumbnail. Creation goes through the inflate and bind overloads. The
 * variants without a component fill in the default binding component and delegate to deprecated
 * variants that pass item_survey_question_subjective to ViewDataBinding. setItem is left to the
 * concrete binding, and getItem returns whatever mItem holds.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer;

/**
 * Abstract; instances come from the inflate or bind entry points, which produce the concrete
 * binding for this layout.
 */
public abstract class ItemSurveyQuestionSubjectiveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAnswer;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMaxCount;

  @NonNull
  public final AppCompatTextView tvMust;

  @NonNull
  public final AppCompatTextView tvTextCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Question last stored by the concrete setItem; null until then.
   */
  @Bindable
  protected SurveyAnswer.GetReadContents.Question mItem;

  /**
   * Views are stored as passed; _localFieldCount goes to the base class unchanged.
   */
  protected ItemSurveyQuestionSubjectiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etAnswer, AppCompatImageView ivThumb,
      AppCompatTextView tvDescription, AppCompatTextView tvMaxCount, AppCompatTextView tvMust,
      AppCompatTextView tvTextCount, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.ivThumb = ivThumb;
    this.tvDescription = tvDescription;
    this.tvMaxCount = tvMaxCount;
    this.tvMust = tvMust;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete binding decides how a question, or null, reaches the views.
   */
  public abstract void setItem(@Nullable SurveyAnswer.GetReadContents.Question item);

  @Nullable
  public SurveyAnswer.GetReadContents.Question getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSurveyQuestionSubjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurveyQuestionSubjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters, and the caller adds the
    // root view itself.
    return ViewDataBinding.<ItemSurveyQuestionSubjectiveBinding>inflateInternal(inflater, R.layout.item_survey_question_subjective, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyQuestionSubjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurveyQuestionSubjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached until the caller places it.
    return ViewDataBinding.<ItemSurveyQuestionSubjectiveBinding>inflateInternal(inflater, R.layout.item_survey_question_subjective, null, false, component);
  }

  @NonNull
  public static ItemSurveyQuestionSubjectiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurveyQuestionSubjectiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_survey_question_subjective.
    return (ItemSurveyQuestionSubjectiveBinding)bind(component, view, R.layout.item_survey_question_subjective);
  }
}
