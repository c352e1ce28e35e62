/*
 * Wraps the item_space_multi_photo_detail layout, which exposes no view fields and no bindable
 * variables. Callers get it by inflating a new tree or by calling bind on an existing root view.
 * The overloads without a component argument pass DataBindingUtil's default component to the ones
 * that take it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemSpaceMultiPhotoDetailBinding extends ViewDataBinding {
  protected ItemSpaceMultiPhotoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root and the local field count are recorded, because the layout gives nothing else
    // to hold.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpaceMultiPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpaceMultiPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ItemSpaceMultiPhotoDetailBinding>inflateInternal(inflater, R.layout.item_space_multi_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpaceMultiPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpaceMultiPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpaceMultiPhotoDetailBinding>inflateInternal(inflater, R.layout.item_space_multi_photo_detail, null, false, component);
  }

  public static ItemSpaceMultiPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpaceMultiPhotoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs view to be the root of an item_space_multi_photo_detail tree.
    return (ItemSpaceMultiPhotoDetailBinding)bind(component, view, R.layout.item_space_multi_photo_detail);
  }
}
