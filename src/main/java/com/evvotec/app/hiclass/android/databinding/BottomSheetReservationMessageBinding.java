/*
 * Wraps the views of the bottom_sheet_reservation_message layout so callers reach them as typed
 * fields instead of repeated id lookups. Callers get an instance from one of the static inflate or
 * bind factories. Each factory passes this layout's resource id to the ViewDataBinding base, and
 * the concrete binding then hands the views to the constructor. The layout declares no bindable
 * variables, so the view fields are everything it exposes.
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
 * Binding for bottom_sheet_reservation_message. It holds the views by id.
 */
public abstract class BottomSheetReservationMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnReservation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSelectDate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFiles;

  @NonNull
  public final android.widget.EditText etChatMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFileDelete;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDocument;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPhoto;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSelectFile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVideo;

  /**
   * Stores each view in the field of the same name. _localFieldCount goes to the base class, which
   * sizes its table of watched observable fields from it.
   */
  protected BottomSheetReservationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnReservation,
      androidx.appcompat.widget.AppCompatButton btnSelectDate,
      androidx.constraintlayout.widget.ConstraintLayout clFiles,
      android.widget.EditText etChatMessage,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.appcompat.widget.AppCompatImageView ivFileDelete,
      androidx.appcompat.widget.AppCompatTextView tvCount,
      androidx.appcompat.widget.AppCompatTextView tvDocument,
      androidx.appcompat.widget.AppCompatTextView tvPhoto,
      androidx.appcompat.widget.AppCompatTextView tvSelectFile,
      androidx.appcompat.widget.AppCompatTextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReservation = btnReservation;
    this.btnSelectDate = btnSelectDate;
    this.clFiles = clFiles;
    this.etChatMessage = etChatMessage;
    this.ivClose = ivClose;
    this.ivFileDelete = ivFileDelete;
    this.tvCount = tvCount;
    this.tvDocument = tvDocument;
    this.tvPhoto = tvPhoto;
    this.tvSelectFile = tvSelectFile;
    this.tvVideo = tvVideo;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() and defers to the four-argument form. With
   * attachToRoot true the inflated view is also added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static BottomSheetReservationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReservationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates bottom_sheet_reservation_message and creates the matching binding,
    // so this layout id must agree with the class it is cast to.
    return ViewDataBinding.<BottomSheetReservationMessageBinding>inflateInternal(inflater, R.layout.bottom_sheet_reservation_message, root, attachToRoot, component);
  }

  /**
   * Has the same effect as inflate(inflater, null, false) with the default component.
   */
  @NonNull
  public static BottomSheetReservationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReservationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no layout params from a container,
    // and the caller must attach the returned root itself.
    return ViewDataBinding.<BottomSheetReservationMessageBinding>inflateInternal(inflater, R.layout.bottom_sheet_reservation_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static BottomSheetReservationMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReservationMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a bottom_sheet_reservation_message inflation.
    return (BottomSheetReservationMessageBinding)bind(component, view, R.layout.bottom_sheet_reservation_message);
  }
}
