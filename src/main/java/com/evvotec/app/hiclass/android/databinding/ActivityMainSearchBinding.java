/*
 * Gives typed access to the nine views of the activity_main_search layout, and offers static
 * factories that inflate that layout or bind to an existing instance of it. The views include a
 * Toolbar, an EditText, a TextView, an ImageButton, a divider, a RecyclerView, a TabLayout and a
 * ViewPager. Each factory passes the activity_main_search resource id to the library's
 * inflateInternal or bind, using DataBindingUtil's default component when none is given. There are
 * no included bindings and no bindable fields, so the class is just plain views fixed at
 * construction.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityMainSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnToolbarCancel;

  @NonNull
  public final ImageButton btnToolbarSearchDelete;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLatestKeywords;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The component, root and local field count go to the base class first; the nine views are then
   * stored as given, in this fixed order.
   */
  protected ActivityMainSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnToolbarCancel, ImageButton btnToolbarSearchDelete, View divider, EditText etSearch,
      ConstraintLayout rootView, RecyclerView rvLatestKeywords, TabLayout tabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolbarCancel = btnToolbarCancel;
    this.btnToolbarSearchDelete = btnToolbarSearchDelete;
    this.divider = divider;
    this.etSearch = etSearch;
    this.rootView = rootView;
    this.rvLatestKeywords = rvLatestKeywords;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on unchanged, together with the activity_main_search id, which
    // decides which tree is built.
    return ViewDataBinding.<ActivityMainSearchBinding>inflateInternal(inflater, R.layout.activity_main_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root gets no layout parameters from a container until it is
    // attached.
    return ViewDataBinding.<ActivityMainSearchBinding>inflateInternal(inflater, R.layout.activity_main_search, null, false, component);
  }

  public static ActivityMainSearchBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from activity_main_search.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main_search.
    return (ActivityMainSearchBinding)bind(component, view, R.layout.activity_main_search);
  }
}
