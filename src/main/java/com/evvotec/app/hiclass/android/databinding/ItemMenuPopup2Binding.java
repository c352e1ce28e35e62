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

/**
 * Binding for item_menu_popup2, whose only bound view is its root. It exposes nothing but the Menu
 * item.
 */
public abstract class ItemMenuPopup2Binding extends ViewDataBinding {
  /**
   * The menu entry shown. It is null until setItem is called.
   */
  @Bindable
  protected Menu mItem;

  protected ItemMenuPopup2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable Menu item);

  @Nullable
  public Menu getItem() {
    return mItem;
  }

  /**
   * Uses the component DataBindingUtil holds as default. When attachToRoot is true the inflated
   * view is added to root at once.
   */
  @NonNull
  public static ItemMenuPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_menu_popup2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMenuPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuPopup2Binding>inflateInternal(inflater, R.layout.item_menu_popup2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_menu_popup2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMenuPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuPopup2Binding>inflateInternal(inflater, R.layout.item_menu_popup2, null, false, component);
  }

  /**
   * The view must come from the item_member_popup2 layout, because the binding is looked up by
   * that layout id.
   */
  @NonNull
  public static ItemMenuPopup2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemMenuPopup2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuPopup2Binding)bind(component, view, R.layout.item_menu_popup2);
  }
}
