/*
 * Describes the binding for the item_my_class layout. It exposes three image views, two text views
 * and a bindable ClazzSubscribeView item. Instances come from inflate, which uses
 * ViewDataBinding.inflateInternal with this layout id, or from bind on a view that is already
 * inflated. Overloads without a component use DataBindingUtil's default component. The abstract
 * setItem leaves it to the concrete binding to store the item and refresh the views from it.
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
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView;

public abstract class ItemMyClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final ImageView ivThum;

  @NonNull
  public final ImageView ivThumDeative;

  @NonNull
  public final TextView tvGradeBan;

  @NonNull
  public final TextView tvSchoolName;

  @Bindable
  protected ClazzSubscribeView mItem;

  protected ItemMyClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOwner, ImageView ivThum, ImageView ivThumDeative, TextView tvGradeBan,
      TextView tvSchoolName) {
    // Views are assigned only after the base constructor has set up the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOwner = ivOwner;
    this.ivThum = ivThum;
    this.ivThumDeative = ivThumDeative;
    this.tvGradeBan = tvGradeBan;
    this.tvSchoolName = tvSchoolName;
  }

  public ClazzSubscribeView getItem() {
    return mItem;
  }

  /**
   * Concrete bindings must store the item and request a rebind for the change to show.
   */
  public abstract void setItem(@Nullable ClazzSubscribeView item);

  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and keeps the caller's parent settings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_class via inflateInternal with the given parent and attach flag.
    return ViewDataBinding.<ItemMyClassBinding>inflateInternal(inflater, R.layout.item_my_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view is returned detached.
    return ViewDataBinding.<ItemMyClassBinding>inflateInternal(inflater, R.layout.item_my_class, null, false, component);
  }

  public static ItemMyClassBinding bind(@NonNull View view) {
    // Default-component form of bind for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type is valid only for a view inflated from item_my_class.
    return (ItemMyClassBinding)bind(component, view, R.layout.item_my_class);
  }
}
