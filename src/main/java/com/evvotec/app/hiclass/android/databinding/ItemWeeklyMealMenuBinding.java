/*
 * Exposes the single text view of the weekly meal menu row layout and offers static factories that
 * inflate or bind that layout. Each overload without a component argument forwards to its sibling
 * using DataBindingUtil's default component. Every path therefore ends in inflateInternal or the
 * base bind with R.layout.item_weekly_meal_menu.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemWeeklyMealMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMenu;

  protected ItemWeeklyMealMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvMenu is final and assigned only here, from the view the subclass found in the inflated
    // tree.
    this.tvMenu = tvMenu;
  }

  @NonNull
  public static ItemWeeklyMealMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the new root is added to parent. With false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeeklyMealMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWeeklyMealMenuBinding>inflateInternal(inflater, R.layout.item_weekly_meal_menu, parent, attachToParent, component);
  }

  @NonNull
  public static ItemWeeklyMealMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeeklyMealMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemWeeklyMealMenuBinding>inflateInternal(inflater, R.layout.item_weekly_meal_menu, null, false, component);
  }

  public static ItemWeeklyMealMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeeklyMealMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree came from this layout, since the base bind
    // resolves the binding by that layout id.
    return (ItemWeeklyMealMenuBinding)bind(component, view, R.layout.item_weekly_meal_menu);
  }
}
