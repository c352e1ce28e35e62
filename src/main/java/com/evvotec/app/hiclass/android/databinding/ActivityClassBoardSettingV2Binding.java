/*
 * Holds typed references to the views of the activity_class_board_setting_v2 layout, including the
 * binding of its included loading layout. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in the library's
 * inflateInternal or bind with this layout id, and ActivityClassBoardSettingV2BindingImpl fills
 * the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityClassBoardSettingV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChangeList;

  /**
   * This is the binding object of the included layout rather than a plain view, so its bindings
   * run inside this binding's passes.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityClassBoardSettingV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivChangeList,
      LoadingBinding layoutLoading, RecyclerView rvList, Toolbar toolbar) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 1,
    // for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivChangeList = ivChangeList;
    this.layoutLoading = layoutLoading;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityClassBoardSettingV2Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassBoardSettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassBoardSettingV2Binding>inflateInternal(inflater, R.layout.activity_class_board_setting_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassBoardSettingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassBoardSettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied, and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<ActivityClassBoardSettingV2Binding>inflateInternal(inflater, R.layout.activity_class_board_setting_v2, null, false, component);
  }

  public static ActivityClassBoardSettingV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassBoardSettingV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this abstract type.
    return (ActivityClassBoardSettingV2Binding)bind(component, view, R.layout.activity_class_board_setting_v2);
  }
}
