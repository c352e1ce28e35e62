/*
 * Holds typed references to the views of the consultation question item layout and to the question
 * they show, and supplies the static entry points that create or attach such a holder. The inflate
 * and bind overloads without a component argument fill in the default binding component and
 * delegate to deprecated variants. Those variants pass the layout resource to ViewDataBinding,
 * which builds the concrete subclass. Subclasses must implement setItem, because only they know
 * how a new question reaches the views. getItem simply reads the shared mItem field, so it
 * reflects the last value stored, even before the views have been refreshed.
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

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer;
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyConsultationCalendarView;
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyConsultationTimeView;
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyConsultationTypeView;

/**
 * Abstract so that view lookup and the wiring from question to views live in the subclass; callers
 * work with this type and get the concrete instance from inflate or bind.
 */
public abstract class ItemSurveyQuestionConsultationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMust;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final SurveyConsultationCalendarView vCalendar;

  @NonNull
  public final SurveyConsultationTimeView vTime;

  @NonNull
  public final SurveyConsultationTypeView vType;

  /**
   * Last question passed to setItem, null until one is set; protected so the subclass can write it
   * in setItem and read it again in each binding pass.
   */
  @Bindable
  protected SurveyAnswer.GetReadContents.Question mItem;

  /**
   * Every view argument is stored exactly as passed, with no lookup here; _localFieldCount goes to
   * the base class, which uses it to size its tracking of observed fields.
   */
  protected ItemSurveyQuestionConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView ivThumb,
      AppCompatTextView tvDescription, AppCompatTextView tvMust, AppCompatTextView tvTitle,
      AppCompatTextView tvType, SurveyConsultationCalendarView vCalendar,
      SurveyConsultationTimeView vTime, SurveyConsultationTypeView vType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivThumb = ivThumb;
    this.tvDescription = tvDescription;
    this.tvMust = tvMust;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vCalendar = vCalendar;
    this.vTime = vTime;
    this.vType = vType;
  }

  /**
   * The subclass stores the question, raises a dirty bit and requests a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable SurveyAnswer.GetReadContents.Question item);

  @Nullable
  public SurveyAnswer.GetReadContents.Question getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSurveyQuestionConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurveyQuestionConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_survey_question_consultation and returns its binding; with attachToRoot false
    // the parent only supplies layout parameters, and the caller must add the root view itself.
    return ViewDataBinding.<ItemSurveyQuestionConsultationBinding>inflateInternal(inflater, R.layout.item_survey_question_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyQuestionConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurveyQuestionConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root view has neither a parent
    // nor layout parameters generated from one until the caller adds it somewhere.
    return ViewDataBinding.<ItemSurveyQuestionConsultationBinding>inflateInternal(inflater, R.layout.item_survey_question_consultation, null, false, component);
  }

  @NonNull
  public static ItemSurveyQuestionConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurveyQuestionConsultationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_survey_question_consultation, because bind
    // looks up the binding class for that layout id.
    return (ItemSurveyQuestionConsultationBinding)bind(component, view, R.layout.item_survey_question_consultation);
  }
}
