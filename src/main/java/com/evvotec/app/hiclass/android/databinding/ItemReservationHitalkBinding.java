/*
 * Gives typed access to the views of the item_reservation_hitalk layout and holds two bindable
 * values: a ReservationModel item and a Boolean edit-mode flag. Instances come from the inflate
 * overloads, which build the view tree from that layout, or from bind, which wraps a view tree
 * that already exists. The views arrive once, through the constructor, from a concrete subclass,
 * which also implements both setters. The getters only return the values last stored, and both
 * values may be null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationModel;

public abstract class ItemReservationHitalkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View clHighlight;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivFile;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvTargetCount;

  @NonNull
  public final AppCompatTextView tvTargetName;

  /**
   * Last item given to setItem, null until then; the subclass writes it and getItem reads it back.
   */
  @Bindable
  protected ReservationModel mItem;

  /**
   * Boxed Boolean, so it has three states: null before any setIsEditMode call, and true or false
   * after one. Code that unboxes it must handle null.
   */
  @Bindable
  protected Boolean mIsEditMode;

  /**
   * Takes thirteen views in a fixed order and stores each one unchecked; since many share the
   * types AppCompatImageView and AppCompatTextView, a subclass that swaps two of them still
   * compiles but binds the wrong views.
   */
  protected ItemReservationHitalkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbSelect, View clHighlight,
      ConstraintLayout clParent, AppCompatImageView ivAlert, AppCompatImageView ivFile,
      AppCompatImageView ivMore, AppCompatImageView ivThumbnail, AppCompatImageView ivTime,
      AppCompatTextView tvClassName, AppCompatTextView tvContent, AppCompatTextView tvDateTime,
      AppCompatTextView tvTargetCount, AppCompatTextView tvTargetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.clHighlight = clHighlight;
    this.clParent = clParent;
    this.ivAlert = ivAlert;
    this.ivFile = ivFile;
    this.ivMore = ivMore;
    this.ivThumbnail = ivThumbnail;
    this.ivTime = ivTime;
    this.tvClassName = tvClassName;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvTargetCount = tvTargetCount;
    this.tvTargetName = tvTargetName;
  }

  /**
   * Abstract; whether storing the item also refreshes the views is up to the subclass.
   */
  public abstract void setItem(@Nullable ReservationModel item);

  @Nullable
  public ReservationModel getItem() {
    return mItem;
  }

  /**
   * Abstract like setItem; the subclass stores the flag for getIsEditMode to return.
   */
  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  /**
   * Uses the default binding component; a non-null root with attachToRoot false only supplies
   * layout parameters, and the view stays detached.
   */
  @NonNull
  public static ItemReservationHitalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationHitalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationHitalkBinding>inflateInternal(inflater, R.layout.item_reservation_hitalk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static ItemReservationHitalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationHitalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReservationHitalkBinding>inflateInternal(inflater, R.layout.item_reservation_hitalk, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_reservation_hitalk, using the default binding
   * component.
   */
  public static ItemReservationHitalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationHitalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view really coming from item_reservation_hitalk.
    return (ItemReservationHitalkBinding)bind(component, view, R.layout.item_reservation_hitalk);
  }
}
