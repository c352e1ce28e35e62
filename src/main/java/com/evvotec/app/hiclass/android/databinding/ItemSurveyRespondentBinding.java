/*
 * Declares the typed view handles and bindable state for a survey respondent row: a check box, an
 * info container and a divider, plus a respondent and an anonymous flag. The subclass implements
 * the two setters, and the getters here only return the last stored values. All inflate and bind
 * overloads resolve to the item_survey_respondent layout; the short forms supply the default
 * binding component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents;

public abstract class ItemSurveyRespondentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final View divider;

  /**
   * Written only by the subclass setter, which also schedules a rebind; getItem returns it
   * unchanged.
   */
  @Bindable
  protected SurveyRespondents.Respondent mItem;

  /**
   * Boxed, so it may be null; the implementation unboxes it with null read as false.
   */
  @Bindable
  protected Boolean mIsAnonymous;

  /**
   * The views arrive already located by the subclass from the inflated layout; this constructor
   * only stores them.
   */
  protected ItemSurveyRespondentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbCheck, ConstraintLayout clInfo, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.clInfo = clInfo;
    this.divider = divider;
  }

  public abstract void setItem(@Nullable SurveyRespondents.Respondent item);

  @Nullable
  public SurveyRespondents.Respondent getItem() {
    return mItem;
  }

  public abstract void setIsAnonymous(@Nullable Boolean isAnonymous);

  @Nullable
  public Boolean getIsAnonymous() {
    return mIsAnonymous;
  }

  @NonNull
  public static ItemSurveyRespondentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, for callers that need no custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyRespondentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyRespondentBinding>inflateInternal(inflater, R.layout.item_survey_respondent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyRespondentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyRespondentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached and the caller
    // must add it.
    return ViewDataBinding.<ItemSurveyRespondentBinding>inflateInternal(inflater, R.layout.item_survey_respondent, null, false, component);
  }

  @NonNull
  public static ItemSurveyRespondentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyRespondentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if the view came from
    // item_survey_respondent.
    return (ItemSurveyRespondentBinding)bind(component, view, R.layout.item_survey_respondent);
  }
}
