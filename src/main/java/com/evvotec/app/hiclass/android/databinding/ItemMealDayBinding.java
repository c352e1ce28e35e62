/*
 * Declares the binding API for one day cell of the monthly meal view: the day-number text view
 * exposed by id, and two bindable variables, a MonthlyMealPageFragment.DayMeal item and a nullable
 * Boolean isBackground. Static inflate and bind overloads create or wrap a view tree from
 * R.layout.item_meal_day. The plain forms pass DataBindingUtil's default component to the
 * deprecated ones. The subclass implements both setters.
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
import com.evvotec.app.hiclass.android.refactoring.ui.school.meal.MonthlyMealPageFragment;

public abstract class ItemMealDayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDay;

  /**
   * Supplies the day number and meal for the cell; null is allowed.
   */
  @Bindable
  protected MonthlyMealPageFragment.DayMeal mItem;

  /**
   * Boxed so it can be null; getIsBackground returns null until it is set.
   */
  @Bindable
  protected Boolean mIsBackground;

  /**
   * tvDay arrives already found by the subclass from its binding slots.
   */
  protected ItemMealDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
  }

  public abstract void setItem(@Nullable MonthlyMealPageFragment.DayMeal item);

  @Nullable
  public MonthlyMealPageFragment.DayMeal getItem() {
    return mItem;
  }

  /**
   * Implementations store the flag and schedule a rebind of the cell background.
   */
  public abstract void setIsBackground(@Nullable Boolean isBackground);

  @Nullable
  public Boolean getIsBackground() {
    return mIsBackground;
  }

  @NonNull
  public static ItemMealDayBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemMealDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; otherwise root only lends layout parameters.
    return (ItemMealDayBinding)ViewDataBinding.<ItemMealDayBinding>inflateInternal(inflater, R.layout.item_meal_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealDayBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemMealDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned detached, with no parent layout parameters applied.
    return (ItemMealDayBinding)ViewDataBinding.<ItemMealDayBinding>inflateInternal(inflater, R.layout.item_meal_day, null, false, component);
  }

  public static ItemMealDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static ItemMealDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_meal_day; the cast assumes that layout.
    return (ItemMealDayBinding)bind(component, view, R.layout.item_meal_day);
  }
}
