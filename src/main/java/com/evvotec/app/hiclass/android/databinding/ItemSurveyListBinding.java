/*
 * Holds typed references to the fourteen views of the item_survey_list layout and the
 * SurveyReadModel shown in one row of a survey list. Every static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.item_survey_list. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Callers hand the model to the
 * abstract setItem, and the subclass implementation then refreshes the views from it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel;

public abstract class ItemSurveyListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAnswerList;

  @NonNull
  public final AppCompatButton btnRespond;

  @NonNull
  public final AppCompatButton btnResult;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final View dividerVertical2;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivWriter;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSurveyDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvWriter;

  @Bindable
  protected SurveyReadModel mItem;

  /**
   * Receives the views already located in the inflated layout and stores each one in its public
   * final field; _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemSurveyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAnswerList, AppCompatButton btnRespond, AppCompatButton btnResult,
      MaterialCardView card, View dividerVertical, View dividerVertical2,
      AppCompatImageView ivBadge, AppCompatImageView ivWriter, AppCompatTextView tvAnswer,
      AppCompatTextView tvDate, AppCompatTextView tvSurveyDate, AppCompatTextView tvTitle,
      AppCompatTextView tvType, AppCompatTextView tvWriter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswerList = btnAnswerList;
    this.btnRespond = btnRespond;
    this.btnResult = btnResult;
    this.card = card;
    this.dividerVertical = dividerVertical;
    this.dividerVertical2 = dividerVertical2;
    this.ivBadge = ivBadge;
    this.ivWriter = ivWriter;
    this.tvAnswer = tvAnswer;
    this.tvDate = tvDate;
    this.tvSurveyDate = tvSurveyDate;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWriter = tvWriter;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is accepted and leaves every value
   * read from the model at its default.
   */
  public abstract void setItem(@Nullable SurveyReadModel item);

  @Nullable
  public SurveyReadModel getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated row is also added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyListBinding>inflateInternal(inflater, R.layout.item_survey_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container until it is
   * attached somewhere.
   */
  @NonNull
  public static ItemSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyListBinding>inflateInternal(inflater, R.layout.item_survey_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument overload assumes the view
   * came from item_survey_list.
   */
  public static ItemSurveyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSurveyListBinding)bind(component, view, R.layout.item_survey_list);
  }
}
