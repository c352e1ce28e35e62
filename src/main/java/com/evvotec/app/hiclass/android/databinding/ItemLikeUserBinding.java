/*
 * Declares the binding for the item_like_user layout. It holds the image view and the name text
 * view taken from that layout, plus the bound UserLikeSearches entry. Static factories either
 * inflate the layout or wrap a view that is already inflated. Each inflate or bind overload
 * without a component argument passes the default binding component to its sibling overload, and
 * those siblings hand the layout resource to ViewDataBinding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.UserLikeSearches;

public abstract class ItemLikeUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the last value given to setItem in a subclass; getItem reads it back, and it is null
   * until an item is set.
   */
  @Bindable
  protected UserLikeSearches mItem;

  /**
   * Subclasses pass in views they have already located in the inflated layout; the local field
   * count is handed to ViewDataBinding unchanged.
   */
  protected ItemLikeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvUserName = tvUserName;
  }

  /**
   * Each implementation decides whether storing the entry also marks the views for a refresh.
   */
  public abstract void setItem(@Nullable UserLikeSearches item);

  @Nullable
  public UserLikeSearches getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikeUserBinding>inflateInternal(inflater, R.layout.item_like_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ItemLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLikeUserBinding>inflateInternal(inflater, R.layout.item_like_user, null, false, component);
  }

  /**
   * Wraps a view inflated from item_like_user; the cast relies on that layout resource producing
   * this binding type.
   */
  public static ItemLikeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLikeUserBinding)bind(component, view, R.layout.item_like_user);
  }
}
