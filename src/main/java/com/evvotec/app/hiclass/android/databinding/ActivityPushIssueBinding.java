/*
 * Typed view holder for the activity_push_issue layout, exposing a test-push button, three
 * MoreMenuView rows and a material toolbar as final fields. Each inflate and bind factory resolves
 * against R.layout.activity_push_issue, and the overloads without a component use
 * DataBindingUtil's default component, so every route ends in the same layout.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.MoreMenuView;

public abstract class ActivityPushIssueBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSendTestPush;

  @NonNull
  public final MoreMenuView menuHiclassAppSetting;

  @NonNull
  public final MoreMenuView menuHiclassInquire;

  @NonNull
  public final MoreMenuView menuHiclassResetAppPushSetting;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameter order is fixed and differs from the layout's slot order: the implementation passes
   * slot 5 as menuHiclassInquire and slot 4 as menuHiclassResetAppPushSetting, so reordering
   * parameters here would swap those two menus.
   */
  protected ActivityPushIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSendTestPush, MoreMenuView menuHiclassAppSetting,
      MoreMenuView menuHiclassInquire, MoreMenuView menuHiclassResetAppPushSetting,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendTestPush = btnSendTestPush;
    this.menuHiclassAppSetting = menuHiclassAppSetting;
    this.menuHiclassInquire = menuHiclassInquire;
    this.menuHiclassResetAppPushSetting = menuHiclassResetAppPushSetting;
    this.toolbar = toolbar;
  }

  /**
   * Delegates with the default component; attachToRoot controls whether the result is added to
   * root.
   */
  @NonNull
  public static ActivityPushIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushIssueBinding>inflateInternal(inflater, R.layout.activity_push_issue, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached and has no parent-derived layout parameters.
   */
  @NonNull
  public static ActivityPushIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushIssueBinding>inflateInternal(inflater, R.layout.activity_push_issue, null, false, component);
  }

  /**
   * Wraps an existing inflated view rather than creating one.
   */
  public static ActivityPushIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushIssueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPushIssueBinding)bind(component, view, R.layout.activity_push_issue);
  }
}
