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
  public final androidx.appcompat.widget.AppCompatEditText etName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etStudentName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorGrade;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorStudent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText tvGradeName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText tvSchoolName;

  @Bindable
  protected java.lang.Object mDisplayDescription;

  @Bindable
  protected java.lang.Object mDisplaySurveyButtonText;

  @Bindable
  protected java.lang.Object mIsReject;

  @Bindable
  protected java.lang.Object mRespondent;

  protected FragmentSurveyParticipateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnNext,
      androidx.constraintlayout.widget.ConstraintLayout clContainer,
      androidx.appcompat.widget.AppCompatEditText etName,
      androidx.appcompat.widget.AppCompatEditText etStudentName,
      androidx.appcompat.widget.AppCompatTextView tvErrorGrade,
      androidx.appcompat.widget.AppCompatTextView tvErrorName,
      androidx.appcompat.widget.AppCompatTextView tvErrorStudent,
      androidx.appcompat.widget.AppCompatEditText tvGradeName,
      androidx.appcompat.widget.AppCompatEditText tvSchoolName) {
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

  public abstract void setDisplayDescription(@Nullable java.lang.Object displayDescription);

  @Nullable
  public java.lang.Object getDisplayDescription() {
    return mDisplayDescription;
  }

  public abstract void setDisplaySurveyButtonText(@Nullable java.lang.Object displaySurveyButtonText);

  @Nullable
  public java.lang.Object getDisplaySurveyButtonText() {
    return mDisplaySurveyButtonText;
  }

  public abstract void setIsReject(@Nullable java.lang.Object isReject);

  @Nullable
  public java.lang.Object getIsReject() {
    return mIsReject;
  }

  public abstract void setRespondent(@Nullable java.lang.Object respondent);

  @Nullable
  public java.lang.Object getRespondent() {
    return mRespondent;
  }

  @NonNull
  public static FragmentSurveyParticipateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyParticipateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyParticipateInfoBinding>inflateInternal(inflater, R.layout.fragment_survey_participate_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyParticipateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyParticipateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyParticipateInfoBinding>inflateInternal(inflater, R.layout.fragment_survey_participate_info, null, false, component);
  }

  public static FragmentSurveyParticipateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyParticipateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSurveyParticipateInfoBinding)bind(component, view, R.layout.fragment_survey_participate_info);
  }
}
