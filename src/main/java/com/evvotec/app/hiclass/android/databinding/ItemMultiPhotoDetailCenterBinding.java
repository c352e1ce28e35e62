/*
 * Gives typed access to the single PhotoView of the item_multi_photo_detail_center layout and
 * creates or attaches the binding for it. The overloads without a component fill in
 * DataBindingUtil's default component. Those that take one either inflate the layout through
 * ViewDataBinding.inflateInternal or look up an existing view through the base bind method and
 * cast the result to this type.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.evvotec.app.hiclass.android.R;

public abstract class ItemMultiPhotoDetailCenterBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView ivImage;

  protected ItemMultiPhotoDetailCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemMultiPhotoDetailCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiPhotoDetailCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given and attachToRoot is false, the parent supplies layout params but the
    // view is not added to it.
    return ViewDataBinding.<ItemMultiPhotoDetailCenterBinding>inflateInternal(inflater, R.layout.item_multi_photo_detail_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiPhotoDetailCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiPhotoDetailCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until one adds it.
    return ViewDataBinding.<ItemMultiPhotoDetailCenterBinding>inflateInternal(inflater, R.layout.item_multi_photo_detail_center, null, false, component);
  }

  public static ItemMultiPhotoDetailCenterBinding bind(@NonNull View view) {
    // Reuses the component-taking overload so every bind path resolves the binding the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiPhotoDetailCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is item_multi_photo_detail_center, because that
    // layout id is what the base lookup receives.
    return (ItemMultiPhotoDetailCenterBinding)bind(component, view, R.layout.item_multi_photo_detail_center);
  }
}
