/*
 * Holds direct references to the views of the survey respondent list dialog and creates them
 * through the data binding library. Callers either inflate a fresh view tree with one of the
 * inflate overloads or wrap a tree that already exists with bind. Every path resolves to the
 * dialog_survey_respondent_list layout, and the overloads without a component pass
 * DataBindingUtil's default component on to the variants that take one. The five view fields are
 * final and filled once by the constructor, so a subclass must supply every view when it calls it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogSurveyRespondentListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * No adapter or layout manager is set on the list here, so whoever shows the dialog must set
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMessage;

  protected DialogSurveyRespondentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, View divider, View divider2,
      RecyclerView rvList, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.divider = divider;
    this.divider2 = divider2;
    this.rvList = rvList;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogSurveyRespondentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the binding's root
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSurveyRespondentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSurveyRespondentListBinding>inflateInternal(inflater, R.layout.dialog_survey_respondent_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSurveyRespondentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSurveyRespondentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root gets no layout parameters from a parent
    // until it is added to one.
    return ViewDataBinding.<DialogSurveyRespondentListBinding>inflateInternal(inflater, R.layout.dialog_survey_respondent_list, null, false, component);
  }

  public static DialogSurveyRespondentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSurveyRespondentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // dialog_survey_respondent_list; pass a view from that layout.
    return (DialogSurveyRespondentListBinding)bind(component, view, R.layout.dialog_survey_respondent_list);
  }
}
