/*
 * Declares the typed binding for the item_meal_day_empty layout, exposing its day text view and
 * two bindable variables: a DayMeal item and a Boolean that picks the row background. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * and uses DataBindingUtil's default component when none is passed. Callers then assign the
 * variables through the abstract setters, which the subclass implements to mark them dirty and
 * schedule a rebind. The getters return whatever was last assigned.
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
import com.evvotec.app.hiclass.android.refactoring.ui.school.meal.MonthlyMealPageFragment;

public abstract class ItemMealDayEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDay;

  /**
   * Holds the last value handed to setItem. It is null until the first call and is read by the
   * subclass when bindings run.
   */
  @Bindable
  protected MonthlyMealPageFragment.DayMeal mItem;

  /**
   * Null is allowed here and is unboxed as false when bindings run.
   */
  @Bindable
  protected Boolean mIsBackground;

  /**
   * tvDay is the view already located in the inflated hierarchy; this constructor only stores it.
   */
  protected ItemMealDayEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
  }

  public abstract void setItem(@Nullable MonthlyMealPageFragment.DayMeal item);

  @Nullable
  public MonthlyMealPageFragment.DayMeal getItem() {
    return mItem;
  }

  public abstract void setIsBackground(@Nullable Boolean isBackground);

  @Nullable
  public Boolean getIsBackground() {
    return mIsBackground;
  }

  @NonNull
  public static ItemMealDayEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMealDayEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMealDayEmptyBinding)ViewDataBinding.<ItemMealDayEmptyBinding>inflateInternal(inflater, R.layout.item_meal_day_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealDayEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMealDayEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the row detached, so placing it is left to
    // the caller.
    return (ItemMealDayEmptyBinding)ViewDataBinding.<ItemMealDayEmptyBinding>inflateInternal(inflater, R.layout.item_meal_day_empty, null, false, component);
  }

  public static ItemMealDayEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMealDayEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_meal_day_empty layout for the returned binding to be of
    // this type.
    return (ItemMealDayEmptyBinding)bind(component, view, R.layout.item_meal_day_empty);
  }
}
