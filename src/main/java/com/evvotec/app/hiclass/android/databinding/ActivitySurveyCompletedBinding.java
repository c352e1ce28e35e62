/*
 * Declares the survey-completed screen's binding type: a confirm button and a close image as
 * public final fields, plus one bindable variable, isVisibleDescription, typed as Object. The
 * concrete subclass implements the setter and uses the value to show or hide a description text
 * view that this type does not expose. Each static factory ends in ViewDataBinding with
 * R.layout.activity_survey_completed, and the overloads without a component argument use the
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
 * Binding for activity_survey_completed. It holds the views by id and the bindable variables isVisibleDescription.
 */
public abstract class ActivitySurveyCompletedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  /**
   * Holds the last value passed to the setter and is null until then; only Boolean.TRUE makes the
   * description visible in the subclass.
   */
  @Bindable
  protected java.lang.Object mIsVisibleDescription;

  protected ActivitySurveyCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnConfirm,
      androidx.appcompat.widget.AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
  }

  /**
   * Typed Object, so any value is accepted; the subclass treats everything other than Boolean.TRUE
   * as hidden.
   */
  public abstract void setIsVisibleDescription(@Nullable java.lang.Object isVisibleDescription);

  @Nullable
  public java.lang.Object getIsVisibleDescription() {
    // Returns the stored reference as it is, which may be null.
    return mIsVisibleDescription;
  }

  @NonNull
  public static ActivitySurveyCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySurveyCompletedBinding>inflateInternal(inflater, R.layout.activity_survey_completed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated layout is not attached to any parent.
    return ViewDataBinding.<ActivitySurveyCompletedBinding>inflateInternal(inflater, R.layout.activity_survey_completed, null, false, component);
  }

  public static ActivitySurveyCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_survey_completed layout.
    return (ActivitySurveyCompletedBinding)bind(component, view, R.layout.activity_survey_completed);
  }
}
