/*
 * Declares the typed binding for the survey guide row, which exposes the title text view and holds
 * a SurveyAnswer.RespondentModel.Guide in mItem. The inflate overloads inflate item_survey_guide,
 * with or without a parent, and the bind overloads wrap a view that has already been inflated.
 * Each overload without a component argument forwards to its counterpart with DataBindingUtil's
 * default component. The concrete setItem stores the guide and schedules the refresh of its title
 * and subtitle text.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer;

public abstract class ItemSurveyGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The guide whose title and subtitle resource ids are shown. It is null until setItem runs, and
   * setItem is what marks the views for refresh.
   */
  @Bindable
  protected SurveyAnswer.RespondentModel.Guide mItem;

  protected ItemSurveyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable SurveyAnswer.RespondentModel.Guide item);

  @Nullable
  public SurveyAnswer.RespondentModel.Guide getItem() {
    return mItem;
  }

  /**
   * The parent lends layout parameters, and attachToRoot decides whether the row is added to it
   * immediately.
   */
  @NonNull
  public static ItemSurveyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyGuideBinding>inflateInternal(inflater, R.layout.item_survey_guide, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent for layout parameters.
   */
  @NonNull
  public static ItemSurveyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyGuideBinding>inflateInternal(inflater, R.layout.item_survey_guide, null, false, component);
  }

  /**
   * Wraps an already inflated item_survey_guide view using the default component.
   */
  @NonNull
  public static ItemSurveyGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSurveyGuideBinding)bind(component, view, R.layout.item_survey_guide);
  }
}
