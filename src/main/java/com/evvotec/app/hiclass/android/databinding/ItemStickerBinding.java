/*
 * Wraps the item_sticker layout and exposes its single ImageView as a typed field, with no
 * bindable variables. The inflate overloads build a new tree and bind attaches to an existing one.
 * The overloads without a component forward DataBindingUtil's default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemStickerBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned only in the constructor from the inflated tree.
   */
  @NonNull
  public final ImageView ivStickerItem;

  protected ItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStickerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStickerItem = ivStickerItem;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout id and returns its binding. With attachToRoot true the
    // tree joins root.
    return ViewDataBinding.<ItemStickerBinding>inflateInternal(inflater, R.layout.item_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent returns a detached tree, and the caller must add it to a container.
    return ViewDataBinding.<ItemStickerBinding>inflateInternal(inflater, R.layout.item_sticker, null, false, component);
  }

  public static ItemStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an item_sticker tree.
    return (ItemStickerBinding)bind(component, view, R.layout.item_sticker);
  }
}
