/*
 * Declares the binding for the survey participation screen. It holds references to the page
 * counter, back and close icons, toolbar, view pager and included loading layout. It also holds
 * three bindable values: current page, total page and toolbar background visibility. Their setters
 * are left to a subclass and the getters only return the stored fields. The static inflate and
 * bind methods resolve through R.layout.activity_survey_participate.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivitySurveyParticipateBinding extends ViewDataBinding {
  /**
   * Page numbers are held as strings, so any formatting happens before they are set.
   */
  @Bindable
  protected String mCurrentPage;

  @Bindable
  protected String mTotalPage;

  /**
   * A boxed Boolean, so null is possible and distinct from false.
   */
  @Bindable
  protected Boolean mIsVisibleToolbarBg;

  @NonNull
  public final LinearLayout btnPageCounter;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores references resolved by the subclass; the local field count sizes the base class's
   * observed slots.
   */
  protected ActivitySurveyParticipateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnPageCounter, AppCompatImageView ivBack,
      AppCompatImageView ivClose, LoadingBinding layoutLoading, Toolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPageCounter = btnPageCounter;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.layoutLoading = layoutLoading;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * The getter below returns whatever a subclass last stored, or null if nothing has been set.
   */
  public abstract void setCurrentPage(@Nullable String currentPage);

  @Nullable
  public String getCurrentPage() {
    return mCurrentPage;
  }

  public abstract void setTotalPage(@Nullable String totalPage);

  @Nullable
  public String getTotalPage() {
    return mTotalPage;
  }

  public abstract void setIsVisibleToolbarBg(@Nullable Boolean isVisibleToolbarBg);

  @Nullable
  public Boolean getIsVisibleToolbarBg() {
    return mIsVisibleToolbarBg;
  }

  @NonNull
  public static ActivitySurveyParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivitySurveyParticipateBinding>inflateInternal(inflater, R.layout.activity_survey_participate, null, false, component);
  }

  @NonNull
  public static ActivitySurveyParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivitySurveyParticipateBinding>inflateInternal(inflater, R.layout.activity_survey_participate, root, attachToRoot, component);
  }

  public static ActivitySurveyParticipateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyParticipateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ActivitySurveyParticipateBinding)bind(component, view, R.layout.activity_survey_participate);
  }
}
