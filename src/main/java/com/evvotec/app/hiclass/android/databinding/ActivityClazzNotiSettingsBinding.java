/*
 * Declares the typed view fields and the bindable variables item and viewModel for the
 * activity_clazz_noti_settings layout, and provides static factories that inflate or bind that
 * layout. The protected constructor stores, once, the views a subclass looks up. item and
 * viewModel are written by subclass setters and read back by the getters here. Every factory ends
 * in inflateInternal or bind with R.layout.activity_clazz_noti_settings and uses the default
 * component when none is given.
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
 * Binding for activity_clazz_noti_settings. It holds the views by id and the bindable variables item, viewModel.
 */
public abstract class ActivityClazzNotiSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPush;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  /**
   * This is a nested binding for the included loading layout, not a view. The subclass registers
   * it with setContainedBinding and forwards invalidation, pending checks and the lifecycle owner
   * to it.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.LoadingBinding layoutLoading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat swComment;

  @NonNull
  public final com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat swRecomment;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPushDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPushTitle;

  /**
   * Written by the abstract setters, which also mark the matching dirty flag and request a rebind,
   * so the views follow the new value.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.net.NotificationUserSettings mItem;

  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register. The subclass
   * passes 1 for the one LiveData it watches.
   */
  protected ActivityClazzNotiSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clPush,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      com.evvotec.app.hiclass.android.databinding.LoadingBinding layoutLoading,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat swComment,
      com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat swRecomment,
      androidx.appcompat.widget.AppCompatTextView tvPushDesc,
      androidx.appcompat.widget.AppCompatTextView tvPushTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPush = clPush;
    this.ivBack = ivBack;
    this.layoutLoading = layoutLoading;
    this.rvList = rvList;
    this.swComment = swComment;
    this.swRecomment = swRecomment;
    this.tvPushDesc = tvPushDesc;
    this.tvPushTitle = tvPushTitle;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1, notifies listeners and requests a rebind.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.net.NotificationUserSettings item);

  @Nullable
  public com.evvotec.app.hiclass.android.net.NotificationUserSettings getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel viewModel);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component. With attachToRoot set to true, the new tree is
   * added to root.
   */
  @NonNull
  public static ActivityClazzNotiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClazzNotiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated layout, cast to this type.
    return ViewDataBinding.<ActivityClazzNotiSettingsBinding>inflateInternal(inflater, R.layout.activity_clazz_noti_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClazzNotiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClazzNotiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so no layout params from a parent are
    // generated and the caller must add the root view itself.
    return ViewDataBinding.<ActivityClazzNotiSettingsBinding>inflateInternal(inflater, R.layout.activity_clazz_noti_settings, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityClazzNotiSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClazzNotiSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view by the layout id. The cast assumes view is the root
    // of an inflated activity_clazz_noti_settings layout.
    return (ActivityClazzNotiSettingsBinding)bind(component, view, R.layout.activity_clazz_noti_settings);
  }
}
