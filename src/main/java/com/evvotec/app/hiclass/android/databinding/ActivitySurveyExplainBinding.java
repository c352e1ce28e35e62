/*
 * Gives typed access to the views of the activity_survey_explain layout and to two bindable
 * values, a collapsed flag and a SurveyExplainViewModel. The static inflate methods build a new
 * view tree from that layout, and the bind methods wrap a view tree that already exists. Every
 * path ends in a ViewDataBinding helper that receives R.layout.activity_survey_explain. Each view
 * is handed in once through the constructor and kept in a final field, so callers reach views
 * through these fields instead of looking them up by id. Storing the two values is left to a
 * subclass, and the getters only read back what it stored.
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
 * Binding for activity_survey_explain. It holds the views by id and the bindable variables isCollapsed, viewmodel.
 */
public abstract class ActivitySurveyExplainBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so it refers to the same view
   * object for the life of the binding.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNotTakeSurvey;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnTakeSurvey;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clError;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivThumb;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvScroller;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.view.View toolbarDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCollapsedTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvExpendTitle;

  @Bindable
  protected java.lang.Boolean mIsCollapsed;

  /**
   * Backing value for getViewmodel, null until set; the getter hands out this reference itself.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyExplainViewModel mViewmodel;

  /**
   * Views arrive already resolved, in field order; _localFieldCount tells ViewDataBinding how many
   * observable fields a subclass may register listeners for.
   */
  protected ActivitySurveyExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.appcompat.widget.AppCompatButton btnNotTakeSurvey,
      androidx.appcompat.widget.AppCompatButton btnTakeSurvey,
      androidx.constraintlayout.widget.ConstraintLayout clError,
      com.google.android.material.card.MaterialCardView cvInfo,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivInfo,
      androidx.appcompat.widget.AppCompatImageView ivThumb,
      androidx.core.widget.NestedScrollView nsvScroller,
      androidx.appcompat.widget.Toolbar toolbar,
      android.view.View toolbarDivider,
      androidx.appcompat.widget.AppCompatTextView tvCollapsedTitle,
      androidx.appcompat.widget.AppCompatTextView tvDescription,
      androidx.appcompat.widget.AppCompatTextView tvError,
      androidx.appcompat.widget.AppCompatTextView tvExpendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnNotTakeSurvey = btnNotTakeSurvey;
    this.btnTakeSurvey = btnTakeSurvey;
    this.clError = clError;
    this.cvInfo = cvInfo;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivThumb = ivThumb;
    this.nsvScroller = nsvScroller;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvCollapsedTitle = tvCollapsedTitle;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvExpendTitle = tvExpendTitle;
  }

  /**
   * Left abstract so the concrete binding decides how a new value is stored and when views
   * refresh; null is accepted.
   */
  public abstract void setIsCollapsed(@Nullable java.lang.Boolean isCollapsed);

  @Nullable
  public java.lang.Boolean getIsCollapsed() {
    return mIsCollapsed;
  }

  public abstract void setViewmodel(@Nullable com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyExplainViewModel viewmodel);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyExplainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySurveyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ActivitySurveyExplainBinding>inflateInternal(inflater, R.layout.activity_survey_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the layout root is created detached and without
    // layout parameters from a parent.
    return ViewDataBinding.<ActivitySurveyExplainBinding>inflateInternal(inflater, R.layout.activity_survey_explain, null, false, component);
  }

  /**
   * For a view already inflated from activity_survey_explain: it attaches a binding to that view
   * rather than inflating a new one.
   */
  public static ActivitySurveyExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivitySurveyExplainBinding)bind(component, view, R.layout.activity_survey_explain);
  }
}
