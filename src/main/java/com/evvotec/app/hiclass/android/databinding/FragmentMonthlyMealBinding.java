/*
 * Gives typed access to the views of the fragment_monthly_meal layout: three MaterialButtons, a
 * header ConstraintLayout and a ViewPager2. An instance comes from an inflate overload, which
 * inflates the layout, or from bind, which wraps a view tree already inflated from it. Each route
 * ends in ViewDataBinding, which builds the concrete subclass and passes the views it found to the
 * constructor. The view fields are final, so they keep pointing at the same views for the life of
 * the binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;

public abstract class FragmentMonthlyMealBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDate;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrev;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected, so only a subclass that has already found the views can create the binding.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected FragmentMonthlyMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDate, MaterialButton btnNext, MaterialButton btnPrev,
      ConstraintLayout clHeader, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDate = btnDate;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.clHeader = clHeader;
    this.viewPager = viewPager;
  }

  /**
   * Fills in the default DataBindingComponent and delegates to the four-argument overload. That
   * component is whatever was set through DataBindingUtil and may be null.
   */
  @NonNull
  public static FragmentMonthlyMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMonthlyMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthlyMealBinding>inflateInternal(inflater, R.layout.fragment_monthly_meal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The root view's layout params from the XML are
   * therefore not resolved against any container.
   */
  @NonNull
  public static FragmentMonthlyMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMonthlyMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthlyMealBinding>inflateInternal(inflater, R.layout.fragment_monthly_meal, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_monthly_meal, because the result of
   * the library bind call is cast to this type.
   */
  public static FragmentMonthlyMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMonthlyMealBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMonthlyMealBinding)bind(component, view, R.layout.fragment_monthly_meal);
  }
}
