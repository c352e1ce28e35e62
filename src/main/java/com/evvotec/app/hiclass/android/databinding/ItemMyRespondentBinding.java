/*
 * Declares the binding for the item_my_respondent layout. It holds the card's views as final
 * fields and two bindable inputs: a Respondent item and a SurveyStatus. The static inflate and
 * bind factories return a concrete binding for that layout. The subclass implements the two
 * setters so that each change stores the value and schedules a rebind. The getters simply return
 * whatever was last stored.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SurveyStatus;
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer;

@SuppressWarnings("deprecation")
public abstract class ItemMyRespondentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cvConfirm;

  @NonNull
  public final MaterialCardView cvStatus;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * This is written only through setItem in the subclass. It is null until the first call, so
   * getItem may return null.
   */
  @Bindable
  protected SurveyAnswer.RespondentModel.Respondent mItem;

  /**
   * This holds the survey state that decides whether the delete label is shown. It is also null
   * until setSurveyStatus is first called.
   */
  @Bindable
  protected SurveyStatus mSurveyStatus;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments
   * must come from the item_my_respondent layout.
   */
  protected ItemMyRespondentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvConfirm, MaterialCardView cvStatus, AppCompatTextView tvClassName,
      TextView tvConfirm, AppCompatTextView tvDate, AppCompatTextView tvDelete,
      AppCompatTextView tvName, AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvConfirm = cvConfirm;
    this.cvStatus = cvStatus;
    this.tvClassName = tvClassName;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * The implementation must store the value in mItem and request a rebind; otherwise the views
   * keep showing the old respondent.
   */
  public abstract void setItem(@Nullable SurveyAnswer.RespondentModel.Respondent item);

  @Nullable
  public SurveyAnswer.RespondentModel.Respondent getItem() {
    return mItem;
  }

  public abstract void setSurveyStatus(@Nullable SurveyStatus surveyStatus);

  @Nullable
  public SurveyStatus getSurveyStatus() {
    return mSurveyStatus;
  }

  @NonNull
  public static ItemMyRespondentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default binding component. With attachToRoot true the inflated card
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRespondentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. A root passed with attachToRoot false only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMyRespondentBinding>inflateInternal(inflater, R.layout.item_my_respondent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyRespondentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRespondentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the card is inflated without a parent's layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemMyRespondentBinding>inflateInternal(inflater, R.layout.item_my_respondent, null, false, component);
  }

  public static ItemMyRespondentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyRespondentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_my_respondent layout for the cast to this type to hold.
    return (ItemMyRespondentBinding)bind(component, view, R.layout.item_my_respondent);
  }
}
