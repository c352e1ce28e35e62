/*
 * Base binding for the item_board_order_chaged layout, which exposes no view fields, only a
 * ClassBoardModel item slot. The inflate and bind overloads route to ViewDataBinding with this
 * layout id, using DataBindingUtil's default component when none is passed. The subclass
 * implements setItem to push the model into its view.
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
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel;

public abstract class ItemBoardOrderChagedBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setItem, or null before any call.
   */
  @Bindable
  protected ClassBoardModel mItem;

  /**
   * Takes no view arguments, because the subclass keeps the only bound view privately.
   */
  protected ItemBoardOrderChagedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide how the board model reaches the view; null is accepted.
   */
  public abstract void setItem(@Nullable ClassBoardModel Item);

  @Nullable
  public ClassBoardModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBoardOrderChagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardOrderChagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this layout id, whether or not a parent is given.
    return ViewDataBinding.<ItemBoardOrderChagedBinding>inflateInternal(inflater, R.layout.item_board_order_chaged, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardOrderChagedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardOrderChagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoardOrderChagedBinding>inflateInternal(inflater, R.layout.item_board_order_chaged, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_board_order_chaged.
   */
  public static ItemBoardOrderChagedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoardOrderChagedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoardOrderChagedBinding)bind(component, view, R.layout.item_board_order_chaged);
  }
}
