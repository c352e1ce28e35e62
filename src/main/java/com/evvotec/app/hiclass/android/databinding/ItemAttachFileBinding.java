/*
 * Abstract binding for the item_attach_file layout. It exposes the btnDelete and tvFiles views
 * plus a bindable File item and click listener, and the subclass implements the setters that
 * refresh the views. The static inflate and bind methods create a binding or wrap an existing
 * view. Each short overload supplies DataBindingUtil's default component to a deprecated overload,
 * which passes R.layout.item_attach_file to ViewDataBinding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.File;

public abstract class ItemAttachFileBinding extends ViewDataBinding {
  public final ImageButton btnDelete;

  /**
   * Shows the item's file name.
   */
  public final TextView tvFiles;

  @Bindable
  protected File mItem;

  /**
   * Run when btnDelete is clicked; the subclass reads it at click time, so it may be set or
   * replaced after binding.
   */
  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * The subclass passes btnDelete from binding slot 2 and tvFiles from slot 1.
   */
  protected ItemAttachFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, TextView tvFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.tvFiles = tvFiles;
  }

  public abstract void setItem(File Item);

  public File getItem() {
    return mItem;
  }

  public abstract void setOnClicked(View.OnClickListener OnClicked);

  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root or only sized by its layout
   * params.
   */
  public static ItemAttachFileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachFileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemAttachFileBinding>inflateInternal(inflater, R.layout.item_attach_file, root, attachToRoot, component);
  }

  public static ItemAttachFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachFileBinding inflate(LayoutInflater inflater, Object component) {
    // No parent: the row is returned detached.
    return ViewDataBinding.<ItemAttachFileBinding>inflateInternal(inflater, R.layout.item_attach_file, null, false, component);
  }

  public static ItemAttachFileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachFileBinding bind(View view, Object component) {
    // Expects the root of an item_attach_file view; the result is cast to this type.
    return (ItemAttachFileBinding)bind(component, view, R.layout.item_attach_file);
  }
}
