/*
 * Holds typed references to the views of the signature question item layout, plus two bindable
 * values: the question and a signature image URL. The inflate and bind overloads without a
 * component fill in the default binding component and forward to deprecated variants. Those
 * variants pass item_survey_question_signature to ViewDataBinding. Subclasses implement both
 * setters. The getters only return the stored fields, so they show a setter's value before the
 * views have caught up.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer;
import com.evvotec.app.hiclass.android.ui.common.signature.TouchSignatureView;

/**
 * Abstract; concrete instances come only from the inflate and bind entry points below.
 */
public abstract class ItemSurveyQuestionSignatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRedo;

  @NonNull
  public final FrameLayout fSignature;

  @NonNull
  public final AppCompatImageView ivImageSignature;

  @NonNull
  public final AppCompatImageView ivSignatureExample;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final TouchSignatureView signature;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMust;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Question shown in the header views; null until setItem is called.
   */
  @Bindable
  protected SurveyAnswer.GetReadContents.Question mItem;

  /**
   * Signature image URL; in the subclass a null value shows the example image and disables redo,
   * while a non-null value shows the saved image instead.
   */
  @Bindable
  protected String mSignatureUrl;

  /**
   * Every view argument is stored as passed, and this class does no view lookup of its own.
   */
  protected ItemSurveyQuestionSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRedo, FrameLayout fSignature,
      AppCompatImageView ivImageSignature, AppCompatImageView ivSignatureExample,
      AppCompatImageView ivThumb, TouchSignatureView signature, AppCompatTextView tvDescription,
      AppCompatTextView tvMust, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedo = btnRedo;
    this.fSignature = fSignature;
    this.ivImageSignature = ivImageSignature;
    this.ivSignatureExample = ivSignatureExample;
    this.ivThumb = ivThumb;
    this.signature = signature;
    this.tvDescription = tvDescription;
    this.tvMust = tvMust;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable SurveyAnswer.GetReadContents.Question item);

  @Nullable
  public SurveyAnswer.GetReadContents.Question getItem() {
    return mItem;
  }

  /**
   * Kept apart from setItem so that, in the subclass, changing the signature refreshes only the
   * signature views and not the question header.
   */
  public abstract void setSignatureUrl(@Nullable String signatureUrl);

  @Nullable
  public String getSignatureUrl() {
    return mSignatureUrl;
  }

  @NonNull
  public static ItemSurveyQuestionSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurveyQuestionSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the signature layout; with attachToRoot true the root view is added to the parent,
    // and the returned binding still refers to the inflated layout's views.
    return ViewDataBinding.<ItemSurveyQuestionSignatureBinding>inflateInternal(inflater, R.layout.item_survey_question_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyQuestionSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurveyQuestionSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemSurveyQuestionSignatureBinding>inflateInternal(inflater, R.layout.item_survey_question_signature, null, false, component);
  }

  @NonNull
  public static ItemSurveyQuestionSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurveyQuestionSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from the signature layout.
    return (ItemSurveyQuestionSignatureBinding)bind(component, view, R.layout.item_survey_question_signature);
  }
}
