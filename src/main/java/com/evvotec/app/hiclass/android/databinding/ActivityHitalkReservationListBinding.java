/*
 * Declares the view fields of the activity_hitalk_reservation_list layout and the static ways to
 * get a binding for it: inflate builds a new view tree, and bind wraps a view that already exists.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which pass the layout id to the library. Every field is
 * final and set once in the constructor. ActivityHitalkReservationListBindingImpl calls that
 * constructor with the views it has looked up by id.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityHitalkReservationListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnMenu;

  @NonNull
  public final MaterialButton btnMenuCancel;

  @NonNull
  public final MaterialButton btnReservationMessage;

  @NonNull
  public final MaterialButton btnSelected;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEditMode;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clNormalMode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * rvEditReservationList and rvReservationList are distinct views mapped from different ids, so
   * an adapter set on one does not affect the other.
   */
  @NonNull
  public final RecyclerView rvEditReservationList;

  @NonNull
  public final RecyclerView rvReservationList;

  /**
   * A plain MaterialToolbar view here, not an included binding, so it has no invalidation or
   * lifecycle of its own to pass on.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvMessageEmptyReservation;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the
   * subclass passes 0. The remaining arguments are stored as given, so each must already be a view
   * of the matching type.
   */
  protected ActivityHitalkReservationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDelete, MaterialButton btnMenu,
      MaterialButton btnMenuCancel, MaterialButton btnReservationMessage,
      MaterialButton btnSelected, ConstraintLayout clBottom, ConstraintLayout clEditMode,
      ConstraintLayout clEmpty, ConstraintLayout clNormalMode, AppCompatImageView ivBack,
      AppCompatImageView ivEmpty, RecyclerView rvEditReservationList,
      RecyclerView rvReservationList, MaterialToolbar toolbar,
      AppCompatTextView tvMessageEmptyReservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnMenu = btnMenu;
    this.btnMenuCancel = btnMenuCancel;
    this.btnReservationMessage = btnReservationMessage;
    this.btnSelected = btnSelected;
    this.clBottom = clBottom;
    this.clEditMode = clEditMode;
    this.clEmpty = clEmpty;
    this.clNormalMode = clNormalMode;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.rvEditReservationList = rvEditReservationList;
    this.rvReservationList = rvReservationList;
    this.toolbar = toolbar;
    this.tvMessageEmptyReservation = tvMessageEmptyReservation;
  }

  @NonNull
  public static ActivityHitalkReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHitalkReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree; the caller must add
    // binding.getRoot() to its own hierarchy or set it as content.
    return ViewDataBinding.<ActivityHitalkReservationListBinding>inflateInternal(inflater, R.layout.activity_hitalk_reservation_list, null, false, component);
  }

  @NonNull
  public static ActivityHitalkReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHitalkReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityHitalkReservationListBinding>inflateInternal(inflater, R.layout.activity_hitalk_reservation_list, root, attachToRoot, component);
  }

  public static ActivityHitalkReservationListBinding bind(@NonNull View view) {
    // Expects the root view of this layout, already inflated by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHitalkReservationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding for the given layout id, which is cast down to
    // this type here.
    return (ActivityHitalkReservationListBinding)bind(component, view, R.layout.activity_hitalk_reservation_list);
  }
}
