/*
 * Holds direct references to the tab strip, toolbar and ViewPager2 of the consultation-setting
 * layout, with static factories that inflate or bind that layout. No bindable variables are
 * declared here, so there are no setters. The component-free factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with R.layout.activity_consultation_setting.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityConsultationSettingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Here the toolbar is a MaterialToolbar view itself, not an included-layout binding.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 vp;

  protected ActivityConsultationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 vp) {
    // _localFieldCount is passed through to size the observed-field table; this class adds nothing
    // observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityConsultationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationSettingBinding>inflateInternal(inflater, R.layout.activity_consultation_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is unattached and its layout params are not
    // taken from a parent.
    return ViewDataBinding.<ActivityConsultationSettingBinding>inflateInternal(inflater, R.layout.activity_consultation_setting, null, false, component);
  }

  public static ActivityConsultationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one.
    return (ActivityConsultationSettingBinding)bind(component, view, R.layout.activity_consultation_setting);
  }
}
