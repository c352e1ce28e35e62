/*
 * Declares the binding API for the school row of the meal widget layout: two views exposed by id,
 * a card and a radio button, plus one bindable SchoolSearchHistoryModel item. Static inflate and
 * bind overloads create or attach a binding for R.layout.item_meal_app_widget_school and return it
 * as this type. The concrete subclass implements setItem and turns the item into view state. The
 * non-deprecated overloads delegate to the deprecated ones, passing DataBindingUtil's default
 * component.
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

public abstract class ItemMealAppWidgetSchoolBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvThumb;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rbCheck;

  /**
   * Read by getItem and by the subclass during a rebind; written by setItem.
   */
  @Bindable
  protected SchoolSearchHistoryModel mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the two views are
   * already found by the subclass and passed in here.
   */
  protected ItemMealAppWidgetSchoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.card.MaterialCardView cvThumb,
      androidx.appcompat.widget.AppCompatRadioButton rbCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvThumb = cvThumb;
    this.rbCheck = rbCheck;
  }

  /**
   * Implementations store the item and schedule a rebind of the views that depend on it.
   */
  public abstract void setItem(@Nullable SchoolSearchHistoryModel item);

  @Nullable
  public SchoolSearchHistoryModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMealAppWidgetSchoolBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemMealAppWidgetSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return (ItemMealAppWidgetSchoolBinding)ViewDataBinding.<ItemMealAppWidgetSchoolBinding>inflateInternal(inflater, R.layout.item_meal_app_widget_school, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealAppWidgetSchoolBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemMealAppWidgetSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return (ItemMealAppWidgetSchoolBinding)ViewDataBinding.<ItemMealAppWidgetSchoolBinding>inflateInternal(inflater, R.layout.item_meal_app_widget_school, null, false, component);
  }

  public static ItemMealAppWidgetSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static ItemMealAppWidgetSchoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one; the cast
    // assumes the view came from item_meal_app_widget_school.
    return (ItemMealAppWidgetSchoolBinding)bind(component, view, R.layout.item_meal_app_widget_school);
  }
}
