/*
 * Abstract binding for activity_main that exposes its views as public final fields: navigation and
 * toolbar buttons, icons, a ViewPager2, a FrameLayout container, and three nested bindings for
 * included layouts. A subclass locates every view and passes it to the protected constructor,
 * which stores each one once; no field is reassigned afterwards. The static inflate and bind
 * overloads give callers the binding without naming the subclass. They resolve the default
 * component, then let ViewDataBinding create or attach the concrete binding for
 * R.layout.activity_main.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_main. It holds the views by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btnChatMemberSearch;

  @NonNull
  public final android.widget.Button btnNaviCalendar;

  @NonNull
  public final android.widget.Button btnNaviClass;

  @NonNull
  public final android.widget.Button btnNaviHistore;

  @NonNull
  public final android.widget.Button btnNaviHome;

  @NonNull
  public final android.widget.Button btnNaviMore;

  @NonNull
  public final android.widget.Button btnNaviMsg;

  @NonNull
  public final android.widget.ImageButton btnToolbarLeft;

  @NonNull
  public final android.widget.ImageButton btnToolbarSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChatSetting;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNotificationBadge;

  /**
   * layoutIntro and layoutSplash share the type ActivityIntroBinding, so the type alone does not
   * say which included layout is meant; go by the field name.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding layoutIntro;

  /**
   * This is a nested binding, not a view: reach its views through its own fields and its root
   * through getRoot().
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding layoutLoading;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutNavigation;

  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding layoutSplash;

  @NonNull
  public final android.widget.FrameLayout mainContainer;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pagerIntro;

  /**
   * Despite the name, this is one of the held views, typed ConstraintLayout; the binding's own
   * root is what getRoot() returns.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView toolbarLogo;

  @NonNull
  public final android.widget.TextView tvServer;

  /**
   * Views are passed positionally in field declaration order, so a subclass must supply them in
   * exactly this order. _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton btnChatMemberSearch,
      android.widget.Button btnNaviCalendar,
      android.widget.Button btnNaviClass,
      android.widget.Button btnNaviHistore,
      android.widget.Button btnNaviHome,
      android.widget.Button btnNaviMore,
      android.widget.Button btnNaviMsg,
      android.widget.ImageButton btnToolbarLeft,
      android.widget.ImageButton btnToolbarSearch,
      androidx.appcompat.widget.AppCompatImageView ivChatSetting,
      androidx.appcompat.widget.AppCompatImageView ivNotificationBadge,
      com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding layoutIntro,
      com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding layoutLoading,
      androidx.constraintlayout.widget.ConstraintLayout layoutNavigation,
      com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding layoutSplash,
      android.widget.FrameLayout mainContainer,
      androidx.viewpager2.widget.ViewPager2 pagerIntro,
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.ImageView toolbarLogo,
      android.widget.TextView tvServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatMemberSearch = btnChatMemberSearch;
    this.btnNaviCalendar = btnNaviCalendar;
    this.btnNaviClass = btnNaviClass;
    this.btnNaviHistore = btnNaviHistore;
    this.btnNaviHome = btnNaviHome;
    this.btnNaviMore = btnNaviMore;
    this.btnNaviMsg = btnNaviMsg;
    this.btnToolbarLeft = btnToolbarLeft;
    this.btnToolbarSearch = btnToolbarSearch;
    this.ivChatSetting = ivChatSetting;
    this.ivNotificationBadge = ivNotificationBadge;
    this.layoutIntro = layoutIntro;
    this.layoutLoading = layoutLoading;
    this.layoutNavigation = layoutNavigation;
    this.layoutSplash = layoutSplash;
    this.mainContainer = mainContainer;
    this.pagerIntro = pagerIntro;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.tvServer = tvServer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component set through DataBindingUtil.setDefaultComponent, which may be null,
    // then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and adds it to root when attachToRoot is
    // true; otherwise root only supplies layout parameters. It returns the matching binding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view inflated from activity_main, because the cast assumes the binding
    // built for that layout id is an ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
