/*
 * Gives typed access to the activity_my_class_school layout: a MaterialToolbar, a close icon,
 * title text, a TabLayout and a ViewPager2. It carries one bindable MyClassSchoolViewModel
 * variable. The subclass's setter stores it in the protected field, and the getter reads it back.
 * The factories either inflate the layout or wrap an existing tree, with the short overloads
 * supplying DataBindingUtil's default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MyClassSchoolViewModel;

public abstract class ActivityMyClassSchoolBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A plain MaterialToolbar view here, not a nested toolbar binding.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stays null until setMyClassSchoolViewModel is called with a value.
   */
  @Bindable
  protected MyClassSchoolViewModel mMyClassSchoolViewModel;

  protected ActivityMyClassSchoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, TabLayout tabLayout,
      MaterialToolbar toolbar, AppCompatTextView toolbarTitle, ViewPager2 viewPager) {
    // The Impl passes a field count of 0, because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * The Impl also reaches this through setVariable with variable id 84.
   */
  public abstract void setMyClassSchoolViewModel(
      @Nullable MyClassSchoolViewModel myClassSchoolViewModel);

  @Nullable
  public MyClassSchoolViewModel getMyClassSchoolViewModel() {
    return mMyClassSchoolViewModel;
  }

  @NonNull
  public static ActivityMyClassSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyClassSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_class_school; the tree is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityMyClassSchoolBinding>inflateInternal(inflater, R.layout.activity_my_class_school, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyClassSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyClassSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller receives a detached root view.
    return ViewDataBinding.<ActivityMyClassSchoolBinding>inflateInternal(inflater, R.layout.activity_my_class_school, null, false, component);
  }

  public static ActivityMyClassSchoolBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyClassSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_my_class_school.
    return (ActivityMyClassSchoolBinding)bind(component, view, R.layout.activity_my_class_school);
  }
}
