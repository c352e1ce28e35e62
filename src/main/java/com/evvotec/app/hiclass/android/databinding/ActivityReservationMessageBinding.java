/*
 * Gives typed access to the views of the activity_reservation_message layout. It has no layout
 * variables, so it holds only views and exposes no setters or getters. The static inflate and bind
 * factories pass the layout resource id to ViewDataBinding, which yields the subclass in
 * ActivityReservationMessageBindingImpl. That subclass maps the views into an array and hands them
 * to the constructor here.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityReservationMessageBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnNoSelectTargets;

  @NonNull
  public final MaterialButton btnSelectDate;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clBottomToolbar;

  @NonNull
  public final ConstraintLayout clFiles;

  @NonNull
  public final ConstraintLayout clNoSelectTargets;

  @NonNull
  public final ConstraintLayout clReservationDatetime;

  @NonNull
  public final ConstraintLayout clReservationSelectTargets;

  @NonNull
  public final ConstraintLayout clSelectTargets;

  /**
   * dividerMessage is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View dividerMessage;

  /**
   * etChatMessage is the only editable view here. Its text must be read from the widget itself,
   * because this binding holds no variables.
   */
  @NonNull
  public final AppCompatEditText etChatMessage;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFileDelete;

  @NonNull
  public final AppCompatImageView ivTargetThumbnail;

  /**
   * toolbar is a MaterialToolbar view placed directly in this layout, not an included child
   * binding.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final MaterialTextView tvDocument;

  @NonNull
  public final MaterialTextView tvPhoto;

  @NonNull
  public final AppCompatTextView tvSelectFile;

  @NonNull
  public final AppCompatTextView tvTargetDescription;

  @NonNull
  public final AppCompatTextView tvTargetParentName;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final MaterialTextView tvVideo;

  /**
   * Parameters are positional and several share a type, including six ConstraintLayouts and
   * several text views. The subclass must therefore pass its slots in exactly this order, or views
   * would be swapped without any error.
   */
  protected ActivityReservationMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNoSelectTargets, MaterialButton btnSelectDate,
      MaterialButton btnSubmit, ConstraintLayout clBottomToolbar, ConstraintLayout clFiles,
      ConstraintLayout clNoSelectTargets, ConstraintLayout clReservationDatetime,
      ConstraintLayout clReservationSelectTargets, ConstraintLayout clSelectTargets,
      View dividerMessage, AppCompatEditText etChatMessage, AppCompatImageView ivBack,
      AppCompatImageView ivFileDelete, AppCompatImageView ivTargetThumbnail,
      MaterialToolbar toolbar, AppCompatTextView tvCount, MaterialTextView tvDocument,
      MaterialTextView tvPhoto, AppCompatTextView tvSelectFile,
      AppCompatTextView tvTargetDescription, AppCompatTextView tvTargetParentName,
      AppCompatTextView tvToolbarTitle, MaterialTextView tvVideo) {
    // The subclass passes a local field count of zero, since this binding tracks no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoSelectTargets = btnNoSelectTargets;
    this.btnSelectDate = btnSelectDate;
    this.btnSubmit = btnSubmit;
    this.clBottomToolbar = clBottomToolbar;
    this.clFiles = clFiles;
    this.clNoSelectTargets = clNoSelectTargets;
    this.clReservationDatetime = clReservationDatetime;
    this.clReservationSelectTargets = clReservationSelectTargets;
    this.clSelectTargets = clSelectTargets;
    this.dividerMessage = dividerMessage;
    this.etChatMessage = etChatMessage;
    this.ivBack = ivBack;
    this.ivFileDelete = ivFileDelete;
    this.ivTargetThumbnail = ivTargetThumbnail;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvDocument = tvDocument;
    this.tvPhoto = tvPhoto;
    this.tvSelectFile = tvSelectFile;
    this.tvTargetDescription = tvTargetDescription;
    this.tvTargetParentName = tvTargetParentName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static ActivityReservationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, returning a detached root for the caller
    // to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityReservationMessageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // With a null root and attachToRoot false, the root view gets no parent layout parameters at
    // inflation.
    return ViewDataBinding.<ActivityReservationMessageBinding>inflateInternal(inflater, R.layout.activity_reservation_message, null, false, component);
  }

  @NonNull
  public static ActivityReservationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityReservationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationMessageBinding>inflateInternal(inflater, R.layout.activity_reservation_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationMessageBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_reservation_message layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityReservationMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource id passed here selects which binding is built, so the cast succeeds only for a
    // view from this layout.
    return (ActivityReservationMessageBinding)bind(component, view, R.layout.activity_reservation_message);
  }
}
