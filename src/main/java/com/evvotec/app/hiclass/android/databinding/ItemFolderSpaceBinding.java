/*
 * Declares the typed handle for a post's folder area: three constraint layouts, a frame container
 * and a RecyclerView, with one bindable PostDto. inflate and bind create or attach the
 * item_folder_space layout and return the concrete binding chosen by the data binding library. The
 * overloads without a component use the default one, and the overloads that take a component are
 * marked deprecated. setItem is abstract, and getItem only returns the stored field.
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
 * Binding for item_folder_space. It holds the views by id and the bindable variables item.
 */
public abstract class ItemFolderSpaceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFolder;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFolderMore;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFolders;

  @NonNull
  public final android.widget.FrameLayout folderContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Stays null until setItem stores a post; getItem returns it unchanged.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.net.model.PostDto mItem;

  /**
   * Takes the five views in the order the implementing class passes them and stores each in its
   * final field.
   */
  protected ItemFolderSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clFolder,
      androidx.constraintlayout.widget.ConstraintLayout clFolderMore,
      androidx.constraintlayout.widget.ConstraintLayout clFolders,
      android.widget.FrameLayout folderContainer,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFolder = clFolder;
    this.clFolderMore = clFolderMore;
    this.clFolders = clFolders;
    this.folderContainer = folderContainer;
    this.rvList = rvList;
  }

  /**
   * Implemented by the subclass; the annotation allows null.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostDto item);

  @Nullable
  public com.evvotec.app.hiclass.android.net.model.PostDto getItem() {
    return mItem;
  }

  /**
   * Delegates with the default component; root gives layout parameters, and attachToRoot decides
   * whether the view is added to it.
   */
  @NonNull
  public static ItemFolderSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFolderSpaceBinding>inflateInternal(inflater, R.layout.item_folder_space, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the view is returned detached.
   */
  @NonNull
  public static ItemFolderSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFolderSpaceBinding>inflateInternal(inflater, R.layout.item_folder_space, null, false, component);
  }

  public static ItemFolderSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing item_folder_space view and casts the result to this type.
   */
  @Deprecated
  public static ItemFolderSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFolderSpaceBinding)bind(component, view, R.layout.item_folder_space);
  }
}
