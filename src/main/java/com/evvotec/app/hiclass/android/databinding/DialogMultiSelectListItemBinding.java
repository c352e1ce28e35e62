/*
 * Declares the binding type for the dialog_multi_select_list_item layout, which holds one bindable
 * SelectItem. The static inflate factories build a new view tree, and the bind factories wrap a
 * view that already exists. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Subclasses implement setItem to store
 * into mItem and schedule a rebind. getItem only reads that field back, and it returns null before
 * any item is set.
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
import com.evvotec.app.hiclass.android.ui.common.MultiSelectListDialog;

public abstract class DialogMultiSelectListItemBinding extends ViewDataBinding {
  @NonNull
  public static DialogMultiSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultiSelectListItemBinding>inflateInternal(inflater, R.layout.dialog_multi_select_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultiSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<DialogMultiSelectListItemBinding>inflateInternal(inflater, R.layout.dialog_multi_select_list_item, null, false, component);
  }

  public static DialogMultiSelectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultiSelectListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id, and the cast
    // narrows its result to this type.
    return (DialogMultiSelectListItemBinding)bind(component, view, R.layout.dialog_multi_select_list_item);
  }

  @Bindable
  protected MultiSelectListDialog.SelectItem mItem;

  protected DialogMultiSelectListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the implementation then binds null text and an unchecked state.
   */
  public abstract void setItem(@Nullable MultiSelectListDialog.SelectItem item);

  @Nullable
  public MultiSelectListDialog.SelectItem getItem() {
    return mItem;
  }
}
