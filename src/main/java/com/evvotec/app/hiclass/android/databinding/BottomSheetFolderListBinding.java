/*
 * Declares the handles for the close image and the list in the bottom_sheet_folder_list layout,
 * plus one bindable variable, item, of type ClassBoardModel.FolderModel. Callers create a binding
 * through the inflate or bind factories, which resolve the concrete subclass for this layout id.
 * After that they pass an item through setItem. The getter just reads the protected field that
 * setItem writes, so the two always agree.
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
 * Binding for bottom_sheet_folder_list. It holds the views by id and the bindable variables item.
 */
public abstract class BottomSheetFolderListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel mItem;

  protected BottomSheetFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
  }

  /**
   * The subclass sets the item bit in its dirty flags and requests a rebind. Writing mItem
   * directly would skip both steps.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel getItem() {
    // Returns the value last passed to setItem, and null before any call.
    return mItem;
  }

  @NonNull
  public static BottomSheetFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_sheet_folder_list and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<BottomSheetFolderListBinding>inflateInternal(inflater, R.layout.bottom_sheet_folder_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller places it.
    return ViewDataBinding.<BottomSheetFolderListBinding>inflateInternal(inflater, R.layout.bottom_sheet_folder_list, null, false, component);
  }

  public static BottomSheetFolderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFolderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBindingUtil returning this binding class for the
    // bottom_sheet_folder_list layout id. The view should be that layout's root.
    return (BottomSheetFolderListBinding)bind(component, view, R.layout.bottom_sheet_folder_list);
  }
}
