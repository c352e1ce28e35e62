/*
 * Declares the binding type for a reservation subscriber row, exposing two image views, ivMe and
 * ivThumbnail, plus a bindable ReservationSubscribeModel item. setItem is left to a concrete
 * binding, which stores the item and schedules a refresh. getItem returns whatever was last
 * stored, or null before the first set. The static inflate overloads create the row from
 * R.layout.item_reservation_subscribe, with or without a parent, and the bind overloads attach to
 * a view already inflated from it; the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationSubscribeModel;

public abstract class ItemReservationSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMe;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  /**
   * Protected so that a subclass can write it in setItem and read it when pushing values to the
   * views.
   */
  @Bindable
  protected ReservationSubscribeModel mItem;

  /**
   * Receives the two image views already resolved by a concrete subclass, in the order ivMe then
   * ivThumbnail.
   */
  protected ItemReservationSubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivMe, AppCompatImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMe = ivMe;
    this.ivThumbnail = ivThumbnail;
  }

  public abstract void setItem(@Nullable ReservationSubscribeModel item);

  @Nullable
  public ReservationSubscribeModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReservationSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the views to root only when root is non-null; otherwise root at most lends
    // layout parameters.
    return ViewDataBinding.<ItemReservationSubscribeBinding>inflateInternal(inflater, R.layout.item_reservation_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReservationSubscribeBinding>inflateInternal(inflater, R.layout.item_reservation_subscribe, null, false, component);
  }

  public static ItemReservationSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationSubscribeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the subscribe layout.
    return (ItemReservationSubscribeBinding)bind(component, view, R.layout.item_reservation_subscribe);
  }
}
