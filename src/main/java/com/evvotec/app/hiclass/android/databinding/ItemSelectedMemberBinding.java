/*
 * Declares the typed handle for the item_selected_member layout: two image views reached by id and
 * one bindable SelectMemberModel variable named item. Callers get an instance in one of two ways:
 * inflate creates the layout, and bind wraps a view already inflated from it. Both paths go
 * through ViewDataBinding, which picks the concrete binding registered for the layout. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin.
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
 * Binding for item_selected_member. It holds the views by id and the bindable variables item.
 */
public abstract class ItemSelectedMemberBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never reassigned, so a caller may keep
   * the reference for the life of the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivThumbnail;

  /**
   * Current item, null until an item is set; setItem in the concrete binding writes it and getItem
   * returns it unchanged.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel mItem;

  protected ItemSelectedMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivDelete,
      androidx.appcompat.widget.AppCompatImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivThumbnail = ivThumbnail;
  }

  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters and the
    // row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedMemberBinding>inflateInternal(inflater, R.layout.item_selected_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view takes no layout parameters from a container.
    return ViewDataBinding.<ItemSelectedMemberBinding>inflateInternal(inflater, R.layout.item_selected_member, null, false, component);
  }

  public static ItemSelectedMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_selected_member layout; the library result is
    // cast to this type.
    return (ItemSelectedMemberBinding)bind(component, view, R.layout.item_selected_member);
  }
}
