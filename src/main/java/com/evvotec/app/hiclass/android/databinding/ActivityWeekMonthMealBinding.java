/*
 * Exposes the seven views of the activity_week_month_meal layout as final fields: two image views,
 * a linear layout, a tab layout, a text view, a plain View and a ViewPager2. Every static inflate
 * overload ends in inflateInternal with this layout and fills in the default component when none
 * is given. bind wraps a view tree that is already inflated.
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

/**
 * Binding for activity_week_month_meal. It holds the views by id.
 */
public abstract class ActivityWeekMonthMealBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDropDownSelector;

  @NonNull
  public final android.widget.LinearLayout llToolbarTitle;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvToolbarTitle;

  /**
   * Typed as a plain View, so only base View calls are available on it without a cast.
   */
  @NonNull
  public final android.view.View vDim;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The parameters follow field order, which is alphabetical by field name, not the order of the
   * layout.
   */
  protected ActivityWeekMonthMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivDropDownSelector,
      android.widget.LinearLayout llToolbarTitle,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.AppCompatTextView tvToolbarTitle,
      android.view.View vDim,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDropDownSelector = ivDropDownSelector;
    this.llToolbarTitle = llToolbarTitle;
    this.tabLayout = tabLayout;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vDim = vDim;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWeekMonthMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekMonthMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag through. With attachToRoot true, the new root is also
    // added to root.
    return ViewDataBinding.<ActivityWeekMonthMealBinding>inflateInternal(inflater, R.layout.activity_week_month_meal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeekMonthMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekMonthMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<ActivityWeekMonthMealBinding>inflateInternal(inflater, R.layout.activity_week_month_meal, null, false, component);
  }

  public static ActivityWeekMonthMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekMonthMealBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view by this layout id and casts it to this type.
    return (ActivityWeekMonthMealBinding)bind(component, view, R.layout.activity_week_month_meal);
  }
}
