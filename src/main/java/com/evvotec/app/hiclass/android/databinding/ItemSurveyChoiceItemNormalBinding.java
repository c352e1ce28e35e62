/*
 * Declares the typed binding for the survey choice row layout. It exposes the row's container,
 * viewer button, check icon, thumbnail and title views as final fields, and holds the bound answer
 * item in mItem. The static inflate overloads inflate item_survey_choice_item_normal and return a
 * binding, while the bind overloads wrap a view that has already been inflated. Each overload
 * without a component argument calls the one that takes a component, passing DataBindingUtil's
 * default component. The concrete subclass implements setItem so that storing an item also
 * schedules a refresh of the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer;

public abstract class ItemSurveyChoiceItemNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChoiceItem;

  @NonNull
  public final AppCompatImageView ibtnViewer;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The row item whose image URL, title and selection state drive every view. The concrete setItem
   * writes it and marks the binding dirty, so assigning the field directly would leave the views
   * showing old values.
   */
  @Bindable
  protected SurveyAnswer.GetReadContents.Item mItem;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount tells the base
   * class how many observable fields it tracks, and the implementation passes zero.
   */
  protected ItemSurveyChoiceItemNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChoiceItem, AppCompatImageView ibtnViewer,
      AppCompatImageView ivCheck, ImageFilterView ivThumb, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChoiceItem = clChoiceItem;
    this.ibtnViewer = ibtnViewer;
    this.ivCheck = ivCheck;
    this.ivThumb = ivThumb;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable SurveyAnswer.GetReadContents.Item item);

  @Nullable
  public SurveyAnswer.GetReadContents.Item getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, the parent still supplies layout parameters, but the caller adds the
   * returned root view to the parent later.
   */
  @NonNull
  public static ItemSurveyChoiceItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyChoiceItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyChoiceItemNormalBinding>inflateInternal(inflater, R.layout.item_survey_choice_item_normal, root, attachToRoot, component);
  }

  /**
   * Without a parent, the returned view is detached, and its root layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ItemSurveyChoiceItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyChoiceItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyChoiceItemNormalBinding>inflateInternal(inflater, R.layout.item_survey_choice_item_normal, null, false, component);
  }

  /**
   * Wraps a view that was inflated from this layout without data binding, using the default
   * component.
   */
  @NonNull
  public static ItemSurveyChoiceItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyChoiceItemNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base bind look up the implementation that matches
    // item_survey_choice_item_normal, and the result is cast to this type.
    return (ItemSurveyChoiceItemNormalBinding)bind(component, view, R.layout.item_survey_choice_item_normal);
  }
}
