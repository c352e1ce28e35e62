/*
 * Declares the binding for a single popup menu row, which has one bindable Menu item and no
 * exposed views. Callers set the row's item through setItem, which a concrete subclass implements
 * to store the value and schedule a rebind. Factories inflate R.layout.menu_popup_item or bind an
 * existing view, and the short overloads supply DataBindingUtil's default component.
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
import com.evvotec.app.hiclass.android.ui.common.Menu;

public abstract class MenuPopupItemBinding extends ViewDataBinding {
  /**
   * This field is null until setItem assigns a value. The concrete subclass reads it when applying
   * bindings.
   */
  @Bindable
  protected Menu mItem;

  protected MenuPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and request a rebind, so the row's view updates on a later
   * binding pass rather than immediately.
   */
  public abstract void setItem(@Nullable Menu item);

  @Nullable
  public Menu getItem() {
    // Returns the stored item, or null if none has been set.
    return mItem;
  }

  @NonNull
  public static MenuPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MenuPopupItemBinding>inflateInternal(inflater, R.layout.menu_popup_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MenuPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, leaving the caller to attach the row view.
    return ViewDataBinding.<MenuPopupItemBinding>inflateInternal(inflater, R.layout.menu_popup_item, null, false, bindingComponent);
  }

  @NonNull
  public static MenuPopupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuPopupItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from menu_popup_item.
    return (MenuPopupItemBinding)bind(bindingComponent, view, R.layout.menu_popup_item);
  }
}
