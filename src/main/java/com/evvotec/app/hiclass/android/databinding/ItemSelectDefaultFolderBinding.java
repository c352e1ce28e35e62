/*
 * Declares the typed binding for the item_select_default_folder layout. It keeps a folder model in
 * a bindable field and returns instances through static inflate and bind factories. Every factory
 * passes this layout's resource id on to ViewDataBinding. The concrete subclass that comes back
 * supplies setItem and the rebinding that writes the folder name into the row.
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
 * Binding for item_select_default_folder. It holds the views by id and the bindable variables item.
 */
public abstract class ItemSelectDefaultFolderBinding extends ViewDataBinding {
  /**
   * Folder shown by the row. It stays null until setItem runs, and the subclass reads it on each
   * rebind, so writing the field directly skips the dirty-flag bookkeeping.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel mItem;

  /**
   * The local field count is the number of observable fields the subclass watches. The shown
   * subclass passes zero.
   */
  protected ItemSelectDefaultFolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass marks the item dirty, notifies property listeners and schedules a rebind, so the
   * views only change once binding runs.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemSelectDefaultFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDefaultFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDefaultFolderBinding>inflateInternal(inflater, R.layout.item_select_default_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDefaultFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDefaultFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDefaultFolderBinding>inflateInternal(inflater, R.layout.item_select_default_folder, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast assumes the view really came from
   * item_select_default_folder.
   */
  public static ItemSelectDefaultFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDefaultFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectDefaultFolderBinding)bind(component, view, R.layout.item_select_default_folder);
  }
}
