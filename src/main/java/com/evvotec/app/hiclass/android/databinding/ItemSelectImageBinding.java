/*
 * Declares the typed binding for the item_select_image layout. It exposes the delete icon and
 * stores a File model in a bindable field. The static inflate and bind factories all forward this
 * layout's resource id to ViewDataBinding and cast the result. The concrete subclass implements
 * setItem and loads the image from the item on each rebind.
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

/**
 * Binding for item_select_image. It holds the views by id and the bindable variables item.
 */
public abstract class ItemSelectImageBinding extends ViewDataBinding {
  /**
   * Delete icon, public so callers can reach it. No expression in the subclass writes to it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  /**
   * File shown by the row. The subclass passes it, even when null, to the image loader on every
   * rebind.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.net.model.File mItem;

  /**
   * The subclass passes the delete icon found at bindings index 1, with a local field count of
   * zero.
   */
  protected ItemSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
  }

  /**
   * The implementation stores the file, flags it dirty and requests a rebind, so the image updates
   * on the next binding pass.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.File item);

  @Nullable
  public com.evvotec.app.hiclass.android.net.model.File getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot true the row is added to root; otherwise
   * root only provides layout parameters.
   */
  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectImageBinding>inflateInternal(inflater, R.layout.item_select_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectImageBinding>inflateInternal(inflater, R.layout.item_select_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_select_image. The cast relies on that layout match.
   */
  public static ItemSelectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectImageBinding)bind(component, view, R.layout.item_select_image);
  }
}
