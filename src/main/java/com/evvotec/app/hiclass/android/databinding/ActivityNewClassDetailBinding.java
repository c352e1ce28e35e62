/*
 * Holds typed references to the views of the activity_new_class_detail layout, plus static methods
 * that inflate that layout or attach to an already inflated copy of it. A concrete subclass finds
 * the views and hands them to the protected constructor, which stores each one in a public final
 * field, so the references are fixed for the binding's lifetime. Each inflate method ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. Each bind method ends in
 * ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.common.UntouchableFrameLayout;

/**
 * The class is abstract, so callers get an instance only through the static inflate and bind
 * methods. Those return a concrete subclass chosen by the data binding library.
 */
public abstract class ActivityNewClassDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier helper, which positions other views and has no content of its own.
   */
  public final Barrier barrier;

  public final MaterialButton btnAttendance;

  public final MaterialButton btnManagerBoard;

  public final CardView cardSearch;

  public final ConstraintLayout clHeader;

  public final ConstraintLayout clMemberMenu;

  public final ConstraintLayout clMenu;

  public final ConstraintLayout clOwnerMenu;

  public final ConstraintLayout clSectionBoardManager;

  /**
   * The subclass fills this from slot 0 of its view array, which is the layout's root view.
   */
  public final DrawerLayout drawerLayout;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivBadge;

  public final AppCompatImageView ivClassCalendar;

  public final AppCompatImageView ivClassImage;

  public final AppCompatImageView ivClassInfo;

  public final AppCompatImageView ivClassInvite;

  public final AppCompatImageView ivClassMemberCalendar;

  public final AppCompatImageView ivClassMemberNoti;

  public final AppCompatImageView ivClassMembers;

  public final AppCompatImageView ivClassOwner;

  public final AppCompatImageView ivClassOwnerNoti;

  public final AppCompatImageView ivClassSetting;

  public final AppCompatImageView ivFloating;

  public final AppCompatImageView ivHb;

  public final AppCompatImageView ivMenuClassImage;

  public final AppCompatImageView ivMenuClassOwner;

  public final AppCompatImageView ivMenuClose;

  public final AppCompatImageView ivNotiSetting;

  public final LinearLayout llClassCalendar;

  public final LinearLayout llClassInfo;

  public final LinearLayout llClassInvite;

  public final LinearLayout llClassMemberCalendar;

  public final LinearLayout llClassMemberNoti;

  public final LinearLayout llClassMembers;

  public final LinearLayout llClassOwnerNoti;

  public final LinearLayout llClassSetting;

  /**
   * Uses the app's own UntouchableFrameLayout type, so any layout change must keep that exact
   * class for the subclass's cast to succeed.
   */
  public final UntouchableFrameLayout loading;

  public final NavigationView navView;

  public final ProgressBar progress;

  public final RecyclerView rvMenu;

  public final AppBarLayout tabAppbar;

  public final CollapsingToolbarLayout tabCollapseToolbar;

  public final CoordinatorLayout tabMaincontent;

  public final TabLayout tabTablayout;

  public final Toolbar tabToolbar;

  /**
   * This is the androidx ViewPager, not ViewPager2. Adapter and listener code must use the
   * ViewPager API.
   */
  public final ViewPager tabViewpager;

  public final AppCompatTextView tvClassName;

  public final AppCompatTextView tvClassSchoolName;

  public final AppCompatTextView tvMenuClassName;

  public final AppCompatTextView tvMenuUserName;

  /**
   * Parameter order must match the argument order in the subclass constructor, which passes views
   * by array index. Values are stored without any null or type check.
   */
  protected ActivityNewClassDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, MaterialButton btnAttendance,
      MaterialButton btnManagerBoard, CardView cardSearch, ConstraintLayout clHeader,
      ConstraintLayout clMemberMenu, ConstraintLayout clMenu, ConstraintLayout clOwnerMenu,
      ConstraintLayout clSectionBoardManager, DrawerLayout drawerLayout, AppCompatImageView ivBack,
      AppCompatImageView ivBadge, AppCompatImageView ivClassCalendar,
      AppCompatImageView ivClassImage, AppCompatImageView ivClassInfo,
      AppCompatImageView ivClassInvite, AppCompatImageView ivClassMemberCalendar,
      AppCompatImageView ivClassMemberNoti, AppCompatImageView ivClassMembers,
      AppCompatImageView ivClassOwner, AppCompatImageView ivClassOwnerNoti,
      AppCompatImageView ivClassSetting, AppCompatImageView ivFloating, AppCompatImageView ivHb,
      AppCompatImageView ivMenuClassImage, AppCompatImageView ivMenuClassOwner,
      AppCompatImageView ivMenuClose, AppCompatImageView ivNotiSetting,
      LinearLayout llClassCalendar, LinearLayout llClassInfo, LinearLayout llClassInvite,
      LinearLayout llClassMemberCalendar, LinearLayout llClassMemberNoti,
      LinearLayout llClassMembers, LinearLayout llClassOwnerNoti, LinearLayout llClassSetting,
      UntouchableFrameLayout loading, NavigationView navView, ProgressBar progress,
      RecyclerView rvMenu, AppBarLayout tabAppbar, CollapsingToolbarLayout tabCollapseToolbar,
      CoordinatorLayout tabMaincontent, TabLayout tabTablayout, Toolbar tabToolbar,
      ViewPager tabViewpager, AppCompatTextView tvClassName, AppCompatTextView tvClassSchoolName,
      AppCompatTextView tvMenuClassName, AppCompatTextView tvMenuUserName) {
    // Java requires the super call to come first. It records the binding component, the root view
    // and how many observable local fields are tracked. The subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnAttendance = btnAttendance;
    this.btnManagerBoard = btnManagerBoard;
    this.cardSearch = cardSearch;
    this.clHeader = clHeader;
    this.clMemberMenu = clMemberMenu;
    this.clMenu = clMenu;
    this.clOwnerMenu = clOwnerMenu;
    this.clSectionBoardManager = clSectionBoardManager;
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.ivBadge = ivBadge;
    this.ivClassCalendar = ivClassCalendar;
    this.ivClassImage = ivClassImage;
    this.ivClassInfo = ivClassInfo;
    this.ivClassInvite = ivClassInvite;
    this.ivClassMemberCalendar = ivClassMemberCalendar;
    this.ivClassMemberNoti = ivClassMemberNoti;
    this.ivClassMembers = ivClassMembers;
    this.ivClassOwner = ivClassOwner;
    this.ivClassOwnerNoti = ivClassOwnerNoti;
    this.ivClassSetting = ivClassSetting;
    this.ivFloating = ivFloating;
    this.ivHb = ivHb;
    this.ivMenuClassImage = ivMenuClassImage;
    this.ivMenuClassOwner = ivMenuClassOwner;
    this.ivMenuClose = ivMenuClose;
    this.ivNotiSetting = ivNotiSetting;
    this.llClassCalendar = llClassCalendar;
    this.llClassInfo = llClassInfo;
    this.llClassInvite = llClassInvite;
    this.llClassMemberCalendar = llClassMemberCalendar;
    this.llClassMemberNoti = llClassMemberNoti;
    this.llClassMembers = llClassMembers;
    this.llClassOwnerNoti = llClassOwnerNoti;
    this.llClassSetting = llClassSetting;
    this.loading = loading;
    this.navView = navView;
    this.progress = progress;
    this.rvMenu = rvMenu;
    this.tabAppbar = tabAppbar;
    this.tabCollapseToolbar = tabCollapseToolbar;
    this.tabMaincontent = tabMaincontent;
    this.tabTablayout = tabTablayout;
    this.tabToolbar = tabToolbar;
    this.tabViewpager = tabViewpager;
    this.tvClassName = tvClassName;
    this.tvClassSchoolName = tvClassSchoolName;
    this.tvMenuClassName = tvMenuClassName;
    this.tvMenuUserName = tvMenuUserName;
  }

  /**
   * As with LayoutInflater, root supplies layout params for the inflated root. When attachToRoot
   * is true, the inflated tree is also added to root.
   */
  public static ActivityNewClassDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default component, set through DataBindingUtil, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id, parent, attach flag and component to inflateInternal, which inflates the
   * layout and returns its binding.
   */
  @Deprecated
  public static ActivityNewClassDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityNewClassDetailBinding>inflateInternal(inflater, R.layout.activity_new_class_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The root view gets no layout params from a container, and the caller
   * must attach it, for example with setContentView(binding.getRoot()).
   */
  public static ActivityNewClassDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewClassDetailBinding inflate(LayoutInflater inflater, Object component) {
    // Passing null root and false here is what makes the no-parent overload leave the view
    // unattached.
    return ViewDataBinding.<ActivityNewClassDetailBinding>inflateInternal(inflater, R.layout.activity_new_class_detail, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from activity_new_class_detail. The view passed must
   * be that layout's root.
   */
  public static ActivityNewClassDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewClassDetailBinding bind(View view, Object component) {
    // The base bind returns a plain ViewDataBinding, so it is cast here. The result is only valid
    // if the view came from this layout.
    return (ActivityNewClassDetailBinding)bind(component, view, R.layout.activity_new_class_detail);
  }
}
