/*
 * Exposes the views of the activity_class_member layout as typed, final fields, and offers static
 * factories that either inflate that layout or wrap a root that is already inflated. A concrete
 * subclass finds the views and hands them in through the protected constructor. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_class_member,
 * so that layout id is the only link between the class and its XML.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityClassMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * This field holds the binding of the included loading_second layout, not a plain view, so that
   * layout's own bindings run alongside this one's.
   */
  @NonNull
  public final LoadingSecondBinding loadingSecond;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvInvite;

  protected ActivityClassMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LoadingSecondBinding loadingSecond, TabLayout tabLayout,
      ViewPager tabViewpager, Toolbar toolbar, TextView toolbarTitle, TextView tvInvite) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.loadingSecond = loadingSecond;
    this.tabLayout = tabLayout;
    this.tabViewpager = tabViewpager;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvInvite = tvInvite;
  }

  @NonNull
  public static ActivityClassMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the application-wide default component, so callers need not supply one; the
    // four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassMemberBinding>inflateInternal(inflater, R.layout.activity_class_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must attach
    // itself.
    return ViewDataBinding.<ActivityClassMemberBinding>inflateInternal(inflater, R.layout.activity_class_member, null, false, component);
  }

  public static ActivityClassMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must be the root of an activity_class_member layout.
    return (ActivityClassMemberBinding)bind(component, view, R.layout.activity_class_member);
  }
}
