/*
 * Declares the handles for the bottom_sheet_post_write_reservation layout: two ConstraintLayout
 * rows, a close image, two radio buttons and a text view for the reservation date. The static
 * inflate overloads create the tree and the binding through ViewDataBinding.inflateInternal. The
 * bind overloads attach a binding to a tree that already exists. Both routes end in the subclass,
 * which passes the six views to the constructor once. No bindable variables are declared, so
 * callers work with the views directly.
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
 * Binding for bottom_sheet_post_write_reservation. It holds the views by id.
 */
public abstract class BottomSheetPostWriteReservationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clImmediately;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clReservation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rbImmediately;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rbReservation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReservationDate;

  /**
   * The six views are stored in the order given, and the subclass passes them as slots 1 to 6.
   * _localFieldCount is forwarded to the base class, which sizes its observed-field table with it.
   */
  protected BottomSheetPostWriteReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clImmediately,
      androidx.constraintlayout.widget.ConstraintLayout clReservation,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.appcompat.widget.AppCompatRadioButton rbImmediately,
      androidx.appcompat.widget.AppCompatRadioButton rbReservation,
      androidx.appcompat.widget.AppCompatTextView tvReservationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImmediately = clImmediately;
    this.clReservation = clReservation;
    this.ivClose = ivClose;
    this.rbImmediately = rbImmediately;
    this.rbReservation = rbReservation;
    this.tvReservationDate = tvReservationDate;
  }

  @NonNull
  public static BottomSheetPostWriteReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPostWriteReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached to it only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetPostWriteReservationBinding>inflateInternal(inflater, R.layout.bottom_sheet_post_write_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPostWriteReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPostWriteReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<BottomSheetPostWriteReservationBinding>inflateInternal(inflater, R.layout.bottom_sheet_post_write_reservation, null, false, component);
  }

  public static BottomSheetPostWriteReservationBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPostWriteReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that DataBindingUtil maps bottom_sheet_post_write_reservation to this
    // class. The view passed in should be the root of that layout.
    return (BottomSheetPostWriteReservationBinding)bind(component, view, R.layout.bottom_sheet_post_write_reservation);
  }
}
