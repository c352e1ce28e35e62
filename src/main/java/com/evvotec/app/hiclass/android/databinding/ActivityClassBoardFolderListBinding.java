/*
 * Declares the binding type for the board-folder list screen: six views found by id plus two
 * bindable variables, isItemDragging and item (a FolderModel). The subclass takes the views
 * through the protected constructor and implements both setters so that they mark the binding
 * dirty. The static inflate and bind methods create or find that subclass for
 * R.layout.activity_class_board_folder_list. Getters only return the stored fields, so they
 * reflect the last setter call.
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
 * Binding for activity_class_board_folder_list. It holds the views by id and the bindable variables isItemDragging, item.
 */
public abstract class ActivityClassBoardFolderListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAddFolder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFolders;

  @NonNull
  public final androidx.core.widget.NestedScrollView svScroller;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFolderCount;

  /**
   * A boxed Boolean, so it can be null. Code reading it must handle null as well as true and
   * false.
   */
  @Bindable
  protected java.lang.Boolean mIsItemDragging;

  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel mItem;

  /**
   * The parameters are in the same order as the fields above. The subclass passes each view from
   * its slot in this order.
   */
  protected ActivityClassBoardFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnAddFolder,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      androidx.recyclerview.widget.RecyclerView rvFolders,
      androidx.core.widget.NestedScrollView svScroller,
      androidx.appcompat.widget.AppCompatTextView tvFolderCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFolder = btnAddFolder;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.rvFolders = rvFolders;
    this.svScroller = svScroller;
    this.tvFolderCount = tvFolderCount;
  }

  /**
   * Abstract because the subclass must record a dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setIsItemDragging(@Nullable java.lang.Boolean isItemDragging);

  @Nullable
  public java.lang.Boolean getIsItemDragging() {
    return mIsItemDragging;
  }

  /**
   * Takes a FolderModel, not a ClassBoardModel. A BR.item value of another type fails the cast in
   * the subclass's setVariable.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityClassBoardFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. When root is non-null, its
    // layout params are also applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassBoardFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the binding. The non-deprecated overloads always use
    // DataBindingUtil's default.
    return ViewDataBinding.<ActivityClassBoardFolderListBinding>inflateInternal(inflater, R.layout.activity_class_board_folder_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassBoardFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassBoardFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityClassBoardFolderListBinding>inflateInternal(inflater, R.layout.activity_class_board_folder_list, null, false, component);
  }

  public static ActivityClassBoardFolderListBinding bind(@NonNull View view) {
    // Use this when the layout was inflated some other way. It binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassBoardFolderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from this layout id.
    return (ActivityClassBoardFolderListBinding)bind(component, view, R.layout.activity_class_board_folder_list);
  }
}
