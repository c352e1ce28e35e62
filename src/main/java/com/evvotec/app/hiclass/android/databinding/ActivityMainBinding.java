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
  public final android.widget.ImageButton btnBack;

  @NonNull
  public final android.widget.Button btnEducation;

  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final android.widget.Button btnParent;

  @NonNull
  public final android.widget.Button btnSignup;

  @NonNull
  public final android.widget.Button btnStudent;

  @NonNull
  public final android.widget.Button btnTeacher;

  @NonNull
  public final android.widget.ImageButton btnToolbarAlarm;

  @NonNull
  public final android.widget.ImageButton btnToolbarSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBadge;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewAlarm;

  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding layoutIntro;

  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding layoutLoading;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutLogin;

  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding layoutSplash;

  @NonNull
  public final android.widget.FrameLayout mainContainer;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView toolbarLogo;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton btnBack,
      android.widget.Button btnEducation,
      android.widget.Button btnLogin,
      android.widget.Button btnParent,
      android.widget.Button btnSignup,
      android.widget.Button btnStudent,
      android.widget.Button btnTeacher,
      android.widget.ImageButton btnToolbarAlarm,
      android.widget.ImageButton btnToolbarSearch,
      androidx.appcompat.widget.AppCompatImageView ivBadge,
      androidx.appcompat.widget.AppCompatImageView ivNewAlarm,
      com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding layoutIntro,
      com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding layoutLoading,
      androidx.constraintlayout.widget.ConstraintLayout layoutLogin,
      com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding layoutSplash,
      android.widget.FrameLayout mainContainer,
      androidx.viewpager2.widget.ViewPager2 pager,
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.ImageView toolbarLogo,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnEducation = btnEducation;
    this.btnLogin = btnLogin;
    this.btnParent = btnParent;
    this.btnSignup = btnSignup;
    this.btnStudent = btnStudent;
    this.btnTeacher = btnTeacher;
    this.btnToolbarAlarm = btnToolbarAlarm;
    this.btnToolbarSearch = btnToolbarSearch;
    this.ivBadge = ivBadge;
    this.ivNewAlarm = ivNewAlarm;
    this.layoutIntro = layoutIntro;
    this.layoutLoading = layoutLoading;
    this.layoutLogin = layoutLogin;
    this.layoutSplash = layoutSplash;
    this.mainContainer = mainContainer;
    this.pager = pager;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
