/*
 * Gives typed access to three views of the activity_reservation_select_target layout: a back
 * image, a RecyclerView and a confirm button. No bindable variable is declared. The inflate
 * overloads inflate and bind the layout in one step, and bind wraps a view tree that already
 * exists. Overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts, which call ViewDataBinding.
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
 * Binding for activity_reservation_select_target. It holds the views by id.
 */
public abstract class ActivityReservationSelectTargetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRooms;

  /**
   * Each view is stored as passed, in alphabetical order of field name; the subclass must cast
   * each array slot to the type at the same parameter position.
   */
  protected ActivityReservationSelectTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnConfirm,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rvRooms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.rvRooms = rvRooms;
  }

  @NonNull
  public static ActivityReservationSelectTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component; the work happens in the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationSelectTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: true attaches the tree to root, while false uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityReservationSelectTargetBinding>inflateInternal(inflater, R.layout.activity_reservation_select_target, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationSelectTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed on to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationSelectTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and no attachment, so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<ActivityReservationSelectTargetBinding>inflateInternal(inflater, R.layout.activity_reservation_select_target, null, false, component);
  }

  public static ActivityReservationSelectTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationSelectTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_reservation_select_target
    // tree.
    return (ActivityReservationSelectTargetBinding)bind(component, view, R.layout.activity_reservation_select_target);
  }
}
