/*
 * Binds the item_multi_photo_room_message layout and exposes its single AppCompatImageView as a
 * typed field. Inflation goes through ViewDataBinding.inflateInternal with this layout id, either
 * with a caller's parent or with none. The bind overloads instead wrap a view that is already
 * inflated. Overloads without a component pass along DataBindingUtil's default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemMultiPhotoRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  protected ItemMultiPhotoRoomMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemMultiPhotoRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiPhotoRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false only uses root to size its
    // layout params.
    return ViewDataBinding.<ItemMultiPhotoRoomMessageBinding>inflateInternal(inflater, R.layout.item_multi_photo_room_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiPhotoRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiPhotoRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemMultiPhotoRoomMessageBinding>inflateInternal(inflater, R.layout.item_multi_photo_room_message, null, false, component);
  }

  public static ItemMultiPhotoRoomMessageBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiPhotoRoomMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the view's layout for the cast to this type to hold.
    return (ItemMultiPhotoRoomMessageBinding)bind(component, view, R.layout.item_multi_photo_room_message);
  }
}
