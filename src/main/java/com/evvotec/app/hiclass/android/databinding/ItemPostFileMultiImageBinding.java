/*
 * Declares the binding for the item_post_file_multi_image row, holding public close and icon image
 * views and a bindable MultiImage item. Subclasses implement setItem and supply the views through
 * the constructor. The inflate overloads without a component pass the default component and end in
 * inflateInternal for this layout. bind wraps a view that is already inflated from
 * item_post_file_multi_image.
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
import com.evvotec.app.hiclass.android.ui.common.editor.PostFilesAdapter;

public abstract class ItemPostFileMultiImageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  /**
   * Set only through the subclass's setItem; getItem returns null until then.
   */
  @Bindable
  protected PostFilesAdapter.PostFile.MultiImage mItem;

  /**
   * Receives the views already located by the subclass, in close-then-icon order.
   */
  protected ItemPostFileMultiImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind rather than update views
   * at once.
   */
  public abstract void setItem(@Nullable PostFilesAdapter.PostFile.MultiImage item);

  @Nullable
  public PostFilesAdapter.PostFile.MultiImage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostFileMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostFileMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_post_file_multi_image; when attachToRoot is false the parent only supplies
    // layout params.
    return ViewDataBinding.<ItemPostFileMultiImageBinding>inflateInternal(inflater, R.layout.item_post_file_multi_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostFileMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostFileMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is not attached, and layout params that need a parent are not
    // applied.
    return ViewDataBinding.<ItemPostFileMultiImageBinding>inflateInternal(inflater, R.layout.item_post_file_multi_image, null, false, component);
  }

  public static ItemPostFileMultiImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostFileMultiImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view should be the root of item_post_file_multi_image.
    return (ItemPostFileMultiImageBinding)bind(component, view, R.layout.item_post_file_multi_image);
  }
}
