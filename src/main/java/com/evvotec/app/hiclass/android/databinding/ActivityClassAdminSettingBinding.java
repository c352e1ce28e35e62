/*
 * Declares typed handles to the views of the activity_class_admin_setting layout and holds the
 * ClassSettingViewModelV2 variable. The views are an add button, a back icon, a RecyclerView, a
 * toolbar and two text views. A subclass locates the views, passes them to the protected
 * constructor and implements the abstract setter. The static inflate and bind factories create or
 * attach an instance for this layout id, using the library's default component unless one is
 * given.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2;

public abstract class ActivityClassAdminSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddTeacher;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final AppCompatTextView tvTitleAdminSetting;

  /**
   * Backing field for the getter; it is null until the subclass's setter stores a value.
   */
  @Bindable
  protected ClassSettingViewModelV2 mClassSettingViewModelV2;

  protected ActivityClassAdminSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddTeacher, AppCompatImageView ivBack,
      RecyclerView rvTeacher, Toolbar toolbar, AppCompatTextView tvFooter,
      AppCompatTextView tvTitleAdminSetting) {
    // All six view fields are final and set once here, in the argument order that the subclass
    // must match.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTeacher = btnAddTeacher;
    this.ivBack = ivBack;
    this.rvTeacher = rvTeacher;
    this.toolbar = toolbar;
    this.tvFooter = tvFooter;
    this.tvTitleAdminSetting = tvTitleAdminSetting;
  }

  public abstract void setClassSettingViewModelV2(@Nullable ClassSettingViewModelV2 classSettingViewModelV2);

  @Nullable
  public ClassSettingViewModelV2 getClassSettingViewModelV2() {
    return mClassSettingViewModelV2;
  }

  @NonNull
  public static ActivityClassAdminSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the hierarchy to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassAdminSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassAdminSettingBinding>inflateInternal(inflater, R.layout.activity_class_admin_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassAdminSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassAdminSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityClassAdminSettingBinding>inflateInternal(inflater, R.layout.activity_class_admin_setting, null, false, component);
  }

  public static ActivityClassAdminSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassAdminSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_class_admin_setting layout, because the cast assumes
    // bind returns that layout's binding type.
    return (ActivityClassAdminSettingBinding)bind(component, view, R.layout.activity_class_admin_setting);
  }
}
