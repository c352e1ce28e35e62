/*
 * Holds the reservation date text view of the post write reservation layout and two bindable
 * values, a date string and an editable flag. The setters are abstract, so a concrete binding
 * decides how a new value marks itself dirty and reaches tvReservationDate. The getters only
 * return the last stored field value. Static inflate and bind overloads pass DataBindingUtil's
 * default component where none is given and end in inflateInternal or bind with
 * R.layout.view_post_write_reservation.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewPostWriteReservationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvReservationDate;

  @Bindable
  protected String mDateString;

  /**
   * A boxed Boolean, so it may be null as well as true or false; the getter returns it as stored.
   */
  @Bindable
  protected Boolean mIsEditable;

  protected ViewPostWriteReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvReservationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReservationDate = tvReservationDate;
  }

  /**
   * getDateString reads mDateString directly, so it reflects only what an implementation of this
   * setter stored there; before that it is null.
   */
  public abstract void setDateString(@Nullable String dateString);

  @Nullable
  public String getDateString() {
    return mDateString;
  }

  /**
   * getIsEditable likewise returns mIsEditable as last stored, or null if nothing was stored.
   */
  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  @NonNull
  public static ViewPostWriteReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPostWriteReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPostWriteReservationBinding>inflateInternal(inflater, R.layout.view_post_write_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPostWriteReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPostWriteReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPostWriteReservationBinding>inflateInternal(inflater, R.layout.view_post_write_reservation, null, false, component);
  }

  @NonNull
  public static ViewPostWriteReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewPostWriteReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from view_post_write_reservation. The cast assumes the returned
    // binding is for that layout.
    return (ViewPostWriteReservationBinding)bind(component, view, R.layout.view_post_write_reservation);
  }
}
