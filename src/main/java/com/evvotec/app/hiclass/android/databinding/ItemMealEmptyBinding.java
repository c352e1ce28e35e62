/*
 * Declares the typed binding for the item_meal_empty layout, holding its date text view and one
 * bindable MealListModel item. The static inflate and bind overloads all resolve to
 * ViewDataBinding with that layout id and default to DataBindingUtil's default component. The item
 * is then set through the abstract setItem, which the subclass implements to schedule a rebind,
 * and getItem returns the last value set.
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
import com.evvotec.app.hiclass.android.refactoring.model.MealListModel;

public abstract class ItemMealEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Null until setItem is first called. A null item sets the date text to null and passes null to
   * both visibility updates when bindings run.
   */
  @Bindable
  protected MealListModel mItem;

  /**
   * tvDate is the view found in the inflated hierarchy; the constructor only stores it.
   */
  protected ItemMealEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  public abstract void setItem(@Nullable MealListModel item);

  @Nullable
  public MealListModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMealEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMealEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMealEmptyBinding)ViewDataBinding.<ItemMealEmptyBinding>inflateInternal(inflater, R.layout.item_meal_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMealEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return (ItemMealEmptyBinding)ViewDataBinding.<ItemMealEmptyBinding>inflateInternal(inflater, R.layout.item_meal_empty, null, false, component);
  }

  public static ItemMealEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMealEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_meal_empty for the returned binding to be of this type.
    return (ItemMealEmptyBinding)bind(component, view, R.layout.item_meal_empty);
  }
}
