/*
 * Declares the binding type for the reservation section layout. It holds an arrow image, a count
 * text and a reservation mark text, which callers set directly because the type has no bindable
 * variables. The static inflate overloads build the views from R.layout.item_reservation_section,
 * with or without a parent, and the bind overloads attach to a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemReservationSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvReservationMark;

  /**
   * Receives the views already resolved by a concrete subclass; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected ItemReservationSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivArrow, AppCompatTextView tvCount,
      AppCompatTextView tvReservationMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvCount = tvCount;
    this.tvReservationMark = tvReservationMark;
  }

  @NonNull
  public static ItemReservationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only lends layout parameters to the
    // inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationSectionBinding>inflateInternal(inflater, R.layout.item_reservation_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root view is left detached.
    return ViewDataBinding.<ItemReservationSectionBinding>inflateInternal(inflater, R.layout.item_reservation_section, null, false, component);
  }

  public static ItemReservationSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the section layout.
    return (ItemReservationSectionBinding)bind(component, view, R.layout.item_reservation_section);
  }
}
