/*
 * Holds typed references to the views of the fragment_chat_main layout: a settings button, a tab
 * row with its TabLayout, a ViewPager and a divider. It also gives static ways to create them. The
 * inflate overloads build a new view tree from that layout, while bind wraps a tree that already
 * exists. Every path ends in one library call keyed by R.layout.fragment_chat_main, and the
 * concrete subclass fills the final fields through the protected constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;

public abstract class FragmentChatMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final LinearLayout layoutTabChatMain;

  @NonNull
  public final TabLayout tabLayoutChatMain;

  @NonNull
  public final ViewPager tabViewPagerChatMain;

  @NonNull
  public final View viewDivision;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected FragmentChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSettings, LinearLayout layoutTabChatMain, TabLayout tabLayoutChatMain,
      ViewPager tabViewPagerChatMain, View viewDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.layoutTabChatMain = layoutTabChatMain;
    this.tabLayoutChatMain = tabLayoutChatMain;
    this.tabViewPagerChatMain = tabViewPagerChatMain;
    this.viewDivision = viewDivision;
  }

  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, so callers who never set one need not supply
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // params for the inflated root view.
    return ViewDataBinding.<FragmentChatMainBinding>inflateInternal(inflater, R.layout.fragment_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached, and its XML layout params are not resolved
    // against any container; the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMainBinding>inflateInternal(inflater, R.layout.fragment_chat_main, null, false, component);
  }

  public static FragmentChatMainBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_chat_main tree, because the lookup is keyed to
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatMainBinding)bind(component, view, R.layout.fragment_chat_main);
  }
}
