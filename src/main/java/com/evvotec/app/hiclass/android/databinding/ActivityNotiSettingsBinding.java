/*
 * Declares the binding type for the notification settings layout: final references to ten
 * switches, an included loading layout, a scroll view and an included toolbar, plus two bindable
 * variables, a view model and a health-check flag, whose setters a subclass supplies. Static
 * inflate and bind methods create or attach an instance for R.layout.activity_noti_settings.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat;
import com.evvotec.app.hiclass.android.ui.settings.NotiSettingsViewModel;

public abstract class ActivityNotiSettingsBinding extends ViewDataBinding {
  @NonNull
  public final HiclassSwitchCompat cbNotiAlbum;

  @NonNull
  public final HiclassSwitchCompat cbNotiAnnounce;

  @NonNull
  public final HiclassSwitchCompat cbNotiBoard;

  @NonNull
  public final HiclassSwitchCompat cbNotiHealthCheck;

  @NonNull
  public final HiclassSwitchCompat cbNotiHomeletter;

  @NonNull
  public final HiclassSwitchCompat cbNotiHomework;

  @NonNull
  public final HiclassSwitchCompat cbNotiMeal;

  @NonNull
  public final HiclassSwitchCompat cbNotiReply;

  @NonNull
  public final HiclassSwitchCompat cbNotiRereply;

  @NonNull
  public final HiclassSwitchCompat cbNotiSchoolNotice;

  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Changed only through the abstract setter; getViewmodel returns whatever was last stored, null
   * before any set.
   */
  @Bindable
  protected NotiSettingsViewModel mViewmodel;

  /**
   * Kept as a boxed Boolean, so null, true and false are all possible; getIsNotiHealthCheck
   * returns it without unboxing.
   */
  @Bindable
  protected Boolean mIsNotiHealthCheck;

  /**
   * Only stores the views it is given; _localFieldCount is forwarded to the superclass unchanged,
   * and the subclass decides which mapped views fill each parameter.
   */
  protected ActivityNotiSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HiclassSwitchCompat cbNotiAlbum, HiclassSwitchCompat cbNotiAnnounce,
      HiclassSwitchCompat cbNotiBoard, HiclassSwitchCompat cbNotiHealthCheck,
      HiclassSwitchCompat cbNotiHomeletter, HiclassSwitchCompat cbNotiHomework,
      HiclassSwitchCompat cbNotiMeal, HiclassSwitchCompat cbNotiReply,
      HiclassSwitchCompat cbNotiRereply, HiclassSwitchCompat cbNotiSchoolNotice,
      LoadingBinding layoutLoading, NestedScrollView nsv, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNotiAlbum = cbNotiAlbum;
    this.cbNotiAnnounce = cbNotiAnnounce;
    this.cbNotiBoard = cbNotiBoard;
    this.cbNotiHealthCheck = cbNotiHealthCheck;
    this.cbNotiHomeletter = cbNotiHomeletter;
    this.cbNotiHomework = cbNotiHomework;
    this.cbNotiMeal = cbNotiMeal;
    this.cbNotiReply = cbNotiReply;
    this.cbNotiRereply = cbNotiRereply;
    this.cbNotiSchoolNotice = cbNotiSchoolNotice;
    this.layoutLoading = layoutLoading;
    this.nsv = nsv;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable NotiSettingsViewModel viewmodel);

  @Nullable
  public NotiSettingsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setIsNotiHealthCheck(@Nullable Boolean isNotiHealthCheck);

  @Nullable
  public Boolean getIsNotiHealthCheck() {
    return mIsNotiHealthCheck;
  }

  @NonNull
  public static ActivityNotiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the inflated tree is not attached to any parent.
    return ViewDataBinding.<ActivityNotiSettingsBinding>inflateInternal(inflater, R.layout.activity_noti_settings, null, false, component);
  }

  @NonNull
  public static ActivityNotiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null per its
    // annotation.
    return ViewDataBinding.<ActivityNotiSettingsBinding>inflateInternal(inflater, R.layout.activity_noti_settings, root, attachToRoot, component);
  }

  public static ActivityNotiSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotiSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to activity_noti_settings, and the returned binding is cast to
    // this type.
    return (ActivityNotiSettingsBinding)bind(component, view, R.layout.activity_noti_settings);
  }
}
