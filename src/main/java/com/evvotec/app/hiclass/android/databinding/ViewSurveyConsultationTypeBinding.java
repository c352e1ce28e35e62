/*
 * Holds the ten views of the view_survey_consultation_type layout as final fields: three
 * AppCompatButtons, two ConstraintLayouts, an arrow image, a title text and three plain Views, one
 * a divider and two named vMarginPhone and vMarginRemote. Instances are created by inflate, which
 * hands R.layout.view_survey_consultation_type to ViewDataBinding.inflateInternal, or by bind on a
 * view already built from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the longer form.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewSurveyConsultationTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPhone;

  @NonNull
  public final AppCompatButton btnRemote;

  @NonNull
  public final AppCompatButton btnVisit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSelectType;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDividerTop;

  /**
   * vMarginPhone and vMarginRemote are typed only as View, so just View methods such as
   * setVisibility apply to them without a cast.
   */
  @NonNull
  public final View vMarginPhone;

  @NonNull
  public final View vMarginRemote;

  /**
   * Ten views follow the base arguments; the three buttons share one type and the three Views
   * another, so their order must match the subclass call or fields bind to the wrong widgets with
   * no compile error.
   */
  protected ViewSurveyConsultationTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPhone, AppCompatButton btnRemote,
      AppCompatButton btnVisit, ConstraintLayout clContent, ConstraintLayout clSelectType,
      AppCompatImageView ivArrow, AppCompatTextView tvTitle, View vDividerTop, View vMarginPhone,
      View vMarginRemote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhone = btnPhone;
    this.btnRemote = btnRemote;
    this.btnVisit = btnVisit;
    this.clContent = clContent;
    this.clSelectType = clSelectType;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.vDividerTop = vDividerTop;
    this.vMarginPhone = vMarginPhone;
    this.vMarginRemote = vMarginRemote;
  }

  @NonNull
  public static ViewSurveyConsultationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSurveyConsultationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the tree is added to root, but the returned
    // binding still refers to the inflated layout's own views.
    return ViewDataBinding.<ViewSurveyConsultationTypeBinding>inflateInternal(inflater, R.layout.view_survey_consultation_type, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSurveyConsultationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSurveyConsultationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSurveyConsultationTypeBinding>inflateInternal(inflater, R.layout.view_survey_consultation_type, null, false, component);
  }

  public static ViewSurveyConsultationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSurveyConsultationTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSurveyConsultationTypeBinding)bind(component, view, R.layout.view_survey_consultation_type);
  }
}
