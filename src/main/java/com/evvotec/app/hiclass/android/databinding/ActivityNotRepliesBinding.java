/*
 * Holds references to the tab strip, toolbar and ViewPager2 of the activity_not_replies layout.
 * Its static inflate and bind methods pass that layout's id, and the default binding component
 * unless one is supplied, to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * protected constructor stores the views that a concrete subclass locates.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityNotRepliesBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  /**
   * This is a ViewPager2, so it needs a RecyclerView-style adapter rather than a ViewPager
   * adapter.
   */
  public final ViewPager2 vpNotReplies;

  /**
   * Stores the three views exactly as given. Their order must match what the subclass passes.
   */
  protected ActivityNotRepliesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 vpNotReplies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vpNotReplies = vpNotReplies;
  }

  public static ActivityNotRepliesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then delegates to the overload that names one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotRepliesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityNotRepliesBinding>inflateInternal(inflater, R.layout.activity_not_replies, root, attachToRoot, component);
  }

  public static ActivityNotRepliesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotRepliesBinding inflate(LayoutInflater inflater, Object component) {
    // With null root and false, the root view is created detached and without container layout
    // params.
    return ViewDataBinding.<ActivityNotRepliesBinding>inflateInternal(inflater, R.layout.activity_not_replies, null, false, component);
  }

  public static ActivityNotRepliesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotRepliesBinding bind(View view, Object component) {
    // The base bind returns a ViewDataBinding, so the cast relies on the view coming from
    // activity_not_replies.
    return (ActivityNotRepliesBinding)bind(component, view, R.layout.activity_not_replies);
  }
}
