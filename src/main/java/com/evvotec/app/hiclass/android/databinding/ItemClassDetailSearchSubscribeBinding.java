/*
 * Typed binding for the subscribe search item layout. It exposes one ConstraintLayout, two image
 * views and a user-name text view as final public fields, plus one item variable of type
 * ClassSubscribeViewsModel. A subclass supplies the views through the constructor and implements
 * setItem, and getItem returns whatever that setter last stored. Instances come from the inflate
 * overloads, which create the tree, or from bind, which wraps an existing tree. In both cases the
 * default component is filled in when the caller gives none.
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
 * Binding for item_class_detail_search_subscribe. It holds the views by id and the bindable variables item.
 */
public abstract class ItemClassDetailSearchSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUserName;

  /**
   * Null until setItem stores a value, and written by the subclass setter.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.ClassSubscribeViewsModel mItem;

  /**
   * The four views must be passed in exactly this order, because each is assigned to the field at
   * the same position.
   */
  protected ItemClassDetailSearchSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      androidx.appcompat.widget.AppCompatImageView ivProfile,
      androidx.appcompat.widget.AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.ivProfile = ivProfile;
    this.tvUserName = tvUserName;
  }

  /**
   * Takes null, and implementations are expected to mark the item dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassSubscribeViewsModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.ClassSubscribeViewsModel getItem() {
    // Returns the stored reference as is, or null before any setItem call.
    return mItem;
  }

  @NonNull
  public static ItemClassDetailSearchSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailSearchSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root alone still provides layout
    // parameters.
    return ViewDataBinding.<ItemClassDetailSearchSubscribeBinding>inflateInternal(inflater, R.layout.item_class_detail_search_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassDetailSearchSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the result has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailSearchSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag keep the inflated root detached.
    return ViewDataBinding.<ItemClassDetailSearchSubscribeBinding>inflateInternal(inflater, R.layout.item_class_detail_search_subscribe, null, false, component);
  }

  public static ItemClassDetailSearchSubscribeBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassDetailSearchSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a tree inflated from this layout.
    return (ItemClassDetailSearchSubscribeBinding)bind(component, view, R.layout.item_class_detail_search_subscribe);
  }
}
