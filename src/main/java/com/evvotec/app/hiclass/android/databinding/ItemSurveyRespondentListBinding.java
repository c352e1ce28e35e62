/*
 * Declares the view handles and the bindable respondent for a row that shows a photo, a title line
 * and a subtitle line. The subclass implements setItem, and getItem returns the stored value.
 * Every inflate and bind overload uses the item_survey_respondent_list layout, and the overloads
 * without a component fill in the default one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer;

public abstract class ItemSurveyRespondentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as SurveyAnswer.GetReadRespondent.Respondent, not the SurveyRespondents.Respondent of
   * the respondent row; setVariable in the implementation casts to this type.
   */
  @Bindable
  protected SurveyAnswer.GetReadRespondent.Respondent mItem;

  /**
   * Stores views the subclass has already located; the local field count is passed on unchanged.
   */
  protected ItemSurveyRespondentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivThumb, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable SurveyAnswer.GetReadRespondent.Respondent item);

  @Nullable
  public SurveyAnswer.GetReadRespondent.Respondent getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSurveyRespondentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that resolves to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyRespondentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyRespondentListBinding>inflateInternal(inflater, R.layout.item_survey_respondent_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyRespondentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyRespondentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller receives a detached root view to place itself.
    return ViewDataBinding.<ItemSurveyRespondentListBinding>inflateInternal(inflater, R.layout.item_survey_respondent_list, null, false, component);
  }

  @NonNull
  public static ItemSurveyRespondentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyRespondentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_survey_respondent_list.
    return (ItemSurveyRespondentListBinding)bind(component, view, R.layout.item_survey_respondent_list);
  }
}
