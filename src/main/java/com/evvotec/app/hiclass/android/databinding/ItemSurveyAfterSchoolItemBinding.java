/*
 * Declares the view handles and the bindable item for the item_survey_after_school_item layout;
 * the concrete subclass binds the values. The static inflate and bind methods are the entry
 * points. Each overload without a component fills in DataBindingUtil's default component and
 * delegates, so inflation always ends in inflateInternal and binding in bind with the same layout
 * id. The view fields are final and set once by the constructor, while mItem changes only through
 * the abstract setItem.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer;

public abstract class ItemSurveyAfterSchoolItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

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
   * Holds the last item given to setItem. getItem returns it as is, and it may be null.
   */
  @Bindable
  protected SurveyAnswer.GetReadContents.Item mItem;

  /**
   * Receives views that the subclass has already found and cast. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemSurveyAfterSchoolItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnApply, ConstraintLayout clContent,
      LinearLayout clMore, AppCompatImageView ivArrow, AppCompatImageView ivCalendar,
      AppCompatImageView ivPan, AppCompatImageView ivUser, AppCompatTextView tvDate,
      AppCompatTextView tvMore, AppCompatTextView tvStatus, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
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
   * The subclass in this package stores the item, marks it dirty and schedules a rebind. A null
   * item is allowed.
   */
  public abstract void setItem(@Nullable SurveyAnswer.GetReadContents.Item Item);

  @Nullable
  public SurveyAnswer.GetReadContents.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSurveyAfterSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root. False uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyAfterSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyAfterSchoolItemBinding>inflateInternal(inflater, R.layout.item_survey_after_school_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyAfterSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyAfterSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row gets no parent layout parameters until a
    // container adds it.
    return ViewDataBinding.<ItemSurveyAfterSchoolItemBinding>inflateInternal(inflater, R.layout.item_survey_after_school_item, null, false, component);
  }

  public static ItemSurveyAfterSchoolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyAfterSchoolItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on bind resolving the view for the item_survey_after_school_item layout id.
    return (ItemSurveyAfterSchoolItemBinding)bind(component, view, R.layout.item_survey_after_school_item);
  }
}
