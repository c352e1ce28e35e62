/*
 * Holds typed references to the three views of the class management setting layout: a back icon, a
 * HiclassSwitchCompat and a Toolbar. The inflate and bind methods work the same way as in the
 * other screens. Overloads without a component use DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones pass R.layout.activity_class_management_setting to ViewDataBinding, which builds
 * the concrete subclass and calls the constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat;

public abstract class ActivityClassManagementSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Declared with the app's own switch type, so the layout element must be a HiclassSwitchCompat
   * or the cast in the concrete subclass fails.
   */
  @NonNull
  public final HiclassSwitchCompat swSchoolForm;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the three views given by the subclass; each view has a distinct type here, so a swap
   * would not compile.
   */
  protected ActivityClassManagementSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, HiclassSwitchCompat swSchoolForm,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.swSchoolForm = swSchoolForm;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityClassManagementSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassManagementSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules, so with attachToRoot true and a non-null root the new
    // hierarchy is added to root.
    return ViewDataBinding.<ActivityClassManagementSettingBinding>inflateInternal(inflater, R.layout.activity_class_management_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassManagementSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassManagementSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is detached and the XML layout parameters of its
    // root element are not applied.
    return ViewDataBinding.<ActivityClassManagementSettingBinding>inflateInternal(inflater, R.layout.activity_class_management_setting, null, false, component);
  }

  public static ActivityClassManagementSettingBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassManagementSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is this type.
    return (ActivityClassManagementSettingBinding)bind(component, view, R.layout.activity_class_management_setting);
  }
}
