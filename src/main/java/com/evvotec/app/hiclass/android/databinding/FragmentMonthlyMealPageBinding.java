/*
 * Gives typed access to the views of one fragment_monthly_meal_page layout: a day-of-week
 * LinearLayoutCompat, a RecyclerView and a divider View. It offers the same inflate and bind entry
 * points as the other bindings here, and each of them reaches the subclass constructor through
 * ViewDataBinding. The three view references are final and are set once by that constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentMonthlyMealPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llDayOfWeek;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View vDivider;

  /**
   * The subclass passes the views here already cast to their types. The parameter order is fixed
   * by this signature, not by the order of the ids in the layout.
   */
  protected FragmentMonthlyMealPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llDayOfWeek, RecyclerView rvList, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDayOfWeek = llDayOfWeek;
    this.rvList = rvList;
    this.vDivider = vDivider;
  }

  /**
   * Uses the default DataBindingComponent, which may be null, and lets the four-argument overload
   * do the inflation.
   */
  @NonNull
  public static FragmentMonthlyMealPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMonthlyMealPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthlyMealPageBinding>inflateInternal(inflater, R.layout.fragment_monthly_meal_page, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params declared on the root in XML are not applied until a caller
   * adds the root to a container.
   */
  @NonNull
  public static FragmentMonthlyMealPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMonthlyMealPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthlyMealPageBinding>inflateInternal(inflater, R.layout.fragment_monthly_meal_page, null, false, component);
  }

  /**
   * Expects the root of a fragment_monthly_meal_page tree; the cast to this class depends on that.
   */
  public static FragmentMonthlyMealPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMonthlyMealPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMonthlyMealPageBinding)bind(component, view, R.layout.fragment_monthly_meal_page);
  }
}
