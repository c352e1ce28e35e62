/*
 * Abstract binding for the item_attach_image layout. It exposes the btnDelete, ivPlay and ivThumb
 * views plus a bindable File item and click listener, with the setters left to the subclass. The
 * static inflate and bind factories forward to deprecated overloads, which pass
 * R.layout.item_attach_image and a component (DataBindingUtil's default, unless one is supplied)
 * to ViewDataBinding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.File;

public abstract class ItemAttachImageBinding extends ViewDataBinding {
  public final ImageButton btnDelete;

  /**
   * Its visibility is driven by the item's content type.
   */
  public final ImageView ivPlay;

  /**
   * Found by its id rather than a binding tag, and never written by the bindings.
   */
  public final ImageView ivThumb;

  @Bindable
  protected File mItem;

  /**
   * Read at click time by the subclass, so it can change after binding.
   */
  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * The subclass supplies btnDelete from slot 2, ivPlay from slot 1 and ivThumb from slot 3.
   */
  protected ItemAttachImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, ImageView ivPlay, ImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
  }

  public abstract void setItem(File Item);

  public File getItem() {
    return mItem;
  }

  public abstract void setOnClicked(View.OnClickListener OnClicked);

  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  public static ItemAttachImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot true adds the row to root; false only uses root for layout params.
    return ViewDataBinding.<ItemAttachImageBinding>inflateInternal(inflater, R.layout.item_attach_image, root, attachToRoot, component);
  }

  public static ItemAttachImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachImageBinding inflate(LayoutInflater inflater, Object component) {
    // Returns a detached row with no parent layout params.
    return ViewDataBinding.<ItemAttachImageBinding>inflateInternal(inflater, R.layout.item_attach_image, null, false, component);
  }

  public static ItemAttachImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachImageBinding bind(View view, Object component) {
    // The view should be the root of this layout, or the cast result will not match.
    return (ItemAttachImageBinding)bind(component, view, R.layout.item_attach_image);
  }
}
