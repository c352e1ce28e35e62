/*
 * Holds references to the eleven views of the configure_meal_app_widget layout. These are a save
 * button, two ConstraintLayout sections, a divider View, two image views, small and large preview
 * widget views, a TabLayout, a MaterialToolbar and a ViewPager2. No bindable variables are
 * declared, so callers set content and listeners on these references themselves. Every inflate and
 * bind overload targets the same layout and uses DataBindingUtil's default component unless one is
 * given.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.school.meal.PreviewLargeAppWidgetView;
import com.evvotec.app.hiclass.android.refactoring.ui.school.meal.PreviewSmallAppWidgetView;

public abstract class ConfigureMealAppWidgetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPreviewBackground;

  /**
   * Held as their concrete types, so methods declared on these view classes can be called without
   * a cast.
   */
  @NonNull
  public final PreviewLargeAppWidgetView pvLargeAppWidget;

  @NonNull
  public final PreviewSmallAppWidgetView pvSmallAppWidget;

  /**
   * This binding does not link the TabLayout to the ViewPager2; they are two independent
   * references.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each parameter is stored unchanged in the field of the same name after the base constructor
   * runs.
   */
  protected ConfigureMealAppWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, ConstraintLayout clPreview,
      ConstraintLayout clSettings, View divider, AppCompatImageView ivBack,
      AppCompatImageView ivPreviewBackground, PreviewLargeAppWidgetView pvLargeAppWidget,
      PreviewSmallAppWidgetView pvSmallAppWidget, TabLayout tabLayout, MaterialToolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clPreview = clPreview;
    this.clSettings = clSettings;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivPreviewBackground = ivPreviewBackground;
    this.pvLargeAppWidget = pvLargeAppWidget;
    this.pvSmallAppWidget = pvSmallAppWidget;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ConfigureMealAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureMealAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // registered for this layout.
    return ViewDataBinding.<ConfigureMealAppWidgetBinding>inflateInternal(inflater, R.layout.configure_meal_app_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureMealAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureMealAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the screen's view tree is returned detached.
    return ViewDataBinding.<ConfigureMealAppWidgetBinding>inflateInternal(inflater, R.layout.configure_meal_app_widget, null, false, component);
  }

  public static ConfigureMealAppWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureMealAppWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from configure_meal_app_widget.
    return (ConfigureMealAppWidgetBinding)bind(component, view, R.layout.configure_meal_app_widget);
  }
}
