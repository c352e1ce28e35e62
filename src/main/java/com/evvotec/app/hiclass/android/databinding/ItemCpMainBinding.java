/*
 * Serves as the base binding for the item_cp_main layout. It exposes the thumbnail image view,
 * holds the bound item, and provides static inflate and bind methods for that layout. setItem is
 * abstract so that the subclass can flag a rebind, while getItem returns the stored field. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.CpMain;

public abstract class ItemCpMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivThumbnail;

  /**
   * This field is written only through the subclass's setItem. It is read both by the view updates
   * and by the click handler.
   */
  @Bindable
  protected CpMain mItem;

  protected ItemCpMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
  }

  public abstract void setItem(@Nullable CpMain item);

  @Nullable
  public CpMain getItem() {
    return mItem;
  }

  /**
   * attachToParent decides whether the root is added to parent, and parent still supplies layout
   * parameters when it is false.
   */
  @NonNull
  public static ItemCpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCpMainBinding>inflateInternal(inflater, R.layout.item_cp_main, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCpMainBinding>inflateInternal(inflater, R.layout.item_cp_main, null, false, component);
  }

  public static ItemCpMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_cp_main, cast to this type.
    return (ItemCpMainBinding)bind(component, view, R.layout.item_cp_main);
  }
}
