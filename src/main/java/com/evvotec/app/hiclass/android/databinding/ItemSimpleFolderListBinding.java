/*
 * Wraps the item_simple_folder_list layout. It exposes a marker, an icon and a folder-count text
 * view, and holds one bindable FolderModel item. setItem is abstract, so a concrete subclass
 * decides how a new item reaches the views; getItem only returns the stored field. Instances come
 * from the inflate overloads for a new tree or from bind for an existing view, and the overloads
 * without a component forward the default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel;

public abstract class ItemSimpleFolderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ifvMarker;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvFolderCount;

  /**
   * Written by the subclass's setItem and read by getItem. Null means no folder is bound.
   */
  @Bindable
  protected ClassBoardModel.FolderModel mItem;

  protected ItemSimpleFolderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ifvMarker, AppCompatImageView ivIcon,
      AppCompatTextView tvFolderCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvMarker = ifvMarker;
    this.ivIcon = ivIcon;
    this.tvFolderCount = tvFolderCount;
  }

  /**
   * In ItemSimpleFolderListBindingImpl this stores the item, marks it dirty and schedules a
   * rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable ClassBoardModel.FolderModel item);

  @Nullable
  public ClassBoardModel.FolderModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSimpleFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout id and returns its binding. With attachToRoot true the
    // new tree joins root.
    return ViewDataBinding.<ItemSimpleFolderListBinding>inflateInternal(inflater, R.layout.item_simple_folder_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleFolderListBinding>inflateInternal(inflater, R.layout.item_simple_folder_list, null, false, component);
  }

  public static ItemSimpleFolderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleFolderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an item_simple_folder_list tree.
    return (ItemSimpleFolderListBinding)bind(component, view, R.layout.item_simple_folder_list);
  }
}
