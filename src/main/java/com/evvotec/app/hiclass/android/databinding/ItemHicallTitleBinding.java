/*
 * Declares the typed holder for the item_hicall_title layout, which exposes no view fields and
 * carries only a bindable HicallListTitleModel. The inflate overloads create the layout, and bind
 * wraps an existing one. Each reaches the data binding library with either a supplied component or
 * the default one. The concrete subclass supplies setItem and decides how the model's values reach
 * the views.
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
import com.evvotec.app.hiclass.android.refactoring.model.HicallListTitleModel;

public abstract class ItemHicallTitleBinding extends ViewDataBinding {
  /**
   * Stores whatever setItem last received; getItem returns it as is, and it is null until set.
   */
  @Bindable
  protected HicallListTitleModel mItem;

  protected ItemHicallTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HicallListTitleModel item);

  @Nullable
  public HicallListTitleModel getItem() {
    return mItem;
  }

  /**
   * Passes root and attachToRoot through, so the new view is either added to root right away or
   * only given root's layout parameters.
   */
  @NonNull
  public static ItemHicallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHicallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHicallTitleBinding>inflateInternal(inflater, R.layout.item_hicall_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHicallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the view is never attached and gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemHicallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHicallTitleBinding>inflateInternal(inflater, R.layout.item_hicall_title, null, false, component);
  }

  /**
   * Casts the library's result straight to this type, so view must come from item_hicall_title.
   */
  public static ItemHicallTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHicallTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHicallTitleBinding)bind(component, view, R.layout.item_hicall_title);
  }
}
