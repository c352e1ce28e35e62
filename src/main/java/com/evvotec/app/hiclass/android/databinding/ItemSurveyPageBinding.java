/*
 * Holds the completion and title text views of the item_survey_page layout and three bindable
 * values: a SurveyAnswer.GetReadContents.Question, a display title string and a Boolean for the
 * completed marker. The setters are abstract and left to a subclass. The getters return the stored
 * fields, which stay null until set. The static inflate and bind overloads delegate to
 * ViewDataBinding with R.layout.item_survey_page and use the default binding component when none
 * is passed.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer;

public abstract class ItemSurveyPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected SurveyAnswer.GetReadContents.Question mItem;

  /**
   * Title string set independently of mItem; the two are separate bindable properties with their
   * own setters.
   */
  @Bindable
  protected String mDisplayTitle;

  /**
   * Boxed, so it is null until set, and callers of getIsVisibleCompleted must allow for null.
   */
  @Bindable
  protected Boolean mIsVisibleCompleted;

  /**
   * Stores the two views located in the inflated layout in their public final fields.
   */
  protected ItemSurveyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvComplete, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable SurveyAnswer.GetReadContents.Question item);

  @Nullable
  public SurveyAnswer.GetReadContents.Question getItem() {
    return mItem;
  }

  public abstract void setDisplayTitle(@Nullable String displayTitle);

  @Nullable
  public String getDisplayTitle() {
    return mDisplayTitle;
  }

  public abstract void setIsVisibleCompleted(@Nullable Boolean isVisibleCompleted);

  @Nullable
  public Boolean getIsVisibleCompleted() {
    return mIsVisibleCompleted;
  }

  /**
   * With attachToRoot true the inflated view is also added to root.
   */
  @NonNull
  public static ItemSurveyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyPageBinding>inflateInternal(inflater, R.layout.item_survey_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyPageBinding>inflateInternal(inflater, R.layout.item_survey_page, null, false, component);
  }

  /**
   * The cast in the two-argument bind assumes the view came from item_survey_page.
   */
  public static ItemSurveyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSurveyPageBinding)bind(component, view, R.layout.item_survey_page);
  }
}
