/*
 * Exposes a tab section layout's TabLayout and ViewPager2 as non-null fields, with static helpers
 * that inflate view_tab_section or bind an existing view to it. The constructor only stores the
 * two views. Overloads without a component fill in the default one, then all inflation runs
 * through inflateInternal and all binding through the base bind call.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;

public abstract class ViewTabSectionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The two views are stored as given. Pairing the tabs with the pager is left to whoever uses
   * this binding.
   */
  protected ViewTabSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewTabSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewTabSectionBinding>inflateInternal(inflater, R.layout.view_tab_section, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<ViewTabSectionBinding>inflateInternal(inflater, R.layout.view_tab_section, null, false, component);
  }

  public static ViewTabSectionBinding bind(@NonNull View v) {
    // Delegates with the default component.
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabSectionBinding bind(@NonNull View v, @Nullable Object component) {
    // The base bind returns a generic binding, which is cast here. A v from another layout would
    // not match this resource.
    return (ViewTabSectionBinding)bind(component, v, R.layout.view_tab_section);
  }
}
