/*
 * Holds the two views of the item_multi_photo_detail layout, a MaterialCardView named dim and an
 * AppCompatImageView, and provides static inflate and bind factories that build the instance
 * through ViewDataBinding. No bindable variable is declared, so callers fill the views directly
 * through the public fields once an instance exists.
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

import com.google.android.material.card.MaterialCardView;
import com.evvotec.app.hiclass.android.R;

public abstract class ItemMultiPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView dim;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Stores the card and image views located in the inflated layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemMultiPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView dim, AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dim = dim;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemMultiPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with a parent given and attachToRoot false, the parent
    // supplies layout params but the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiPhotoDetailBinding>inflateInternal(inflater, R.layout.item_multi_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultiPhotoDetailBinding>inflateInternal(inflater, R.layout.item_multi_photo_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_multi_photo_detail rather than inflating a new one.
   */
  public static ItemMultiPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiPhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMultiPhotoDetailBinding)bind(component, view, R.layout.item_multi_photo_detail);
  }
}
