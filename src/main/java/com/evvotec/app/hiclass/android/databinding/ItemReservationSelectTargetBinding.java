/*
 * Declares the binding type for a selectable target row, exposing its checkbox, thumbnail and four
 * text views plus a bindable HitalkRoomModel item. setItem is left to the concrete binding, which
 * records the item and schedules the views to be refreshed. getItem returns the last stored item,
 * or null before any is set. The static inflate overloads create the row from
 * R.layout.item_reservation_select_target, and the bind overloads attach to an already inflated
 * view; the forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel;

public abstract class ItemReservationSelectTargetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTargetCount;

  @NonNull
  public final AppCompatTextView tvTargetName;

  /**
   * Written by setItem in the concrete binding and read back when values are pushed to the views;
   * a null item leaves the row's texts empty.
   */
  @Bindable
  protected HitalkRoomModel mItem;

  /**
   * The view arguments arrive in the order in which the concrete binding casts them from its
   * bindings array.
   */
  protected ItemReservationSelectTargetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbSelect, AppCompatImageView ivThumbnail,
      AppCompatTextView tvClassName, AppCompatTextView tvContent, AppCompatTextView tvTargetCount,
      AppCompatTextView tvTargetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivThumbnail = ivThumbnail;
    this.tvClassName = tvClassName;
    this.tvContent = tvContent;
    this.tvTargetCount = tvTargetCount;
    this.tvTargetName = tvTargetName;
  }

  /**
   * Abstract so that the concrete binding can raise its own dirty bit and request a rebind along
   * with storing the item.
   */
  public abstract void setItem(@Nullable HitalkRoomModel item);

  @Nullable
  public HitalkRoomModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReservationSelectTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationSelectTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new views are added to root right away.
    return ViewDataBinding.<ItemReservationSelectTargetBinding>inflateInternal(inflater, R.layout.item_reservation_select_target, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationSelectTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationSelectTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached until a caller adds it somewhere.
    return ViewDataBinding.<ItemReservationSelectTargetBinding>inflateInternal(inflater, R.layout.item_reservation_select_target, null, false, component);
  }

  public static ItemReservationSelectTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationSelectTargetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the select-target layout.
    return (ItemReservationSelectTargetBinding)bind(component, view, R.layout.item_reservation_select_target);
  }
}
