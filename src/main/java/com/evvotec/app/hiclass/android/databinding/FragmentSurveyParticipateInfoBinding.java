/*
 * Declares the typed binding for fragment_survey_participate_info: nine view fields fixed at
 * construction and four nullable bindable variables whose setters a concrete subclass supplies.
 * The static inflate and bind methods all reach ViewDataBinding, either inflating the layout
 * resource or binding a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component. Callers get a binding from these factories, set its
 * variables, and reach the views through the public fields.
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
 * Binding for fragment_survey_participate_info. It holds the views by id and the bindable variables displayDescription, displaySurveyButtonText, isReject, respondent.
 */
public abstract class FragmentSurveyParticipateInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNext;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etStudentName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorGrade;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorStudent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGradeName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSchoolName;

  /**
   * The variable fields are protected so that subclass setters can write them directly. The
   * getters return them as they are, which is null before any setter runs.
   */
  @Bindable
  protected java.lang.String mDisplayDescription;

  @Bindable
  protected java.lang.String mDisplaySurveyButtonText;

  @Bindable
  protected java.lang.Boolean mIsReject;

  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.SurveyParticipateModel.RespondentInfo mRespondent;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The view arguments
   * arrive already cast by the subclass from its mapped array.
   */
  protected FragmentSurveyParticipateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnNext,
      androidx.constraintlayout.widget.ConstraintLayout clContainer,
      android.widget.EditText etName,
      android.widget.EditText etStudentName,
      androidx.appcompat.widget.AppCompatTextView tvErrorGrade,
      androidx.appcompat.widget.AppCompatTextView tvErrorName,
      androidx.appcompat.widget.AppCompatTextView tvErrorStudent,
      androidx.appcompat.widget.AppCompatTextView tvGradeName,
      androidx.appcompat.widget.AppCompatTextView tvSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clContainer = clContainer;
    this.etName = etName;
    this.etStudentName = etStudentName;
    this.tvErrorGrade = tvErrorGrade;
    this.tvErrorName = tvErrorName;
    this.tvErrorStudent = tvErrorStudent;
    this.tvGradeName = tvGradeName;
    this.tvSchoolName = tvSchoolName;
  }

  /**
   * Abstract so that the subclass can record a dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setDisplayDescription(@Nullable java.lang.String displayDescription);

  @Nullable
  public java.lang.String getDisplayDescription() {
    return mDisplayDescription;
  }

  public abstract void setDisplaySurveyButtonText(@Nullable java.lang.String displaySurveyButtonText);

  @Nullable
  public java.lang.String getDisplaySurveyButtonText() {
    return mDisplaySurveyButtonText;
  }

  public abstract void setIsReject(@Nullable java.lang.Boolean isReject);

  @Nullable
  public java.lang.Boolean getIsReject() {
    return mIsReject;
  }

  public abstract void setRespondent(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SurveyParticipateModel.RespondentInfo respondent);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.SurveyParticipateModel.RespondentInfo getRespondent() {
    return mRespondent;
  }

  @NonNull
  public static FragmentSurveyParticipateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root may supply layout parameters,
    // and the new view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyParticipateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped. inflateInternal inflates this layout resource and
    // returns its binding cast to this type.
    return ViewDataBinding.<FragmentSurveyParticipateInfoBinding>inflateInternal(inflater, R.layout.fragment_survey_participate_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyParticipateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyParticipateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyParticipateInfoBinding>inflateInternal(inflater, R.layout.fragment_survey_participate_info, null, false, component);
  }

  public static FragmentSurveyParticipateInfoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyParticipateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_survey_participate_info. The result for that layout id is
    // cast to this type.
    return (FragmentSurveyParticipateInfoBinding)bind(component, view, R.layout.fragment_survey_participate_info);
  }
}
