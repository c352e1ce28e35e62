/*
 * Declares the binding for the item_post_file_document row: two public image views (close and
 * icon), a bindable Document item, and static factories. The inflate overloads without a component
 * pass the default one and end in inflateInternal, which inflates the layout and returns its
 * binding. bind attaches to a view that is already inflated. Subclasses supply setItem and the
 * view lookup that feeds the constructor.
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

public abstract class ItemPostFileDocumentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  /**
   * Written only by the subclass's setItem; getItem returns null until an item is set.
   */
  @Bindable
  protected PostFilesAdapter.PostFile.Document mItem;

  /**
   * The two views arrive already found by the subclass's mapping of the layout.
   */
  protected ItemPostFileDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
  }

  public abstract void setItem(@Nullable PostFilesAdapter.PostFile.Document item);

  @Nullable
  public PostFilesAdapter.PostFile.Document getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostFileDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostFileDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostFileDocumentBinding>inflateInternal(inflater, R.layout.item_post_file_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostFileDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostFileDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so any layout params that need a parent are
    // not applied.
    return ViewDataBinding.<ItemPostFileDocumentBinding>inflateInternal(inflater, R.layout.item_post_file_document, null, false, component);
  }

  public static ItemPostFileDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostFileDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_post_file_document for the returned binding to match; the
    // result is cast to this type.
    return (ItemPostFileDocumentBinding)bind(component, view, R.layout.item_post_file_document);
  }
}
