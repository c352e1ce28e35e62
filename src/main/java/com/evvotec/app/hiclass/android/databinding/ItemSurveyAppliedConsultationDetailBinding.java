/*
 * Connects the survey applied consultation detail row layout to one item that can be any object. A
 * caller gets the binding either by inflating the layout or by attaching to a view that was
 * already inflated from it. Each inflate and bind overload without a component fills in
 * DataBindingUtil's default component. It then forwards to the deprecated overload, which hands
 * the layout resource to ViewDataBinding.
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
 * Binding for item_survey_applied_consultation_detail. It holds the views by id and the bindable variables item.
 */
public abstract class ItemSurveyAppliedConsultationDetailBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setItem and is null until then. Because it is typed as Object,
   * any value is accepted here, and the display code decides what it can show.
   */
  @Bindable
  protected java.lang.Object mItem;

  protected ItemSurveyAppliedConsultationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so storing mItem and updating the views are left to the concrete subclass.
   */
  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSurveyAppliedConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyAppliedConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyAppliedConsultationDetailBinding>inflateInternal(inflater, R.layout.item_survey_applied_consultation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyAppliedConsultationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyAppliedConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<ItemSurveyAppliedConsultationDetailBinding>inflateInternal(inflater, R.layout.item_survey_applied_consultation_detail, null, false, component);
  }

  public static ItemSurveyAppliedConsultationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyAppliedConsultationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout and casts it to this type.
    return (ItemSurveyAppliedConsultationDetailBinding)bind(component, view, R.layout.item_survey_applied_consultation_detail);
  }
}
