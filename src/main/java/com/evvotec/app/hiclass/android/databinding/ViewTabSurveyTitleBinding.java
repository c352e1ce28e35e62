/*
 * Holds the single title text view of a survey tab layout and provides static inflate and bind
 * entry points for view_tab_survey_title. Overloads without a component use DataBindingUtil's
 * default, then inflation goes through inflateInternal and binding through the base bind call,
 * both with this resource.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewTabSurveyTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the resolved title view. The local field count goes unchanged to the base class.
   */
  protected ViewTabSurveyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTabSurveyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabSurveyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot decide whether the inflated root is added to root or only takes
    // its layout params.
    return ViewDataBinding.<ViewTabSurveyTitleBinding>inflateInternal(inflater, R.layout.view_tab_survey_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabSurveyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabSurveyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned view still has to be added by the caller.
    return ViewDataBinding.<ViewTabSurveyTitleBinding>inflateInternal(inflater, R.layout.view_tab_survey_title, null, false, component);
  }

  public static ViewTabSurveyTitleBinding bind(@NonNull View v) {
    // Delegates with the default component.
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabSurveyTitleBinding bind(@NonNull View v, @Nullable Object component) {
    // Casts the base binding to this type. This assumes v was inflated from the survey title
    // layout.
    return (ViewTabSurveyTitleBinding)bind(component, v, R.layout.view_tab_survey_title);
  }
}
