/*
 * Declares the binding API for the school search row layout: no views are exposed by id, and its
 * one bindable variable is a SchoolSearchHistoryModel item. Static inflate overloads build a new
 * view tree from R.layout.item_meal_app_widget_school_search, and the bind overloads wrap one
 * already inflated. The non-deprecated forms pass DataBindingUtil's default component to the
 * deprecated ones. The subclass supplies setItem.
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
import com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel;

public abstract class ItemMealAppWidgetSchoolSearchBinding extends ViewDataBinding {
  /**
   * Returned by getItem; set by the subclass's setItem.
   */
  @Bindable
  protected SchoolSearchHistoryModel mItem;

  /**
   * The local field count tells the parent how many observable fields the subclass listens to.
   */
  protected ItemMealAppWidgetSchoolSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SchoolSearchHistoryModel item);

  @Nullable
  public SchoolSearchHistoryModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMealAppWidgetSchoolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemMealAppWidgetSchoolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return (ItemMealAppWidgetSchoolSearchBinding)ViewDataBinding.<ItemMealAppWidgetSchoolSearchBinding>inflateInternal(inflater, R.layout.item_meal_app_widget_school_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealAppWidgetSchoolSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemMealAppWidgetSchoolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned detached and without parent layout
    // parameters.
    return (ItemMealAppWidgetSchoolSearchBinding)ViewDataBinding.<ItemMealAppWidgetSchoolSearchBinding>inflateInternal(inflater, R.layout.item_meal_app_widget_school_search, null, false, component);
  }

  public static ItemMealAppWidgetSchoolSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static ItemMealAppWidgetSchoolSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for the given view, so the view must be the root of this
    // layout.
    return (ItemMealAppWidgetSchoolSearchBinding)bind(component, view, R.layout.item_meal_app_widget_school_search);
  }
}
