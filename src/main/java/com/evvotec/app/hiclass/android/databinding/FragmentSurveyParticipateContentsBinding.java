/*
 * Declares the typed view fields and variable accessors for one layout, plus the static ways to
 * get a binding for it. The inflate overloads inflate
 * R.layout.fragment_survey_participate_contents through inflateInternal, and the shorter ones
 * supply DataBindingUtil.getDefaultComponent() as the component. The bind overloads wrap a view
 * that is already inflated. The getters return the protected fields mIsSimulationMode and mPage,
 * whose setters are abstract and so come from a subclass.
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
 * Binding for fragment_survey_participate_contents. It holds the views by id and the bindable variables isSimulationMode, page.
 */
public abstract class FragmentSurveyParticipateContentsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * A boxed Boolean, so it can be null; getIsSimulationMode returns it as it is.
   */
  @Bindable
  protected java.lang.Boolean mIsSimulationMode;

  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Page mPage;

  protected FragmentSurveyParticipateContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnNext,
      androidx.recyclerview.widget.RecyclerView rvList) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rvList = rvList;
  }

  public abstract void setIsSimulationMode(@Nullable java.lang.Boolean isSimulationMode);

  @Nullable
  public java.lang.Boolean getIsSimulationMode() {
    return mIsSimulationMode;
  }

  public abstract void setPage(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Page page);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Page getPage() {
    // Returns the stored page, which is null if it was never assigned.
    return mPage;
  }

  @NonNull
  public static FragmentSurveyParticipateContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; if false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyParticipateContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyParticipateContentsBinding>inflateInternal(inflater, R.layout.fragment_survey_participate_contents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyParticipateContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyParticipateContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is inflated on its own, without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSurveyParticipateContentsBinding>inflateInternal(inflater, R.layout.fragment_survey_participate_contents, null, false, component);
  }

  public static FragmentSurveyParticipateContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyParticipateContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id to this binding type.
    return (FragmentSurveyParticipateContentsBinding)bind(component, view, R.layout.fragment_survey_participate_contents);
  }
}
