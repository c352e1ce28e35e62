/*
 * Declares the binding for a small popup menu row, which has one bindable Menu item and no exposed
 * views. The item is set through the abstract setItem and read back through getItem. The factories
 * inflate R.layout.menu_popup_small_item or bind an existing view, with the short overloads
 * supplying DataBindingUtil's default component.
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

public abstract class MenuPopupSmallItemBinding extends ViewDataBinding {
  /**
   * Holds the row's item. It stays null until a subclass's setItem assigns a value.
   */
  @Bindable
  protected Menu mItem;

  protected MenuPopupSmallItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding class, which decides how the item reaches the row's views.
   */
  public abstract void setItem(@Nullable Menu item);

  @Nullable
  public Menu getItem() {
    // Returns the stored item, or null if nothing has been assigned yet.
    return mItem;
  }

  @NonNull
  public static MenuPopupSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuPopupSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot chooses between adding the row to root and using root only for layout
    // parameters.
    return ViewDataBinding.<MenuPopupSmallItemBinding>inflateInternal(inflater, R.layout.menu_popup_small_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MenuPopupSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuPopupSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The row is inflated with no parent and no attachment.
    return ViewDataBinding.<MenuPopupSmallItemBinding>inflateInternal(inflater, R.layout.menu_popup_small_item, null, false, bindingComponent);
  }

  @NonNull
  public static MenuPopupSmallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuPopupSmallItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of a menu_popup_small_item inflation.
    return (MenuPopupSmallItemBinding)bind(bindingComponent, view, R.layout.menu_popup_small_item);
  }
}
