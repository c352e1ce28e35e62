/*
 * Gives typed access to the views of the item_apply layout and holds one bindable
 * ClazzSubscribeView in mItem. Callers get an instance from an inflate or bind factory, each of
 * which passes the item_apply layout id to ViewDataBinding. They then hand a row's data to
 * setItem, and the concrete subclass decides how that data reaches the views.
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

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView;

public abstract class ItemApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final MaterialButton tvAccept;

  @NonNull
  public final MaterialButton tvRefuse;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNumber;

  /**
   * Read back by getItem and by the subclass's binding pass. The subclass setter writes it
   * together with a dirty bit, so assigning the field alone would not schedule a rebind.
   */
  @Bindable
  protected ClazzSubscribeView mItem;

  /**
   * Receives views the subclass has already located and stores them in public final fields, so
   * callers reach them without findViewById.
   */
  protected ItemApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb, MaterialButton tvAccept, MaterialButton tvRefuse, TextView tvUserMobile,
      TextView tvUserName, TextView tvUserNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvAccept = tvAccept;
    this.tvRefuse = tvRefuse;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
  }

  public abstract void setItem(@Nullable ClazzSubscribeView item);

  @Nullable
  public ClazzSubscribeView getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated root is added to root;
   * when false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyBinding>inflateInternal(inflater, R.layout.item_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyBinding>inflateInternal(inflater, R.layout.item_apply, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the cast holds only if that
   * view came from the item_apply layout.
   */
  public static ItemApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyBinding)bind(component, view, R.layout.item_apply);
  }
}
