/*
 * Declares the view handles and bindable item for the item_survey_applied_after_school_detail
 * layout; its concrete subclass binds the values. Its ten final view fields mirror the survey item
 * binding, minus the apply button. Overloads of inflate and bind that lack a component substitute
 * DataBindingUtil's default component and delegate. As a result, inflation always ends in
 * inflateInternal and binding in the layout-id bind call.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents;

public abstract class ItemSurveyAppliedAfterSchoolDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout clMore;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivPan;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The last item passed to setItem, returned unchanged by getItem. It is null until set or when
   * cleared.
   */
  @Bindable
  protected SurveyRespondents.AppliedDetailModel.AppliedDetail mItem;

  /**
   * The subclass finds and casts the views. This constructor only stores them and passes
   * _localFieldCount up.
   */
  protected ItemSurveyAppliedAfterSchoolDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, LinearLayout clMore, AppCompatImageView ivArrow,
      AppCompatImageView ivCalendar, AppCompatImageView ivPan, AppCompatImageView ivUser,
      AppCompatTextView tvDate, AppCompatTextView tvMore, AppCompatTextView tvStatus,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clMore = clMore;
    this.ivArrow = ivArrow;
    this.ivCalendar = ivCalendar;
    this.ivPan = ivPan;
    this.ivUser = ivUser;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass must store the item and schedule a rebind. The annotation allows null.
   */
  public abstract void setItem(@Nullable SurveyRespondents.AppliedDetailModel.AppliedDetail Item);

  @Nullable
  public SurveyRespondents.AppliedDetailModel.AppliedDetail getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSurveyAppliedAfterSchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyAppliedAfterSchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyAppliedAfterSchoolDetailBinding>inflateInternal(inflater, R.layout.item_survey_applied_after_school_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyAppliedAfterSchoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyAppliedAfterSchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view belongs to no container until the caller adds
    // it.
    return ViewDataBinding.<ItemSurveyAppliedAfterSchoolDetailBinding>inflateInternal(inflater, R.layout.item_survey_applied_after_school_detail, null, false, component);
  }

  public static ItemSurveyAppliedAfterSchoolDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyAppliedAfterSchoolDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind resolving the view by this layout's id.
    return (ItemSurveyAppliedAfterSchoolDetailBinding)bind(component, view, R.layout.item_survey_applied_after_school_detail);
  }
}
