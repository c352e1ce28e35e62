/*
 * Defines the typed binding for the item_new_post_note layout. It stores the bound item as an
 * Object in mItem and exposes static inflate and bind factories. Factories without a component
 * fetch DataBindingUtil's default and call the overloads that take one. Those hand this layout's
 * resource id to ViewDataBinding. Because setItem is abstract, the subclass handles dirty marking
 * and rebinding.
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
 * Binding for item_new_post_note. It holds the views by id and the bindable variables item.
 */
public abstract class ItemNewPostNoteBinding extends ViewDataBinding {
  /**
   * Object-typed, so anything can be assigned; which types produce visible text is decided by the
   * subclass.
   */
  @Bindable
  protected java.lang.Object mItem;

  protected ItemNewPostNoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNewPostNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewPostNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_new_post_note into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemNewPostNoteBinding>inflateInternal(inflater, R.layout.item_new_post_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewPostNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewPostNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach yield a standalone view for the caller to add later.
    return ViewDataBinding.<ItemNewPostNoteBinding>inflateInternal(inflater, R.layout.item_new_post_note, null, false, component);
  }

  public static ItemNewPostNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewPostNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_new_post_note, since the base bind returns
    // a ViewDataBinding.
    return (ItemNewPostNoteBinding)bind(component, view, R.layout.item_new_post_note);
  }
}
