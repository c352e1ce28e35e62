/*
 * Declares typed view handles and the bindable item for the layout item_survey_question_choice,
 * plus static factories that inflate that layout or attach a binding to an already inflated view.
 * The constructor stores each view a subclass located in a public final field. setItem is
 * abstract, and getItem returns the protected mItem field. Overloads without a component argument
 * pass DataBindingUtil's default component on to the ones that take it.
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

public abstract class ItemSurveyQuestionChoiceBinding extends ViewDataBinding {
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
  public final AppCompatTextView tvMust;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected SurveyAnswer.GetReadContents.Question mItem;

  protected ItemSurveyQuestionChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView ivThumb,
      RecyclerView rvItem, AppCompatTextView tvChoiceCounter, AppCompatTextView tvDescription,
      AppCompatTextView tvMust, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivThumb = ivThumb;
    this.rvItem = rvItem;
    this.tvChoiceCounter = tvChoiceCounter;
    this.tvDescription = tvDescription;
    this.tvMust = tvMust;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable SurveyAnswer.GetReadContents.Question item);

  @Nullable
  public SurveyAnswer.GetReadContents.Question getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSurveyQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyQuestionChoiceBinding>inflateInternal(inflater, R.layout.item_survey_question_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemSurveyQuestionChoiceBinding>inflateInternal(inflater, R.layout.item_survey_question_choice, null, false, component);
  }

  public static ItemSurveyQuestionChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyQuestionChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an item_survey_question_choice layout; the result is cast to this
    // binding type.
    return (ItemSurveyQuestionChoiceBinding)bind(component, view, R.layout.item_survey_question_choice);
  }
}
