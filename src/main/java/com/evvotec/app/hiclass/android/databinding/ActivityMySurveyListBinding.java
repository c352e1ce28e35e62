/*
 * Exposes the views of the activity_my_survey_list layout plus one bindable SurveyType variable,
 * whose setter a concrete subclass implements. The static factories inflate the layout or attach
 * to an existing view, all through ViewDataBinding with R.layout.activity_my_survey_list. Unless a
 * component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SurveyType;

public abstract class ActivityMySurveyListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Here toolbar is an androidx Toolbar view, unlike ActivityMyInfoBinding, where toolbar is a
   * nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @Bindable
  protected SurveyType mSurveyType;

  /**
   * The subclass passes a local field count of 0, because this layout observes no observable
   * objects, only the plain variable.
   */
  protected ActivityMySurveyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RecyclerView rvList, Toolbar toolbar, AppCompatTextView tvEmpty,
      AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Abstract so that the subclass can store the value and schedule a rebind that updates the title
   * text and the empty-list text.
   */
  public abstract void setSurveyType(@Nullable SurveyType surveyType);

  @Nullable
  public SurveyType getSurveyType() {
    return mSurveyType;
  }

  @NonNull
  public static ActivityMySurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySurveyListBinding>inflateInternal(inflater, R.layout.activity_my_survey_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySurveyListBinding>inflateInternal(inflater, R.layout.activity_my_survey_list, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout.
   */
  public static ActivityMySurveyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySurveyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMySurveyListBinding)bind(component, view, R.layout.activity_my_survey_list);
  }
}
