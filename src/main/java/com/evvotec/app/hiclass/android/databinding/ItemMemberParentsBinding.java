/*
 * Provides the typed view holder for the item_member_parents layout. It holds eight public view
 * fields, set once through the constructor, plus the ClazzSubscribeView that the layout's
 * expressions read. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or the inherited bind with R.layout.item_member_parents. The short forms supply
 * DataBindingUtil.getDefaultComponent() as the component. setItem is left abstract so a concrete
 * subclass can store the item and schedule a rebind, while getItem only returns the stored
 * reference.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView;

/**
 * Abstract so a concrete subclass supplies the view lookup and the evaluation of bound values;
 * callers hold instances through this type.
 */
public abstract class ItemMemberParentsBinding extends ViewDataBinding {
  /**
   * Not written by the parents binding pass; callers drive its checked state directly.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivNewIcon;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivUserConnect;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNumber;

  /**
   * Null until setItem runs; written by the subclass's setItem and read back by getItem and during
   * each binding pass.
   */
  @Bindable
  protected ClazzSubscribeView mItem;

  /**
   * Only stores the views it is handed. _localFieldCount goes to ViewDataBinding, and the shown
   * subclass passes 0 because it watches no observable fields.
   */
  protected ItemMemberParentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, ImageView ivNewIcon, ImageView ivThumb, ImageView ivUserConnect,
      ConstraintLayout layoutUserInfo, TextView tvUserMobile, TextView tvUserName,
      TextView tvUserNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.ivNewIcon = ivNewIcon;
    this.ivThumb = ivThumb;
    this.ivUserConnect = ivUserConnect;
    this.layoutUserInfo = layoutUserInfo;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
  }

  /**
   * Implementations must store the item in mItem and request a rebind, so the views change when
   * pending bindings run, not necessarily inside this call.
   */
  public abstract void setItem(@Nullable ClazzSubscribeView item);

  @Nullable
  public ClazzSubscribeView getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout params, which suits list item views that an
   * adapter attaches itself.
   */
  @NonNull
  public static ItemMemberParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_member_parents, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMemberParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberParentsBinding>inflateInternal(inflater, R.layout.item_member_parents, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ItemMemberParentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_member_parents, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMemberParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberParentsBinding>inflateInternal(inflater, R.layout.item_member_parents, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_member_parents instead of inflating a new one.
   */
  @NonNull
  public static ItemMemberParentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemMemberParentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding class from the layout id; the result is cast to this
    // type.
    return (ItemMemberParentsBinding)bind(component, view, R.layout.item_member_parents);
  }
}
