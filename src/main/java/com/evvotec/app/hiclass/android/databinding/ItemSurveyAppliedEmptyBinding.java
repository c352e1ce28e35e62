/*
 * Supplies the binding for the survey applied empty layout, which declares no variables. Callers
 * only inflate the layout or attach to an existing view, then use its root. The overloads without
 * a component use DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout resource to ViewDataBinding.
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
 * Binding for item_survey_applied_empty. It holds the views by id.
 */
public abstract class ItemSurveyAppliedEmptyBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through to ViewDataBinding.
   */
  protected ItemSurveyAppliedEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSurveyAppliedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyAppliedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // layout parameters.
    return ViewDataBinding.<ItemSurveyAppliedEmptyBinding>inflateInternal(inflater, R.layout.item_survey_applied_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyAppliedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyAppliedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<ItemSurveyAppliedEmptyBinding>inflateInternal(inflater, R.layout.item_survey_applied_empty, null, false, component);
  }

  public static ItemSurveyAppliedEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyAppliedEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for a view inflated from this layout.
    return (ItemSurveyAppliedEmptyBinding)bind(component, view, R.layout.item_survey_applied_empty);
  }
}
