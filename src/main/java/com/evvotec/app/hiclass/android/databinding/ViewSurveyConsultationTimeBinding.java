/*
 * Gives direct access to the seven views of the view_survey_consultation_time layout: two
 * ConstraintLayouts, an arrow image, a RecyclerView, two text views and a divider View. Both
 * inflate paths run through ViewDataBinding.inflateInternal with
 * R.layout.view_survey_consultation_time, while bind attaches to a view inflated elsewhere.
 * Shorter overloads fill in DataBindingUtil.getDefaultComponent() and delegate, so each pair
 * behaves the same apart from the component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewSurveyConsultationTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView rvTime;

  /**
   * tvEmpty and rvTime are independent fields; nothing in this class switches their visibility
   * against each other, so callers decide which one shows.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDividerTop;

  /**
   * Seven views are assigned in parameter order; with two ConstraintLayouts and two text views
   * among them, a swapped argument would not be caught at compile time.
   */
  protected ViewSurveyConsultationTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clSelectTime,
      AppCompatImageView ivArrow, RecyclerView rvTime, AppCompatTextView tvEmpty,
      AppCompatTextView tvTitle, View vDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clSelectTime = clSelectTime;
    this.ivArrow = ivArrow;
    this.rvTime = rvTime;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.vDividerTop = vDividerTop;
  }

  @NonNull
  public static ViewSurveyConsultationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSurveyConsultationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSurveyConsultationTimeBinding>inflateInternal(inflater, R.layout.view_survey_consultation_time, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSurveyConsultationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSurveyConsultationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is unattached
    // and the caller must add it to a container.
    return ViewDataBinding.<ViewSurveyConsultationTimeBinding>inflateInternal(inflater, R.layout.view_survey_consultation_time, null, false, component);
  }

  public static ViewSurveyConsultationTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSurveyConsultationTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSurveyConsultationTimeBinding)bind(component, view, R.layout.view_survey_consultation_time);
  }
}
