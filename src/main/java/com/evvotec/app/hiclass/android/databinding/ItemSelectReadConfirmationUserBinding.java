/*
 * Declares the typed binding for the item_select_read_confirmation_user layout. It exposes a
 * delete icon and a thumbnail and stores a ReadConfirmationUserModel in a bindable field. The
 * static inflate and bind factories forward this layout's resource id to ViewDataBinding and cast
 * the result. The subclass implements setItem and, on each rebind, writes the user's name into a
 * text view located by tag.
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
 * Binding for item_select_read_confirmation_user. It holds the views by id and the bindable variables item.
 */
public abstract class ItemSelectReadConfirmationUserBinding extends ViewDataBinding {
  /**
   * Delete icon from bindings slot 1. The binding never writes to it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  /**
   * Thumbnail from slot 2. No image is loaded into it during binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivThumbnail;

  /**
   * User shown by the row. A null value clears the name text on the next rebind.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.ReadConfirmationUserModel mItem;

  /**
   * The subclass passes the icon and thumbnail in slot order 1 then 2, with a local field count of
   * zero.
   */
  protected ItemSelectReadConfirmationUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivDelete,
      androidx.appcompat.widget.AppCompatImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivThumbnail = ivThumbnail;
  }

  /**
   * The implementation stores the user, sets dirty bit 0, notifies listeners and requests a
   * rebind.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ReadConfirmationUserModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.ReadConfirmationUserModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. attachToRoot controls whether the row joins root or only
   * borrows its layout parameters.
   */
  @NonNull
  public static ItemSelectReadConfirmationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectReadConfirmationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectReadConfirmationUserBinding>inflateInternal(inflater, R.layout.item_select_read_confirmation_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectReadConfirmationUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation, so the row's root gets no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemSelectReadConfirmationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectReadConfirmationUserBinding>inflateInternal(inflater, R.layout.item_select_read_confirmation_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast depends on that match.
   */
  public static ItemSelectReadConfirmationUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectReadConfirmationUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectReadConfirmationUserBinding)bind(component, view, R.layout.item_select_read_confirmation_user);
  }
}
