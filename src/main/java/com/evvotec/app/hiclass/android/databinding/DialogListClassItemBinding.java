/*
 * Binding for dialog_list_class_item that carries a Clazz as its item variable and exposes the
 * ivThumDeative image view. setItem is abstract: the concrete subclass stores the value in mItem,
 * marks the binding dirty and reapplies the views. getItem just returns whatever was last stored.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.clazz.Clazz;

public abstract class DialogListClassItemBinding extends ViewDataBinding {
  @Bindable
  protected Clazz mItem;

  @NonNull
  public final ImageView ivThumDeative;

  protected DialogListClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumDeative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumDeative = ivThumDeative;
  }

  /**
   * Accepts null, in which case the subclass draws the row with the inactive marker visible and no
   * name text.
   */
  public abstract void setItem(@Nullable Clazz item);

  @Nullable
  public Clazz getItem() {
    // Returns null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static DialogListClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind entry point passes dialog_list_class_item, so the returned object is
    // the concrete subclass that implements setItem.
    return ViewDataBinding.<DialogListClassItemBinding>inflateInternal(inflater, R.layout.dialog_list_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListClassItemBinding>inflateInternal(inflater, R.layout.dialog_list_class_item, null, false, component);
  }

  public static DialogListClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListClassItemBinding)bind(component, view, R.layout.dialog_list_class_item);
  }
}
