/*
 * Binds the item_new_post_top layout to a NewPostTopModel. The static inflate and bind methods
 * create or attach a binding for that layout and return this abstract type. Its five final view
 * fields give direct access to the pin-delete icon and the row's text views. The model lives in
 * the protected mItem field, which a concrete subclass fills through setItem and getItem reads
 * back. Overloads without a component pass DataBindingUtil's default component, so every path ends
 * in the same inflateInternal or bind call.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.NewPostTopModel;

public abstract class ItemNewPostTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDeletePin;

  @NonNull
  public final AppCompatTextView tvMustRead;

  @NonNull
  public final AppCompatTextView tvPostTitle;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final AppCompatTextView tvWriteUser;

  /**
   * Held here so getItem can return it. Only the subclass's setItem writes it, and it stays null
   * until that is called.
   */
  @Bindable
  protected NewPostTopModel mItem;

  /**
   * The views arrive already resolved from the inflated layout, and the constructor only stores
   * them.
   */
  protected ItemNewPostTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDeletePin, AppCompatTextView tvMustRead,
      AppCompatTextView tvPostTitle, TextView tvPostType, AppCompatTextView tvWriteUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeletePin = ivDeletePin;
    this.tvMustRead = tvMustRead;
    this.tvPostTitle = tvPostTitle;
    this.tvPostType = tvPostType;
    this.tvWriteUser = tvWriteUser;
  }

  public abstract void setItem(@Nullable NewPostTopModel Item);

  @Nullable
  public NewPostTopModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNewPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given this type's own layout id. When attachToRoot
    // is true, the inflated views are added to root.
    return (ItemNewPostTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_post_top,
        root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewPostTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return (ItemNewPostTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_post_top,
        null, false, component);
  }

  @NonNull
  public static ItemNewPostTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPostTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited ViewDataBinding.bind with this layout's id to find or create the binding
    // for a view that was already inflated.
    return (ItemNewPostTopBinding)bind(component, view, R.layout.item_new_post_top);
  }
}
