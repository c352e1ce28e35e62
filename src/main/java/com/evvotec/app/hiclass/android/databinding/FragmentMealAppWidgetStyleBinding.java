/*
 * Binds the three views of fragment_meal_app_widget_style, which are a seek bar, a Material
 * TabLayout and a text view, and provides the factories that build the binding. The constructor
 * assigns the views once and exposes them as public final fields. Any listener or text update is
 * therefore done by the code that holds the binding. Overloads without a component forward to the
 * ones that take DataBindingUtil's default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;

public abstract class FragmentMealAppWidgetStyleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar sbTransparency;

  @NonNull
  public final TabLayout tlColor;

  @NonNull
  public final AppCompatTextView tvPercents;

  /**
   * Takes the views in the order seek bar, tab layout, text view, so subclasses must cast their
   * located views to these exact types.
   */
  protected FragmentMealAppWidgetStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSeekBar sbTransparency, TabLayout tlColor,
      AppCompatTextView tvPercents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbTransparency = sbTransparency;
    this.tlColor = tlColor;
    this.tvPercents = tvPercents;
  }

  @NonNull
  public static FragmentMealAppWidgetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMealAppWidgetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<FragmentMealAppWidgetStyleBinding>inflateInternal(inflater, R.layout.fragment_meal_app_widget_style, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMealAppWidgetStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMealAppWidgetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached.
    return ViewDataBinding.<FragmentMealAppWidgetStyleBinding>inflateInternal(inflater, R.layout.fragment_meal_app_widget_style, null, false, component);
  }

  public static FragmentMealAppWidgetStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMealAppWidgetStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_meal_app_widget_style for the cast to hold.
    return (FragmentMealAppWidgetStyleBinding)bind(component, view, R.layout.fragment_meal_app_widget_style);
  }
}
