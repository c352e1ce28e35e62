/*
 * Declares the survey-applied-detail screen's binding type: delete and modify buttons, an
 * empty-state layout, a back image, the LinearLayout holding the buttons and a RecyclerView list,
 * all stored as public final fields by the constructor. It carries one bindable variable,
 * surveyType, of the app's SurveyType model type. The concrete subclass implements setSurveyType,
 * and getSurveyType returns whatever it stored. Each static factory ends in ViewDataBinding with
 * R.layout.activity_survey_applied_detail, and the overloads without a component argument use the
 * default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_survey_applied_detail. It holds the views by id and the bindable variables surveyType.
 */
public abstract class ActivitySurveyAppliedDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnDelete;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnModify;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  /**
   * The container for the delete and modify buttons, exposed so the screen can change the row as a
   * whole.
   */
  @NonNull
  public final android.widget.LinearLayout llButtons;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @Bindable
  protected com.evvotec.app.hiclass.android.net.model.SurveyType mSurveyType;

  /**
   * Parameter order fixes which slot fills which field; the subclass casts each slot to match.
   */
  protected ActivitySurveyAppliedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnDelete,
      androidx.appcompat.widget.AppCompatButton btnModify,
      androidx.constraintlayout.widget.ConstraintLayout clEmpty,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      android.widget.LinearLayout llButtons,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.clEmpty = clEmpty;
    this.ivBack = ivBack;
    this.llButtons = llButtons;
    this.rvList = rvList;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setSurveyType(@Nullable com.evvotec.app.hiclass.android.net.model.SurveyType surveyType);

  @Nullable
  public com.evvotec.app.hiclass.android.net.model.SurveyType getSurveyType() {
    // Returns the stored reference as it is, which may be null.
    return mSurveyType;
  }

  @NonNull
  public static ActivitySurveyAppliedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyAppliedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySurveyAppliedDetailBinding>inflateInternal(inflater, R.layout.activity_survey_applied_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyAppliedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyAppliedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated layout is not attached to any parent.
    return ViewDataBinding.<ActivitySurveyAppliedDetailBinding>inflateInternal(inflater, R.layout.activity_survey_applied_detail, null, false, component);
  }

  public static ActivitySurveyAppliedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyAppliedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_survey_applied_detail layout.
    return (ActivitySurveyAppliedDetailBinding)bind(component, view, R.layout.activity_survey_applied_detail);
  }
}
