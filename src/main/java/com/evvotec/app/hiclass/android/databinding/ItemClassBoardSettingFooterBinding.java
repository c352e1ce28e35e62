/*
 * Declares the typed binding for the class board setting footer layout, which exposes no views or
 * variables beyond its root. The non-deprecated inflate overloads add the default
 * DataBindingComponent and delegate to the deprecated ones, which inflate
 * R.layout.item_class_board_setting_footer through inflateInternal. bind wraps a view already
 * inflated from that layout.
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

public abstract class ItemClassBoardSettingFooterBinding extends ViewDataBinding {

  protected ItemClassBoardSettingFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is how many observable fields the binding tracks; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemClassBoardSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassBoardSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated footer to root; false only borrows root's layout params.
    return ViewDataBinding.<ItemClassBoardSettingFooterBinding>inflateInternal(inflater, R.layout.item_class_board_setting_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassBoardSettingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassBoardSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the footer gets no layout params from a parent and is returned detached.
    return ViewDataBinding.<ItemClassBoardSettingFooterBinding>inflateInternal(inflater, R.layout.item_class_board_setting_footer, null, false, component);
  }

  public static ItemClassBoardSettingFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassBoardSettingFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view against the footer layout id and casts it to this type.
    return (ItemClassBoardSettingFooterBinding)bind(component, view, R.layout.item_class_board_setting_footer);
  }
}
