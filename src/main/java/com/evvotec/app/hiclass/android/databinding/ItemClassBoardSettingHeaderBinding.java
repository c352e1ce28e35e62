/*
 * Declares the typed binding for the class board setting header layout, which exposes no views or
 * variables beyond its root. The inflate overloads without a component supply the default
 * DataBindingComponent and call the deprecated overloads, which inflate
 * R.layout.item_class_board_setting_header through inflateInternal. bind attaches a binding to a
 * view already inflated from that layout.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemClassBoardSettingHeaderBinding extends ViewDataBinding {

  protected ItemClassBoardSettingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount counts the observable fields the binding watches; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemClassBoardSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassBoardSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to root; false only uses root for layout params.
    return ViewDataBinding.<ItemClassBoardSettingHeaderBinding>inflateInternal(inflater, R.layout.item_class_board_setting_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassBoardSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassBoardSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header is inflated without a parent's layout params and stays
    // detached.
    return ViewDataBinding.<ItemClassBoardSettingHeaderBinding>inflateInternal(inflater, R.layout.item_class_board_setting_header, null, false, component);
  }

  public static ItemClassBoardSettingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassBoardSettingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view against the header layout id; the cast expects the view to
    // come from that layout.
    return (ItemClassBoardSettingHeaderBinding)bind(component, view, R.layout.item_class_board_setting_header);
  }
}
