/*
 * Declares the binding type for the reservation header layout and the static ways to obtain one.
 * The inflate overloads create the views from R.layout.item_reservation_hitalk_header, and the
 * bind overloads attach to a view already inflated from it. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. The type
 * exposes no view fields or variables.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemReservationHitalkHeaderBinding extends ViewDataBinding {
  protected ItemReservationHitalkHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReservationHitalkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the views to root only when root is non-null; otherwise root at most lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationHitalkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationHitalkHeaderBinding>inflateInternal(inflater, R.layout.item_reservation_hitalk_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationHitalkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationHitalkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemReservationHitalkHeaderBinding>inflateInternal(inflater, R.layout.item_reservation_hitalk_header, null, false, component);
  }

  public static ItemReservationHitalkHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationHitalkHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the header layout.
    return (ItemReservationHitalkHeaderBinding)bind(component, view, R.layout.item_reservation_hitalk_header);
  }
}
