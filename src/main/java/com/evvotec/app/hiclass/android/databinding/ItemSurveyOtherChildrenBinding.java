/*
 * Holds the icon and title views of the item_survey_other_children layout together with a
 * SurveyAnswer.RespondentModel.OtherChildren model. The static inflate and bind overloads delegate
 * to ViewDataBinding with R.layout.item_survey_other_children. Where no binding component is
 * given, they pass the default one. The model is set through the abstract setItem and read back
 * through getItem.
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

public abstract class ItemSurveyOtherChildrenBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Bindable model for the row; the subclass assigns it in setItem and getItem returns it, null
   * until set.
   */
  @Bindable
  protected SurveyAnswer.RespondentModel.OtherChildren mItem;

  /**
   * Stores the two views located in the inflated layout in their public final fields.
   */
  protected ItemSurveyOtherChildrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivIcon, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable SurveyAnswer.RespondentModel.OtherChildren item);

  @Nullable
  public SurveyAnswer.RespondentModel.OtherChildren getItem() {
    return mItem;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ItemSurveyOtherChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyOtherChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyOtherChildrenBinding>inflateInternal(inflater, R.layout.item_survey_other_children, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyOtherChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyOtherChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyOtherChildrenBinding>inflateInternal(inflater, R.layout.item_survey_other_children, null, false, component);
  }

  /**
   * Expects a view inflated from item_survey_other_children, since the result is cast to this
   * type.
   */
  public static ItemSurveyOtherChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyOtherChildrenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSurveyOtherChildrenBinding)bind(component, view, R.layout.item_survey_other_children);
  }
}
