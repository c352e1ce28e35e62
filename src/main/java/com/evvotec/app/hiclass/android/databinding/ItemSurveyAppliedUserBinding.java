/*
 * Binding for the applied-user row layout, whose single variable is typed as the User model rather
 * than Object. Because of that typing, setItem only accepts a User at compile time. Instances come
 * from the static inflate and bind overloads. Those without a component use DataBindingUtil's
 * default component and forward to the deprecated ones, which name the layout resource.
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
 * Binding for item_survey_applied_user. It holds the views by id and the bindable variables item.
 */
public abstract class ItemSurveyAppliedUserBinding extends ViewDataBinding {
  /**
   * Holds the last User given to setItem; getItem returns it, and it is null until set.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.AppliedDetailModel.User mItem;

  protected ItemSurveyAppliedUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so storing mItem and any view update are left to the concrete subclass.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.AppliedDetailModel.User item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.AppliedDetailModel.User getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSurveyAppliedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyAppliedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // layout parameters.
    return ViewDataBinding.<ItemSurveyAppliedUserBinding>inflateInternal(inflater, R.layout.item_survey_applied_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyAppliedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyAppliedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<ItemSurveyAppliedUserBinding>inflateInternal(inflater, R.layout.item_survey_applied_user, null, false, component);
  }

  public static ItemSurveyAppliedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyAppliedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for a view inflated from this layout.
    return (ItemSurveyAppliedUserBinding)bind(component, view, R.layout.item_survey_applied_user);
  }
}
