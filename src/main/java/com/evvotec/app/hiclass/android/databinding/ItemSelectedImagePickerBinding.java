/*
 * Declares the typed binding for the item_selected_image_picker layout. It exposes the root
 * container and an image view and stores a MediaWrapperModel in a bindable field. The static
 * inflate and bind factories forward this layout's resource id to ViewDataBinding and cast the
 * result. The subclass implements setItem and tracks dirty state, but its binding pass writes
 * nothing to either view, so callers fill them through the public fields.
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
 * Binding for item_selected_image_picker. It holds the views by id and the bindable variables item.
 */
public abstract class ItemSelectedImagePickerBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout, taken from bindings slot 0. Unlike the other rows, it is exposed
   * publicly.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParent;

  /**
   * Image view from slot 1. The binding pass never loads an image into it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImage;

  /**
   * Media held for the row. getItem returns it, but no view is updated from it by the binding.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.MediaWrapperModel mItem;

  /**
   * The subclass passes the root at slot 0 and the image at slot 1, with a local field count of
   * zero.
   */
  protected ItemSelectedImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clParent,
      androidx.appcompat.widget.AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivImage = ivImage;
  }

  /**
   * The implementation stores the media, sets dirty bit 0, notifies listeners and requests a
   * rebind.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.MediaWrapperModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.MediaWrapperModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the row is added to root or
   * only takes its layout parameters.
   */
  @NonNull
  public static ItemSelectedImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedImagePickerBinding>inflateInternal(inflater, R.layout.item_selected_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  @Deprecated
  public static ItemSelectedImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedImagePickerBinding>inflateInternal(inflater, R.layout.item_selected_image_picker, null, false, component);
  }

  public static ItemSelectedImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from item_selected_image_picker. The cast relies on that layout.
   */
  @Deprecated
  public static ItemSelectedImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectedImagePickerBinding)bind(component, view, R.layout.item_selected_image_picker);
  }
}
