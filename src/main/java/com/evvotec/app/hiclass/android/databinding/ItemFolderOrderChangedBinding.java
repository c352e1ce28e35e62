/*
 * Declares the typed handle for a folder row shown while the folder order changes. It holds an
 * icon, a count text view and two bindable values: isItemDragging and a FolderModel.
 * isItemDragging is typed as plain Object, so any value, including null, can be stored. inflate
 * and bind create or attach the item_folder_order_changed layout and return the concrete binding,
 * with the short overloads passing the default component on. Both setters are abstract, and the
 * getters just read the protected fields.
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
 * Binding for item_folder_order_changed. It holds the views by id and the bindable variables isItemDragging, item.
 */
public abstract class ItemFolderOrderChangedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFolderCount;

  /**
   * Stays null until setIsItemDragging stores a value; getIsItemDragging returns it as is.
   */
  @Bindable
  protected java.lang.Object mIsItemDragging;

  /**
   * Stays null until setItem stores a model.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel mItem;

  protected ItemFolderOrderChangedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      androidx.appcompat.widget.AppCompatTextView tvFolderCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvFolderCount = tvFolderCount;
  }

  /**
   * Accepts any object or null, since the declared type is Object.
   */
  public abstract void setIsItemDragging(@Nullable java.lang.Object isItemDragging);

  @Nullable
  public java.lang.Object getIsItemDragging() {
    return mIsItemDragging;
  }

  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel getItem() {
    return mItem;
  }

  /**
   * Same as the four-argument overload with the default component; attachToRoot decides whether
   * the view is added to root.
   */
  @NonNull
  public static ItemFolderOrderChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderOrderChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFolderOrderChangedBinding>inflateInternal(inflater, R.layout.item_folder_order_changed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFolderOrderChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderOrderChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFolderOrderChangedBinding>inflateInternal(inflater, R.layout.item_folder_order_changed, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component and casts the result.
   */
  public static ItemFolderOrderChangedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFolderOrderChangedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFolderOrderChangedBinding)bind(component, view, R.layout.item_folder_order_changed);
  }
}
