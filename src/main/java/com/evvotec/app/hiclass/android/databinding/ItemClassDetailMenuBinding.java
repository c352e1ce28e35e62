/*
 * Declares the typed binding for the class detail menu item layout, exposing its icon view ivIcon
 * and its title view tvTitle, with no bindable variable. The inflate overloads without a component
 * add the default DataBindingComponent and call the deprecated overloads, which inflate
 * R.layout.item_class_detail_menu through inflateInternal. bind attaches a binding to a view
 * already inflated from that layout.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemClassDetailMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A concrete subclass passes in the two views it found while mapping the layout; they are kept
   * in final fields and stay fixed for the binding's life.
   */
  protected ItemClassDetailMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemClassDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the menu item to root; false only borrows root's layout params.
    return ViewDataBinding.<ItemClassDetailMenuBinding>inflateInternal(inflater, R.layout.item_class_detail_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item is inflated without a parent's layout params and returned detached.
    return ViewDataBinding.<ItemClassDetailMenuBinding>inflateInternal(inflater, R.layout.item_class_detail_menu, null, false, component);
  }

  public static ItemClassDetailMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassDetailMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against the menu item layout id and casts it to this type.
    return (ItemClassDetailMenuBinding)bind(component, view, R.layout.item_class_detail_menu);
  }
}
