/*
 * Gives typed access to every view of the dialog_permission layout: an OK button, a divider, a
 * NestedScrollView, eight icon views and many text views. The icons come with a Title and a Desc
 * text view sharing each suffix: Audio, Camera, Device, Folder, Mic, Nearby, Notice and Phone.
 * Top-level title, subtitle, description and point texts complete the set. The inflate overloads
 * default the component to DataBindingUtil.getDefaultComponent() and call
 * ViewDataBinding.inflateInternal with the layout id, and bind wraps a view already inflated from
 * it. There are no bindable variables; the constructor only stores each view in a final field for
 * code to configure.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned view detached and without parent layout parameters.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result for this layout id to this type.
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }

  /**
   * Typed as android.widget.Button, not an AppCompat class, so only Button methods are reachable
   * without a cast.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final View divider;

  /**
   * First of the eight icon fields; each shares its suffix with a Title and a Desc text view
   * declared below.
   */
  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivFolder;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final AppCompatImageView ivNearby;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final NestedScrollView svScroller;

  @NonNull
  public final AppCompatTextView tvAudioDesc;

  @NonNull
  public final AppCompatTextView tvAudioTitle;

  @NonNull
  public final AppCompatTextView tvCameraDesc;

  @NonNull
  public final AppCompatTextView tvCameraTitle;

  @NonNull
  public final AppCompatTextView tvDeviceDesc;

  @NonNull
  public final AppCompatTextView tvDeviceTitle;

  @NonNull
  public final AppCompatTextView tvFolderDesc;

  @NonNull
  public final AppCompatTextView tvFolderTitle;

  @NonNull
  public final AppCompatTextView tvMicDesc;

  @NonNull
  public final AppCompatTextView tvMicTitle;

  @NonNull
  public final AppCompatTextView tvNearbyDesc;

  @NonNull
  public final AppCompatTextView tvNearbyTitle;

  @NonNull
  public final AppCompatTextView tvNoticeDesc;

  @NonNull
  public final AppCompatTextView tvNoticeTitle;

  @NonNull
  public final AppCompatTextView tvPhoneDesc;

  @NonNull
  public final AppCompatTextView tvPhoneTitle;

  @NonNull
  public final AppCompatTextView tvPoint;

  /**
   * Typed as a plain TextView, unlike the other text fields, so AppCompatTextView methods need a
   * cast here.
   */
  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The view arguments follow the alphabetical order of the fields. Many neighbours share the type
   * AppCompatTextView or AppCompatImageView, so a swapped pair at a call site still compiles but
   * binds the wrong view, and the order must match exactly.
   */
  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, View divider, AppCompatImageView ivAudio, AppCompatImageView ivCamera,
      AppCompatImageView ivDevice, AppCompatImageView ivFolder, AppCompatImageView ivMic,
      AppCompatImageView ivNearby, AppCompatImageView ivNotice, AppCompatImageView ivPhone,
      NestedScrollView svScroller, AppCompatTextView tvAudioDesc, AppCompatTextView tvAudioTitle,
      AppCompatTextView tvCameraDesc, AppCompatTextView tvCameraTitle, AppCompatTextView tvDeviceDesc,
      AppCompatTextView tvDeviceTitle, AppCompatTextView tvFolderDesc, AppCompatTextView tvFolderTitle,
      AppCompatTextView tvMicDesc, AppCompatTextView tvMicTitle, AppCompatTextView tvNearbyDesc,
      AppCompatTextView tvNearbyTitle, AppCompatTextView tvNoticeDesc, AppCompatTextView tvNoticeTitle,
      AppCompatTextView tvPhoneDesc, AppCompatTextView tvPhoneTitle, AppCompatTextView tvPoint,
      TextView tvPoint1, AppCompatTextView tvSubDesc, AppCompatTextView tvSubTitle,
      AppCompatTextView tvSubTitle2, AppCompatTextView tvTitle) {
    // _localFieldCount goes to the superclass unchanged; every assignment below only copies a
    // reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.divider = divider;
    this.ivAudio = ivAudio;
    this.ivCamera = ivCamera;
    this.ivDevice = ivDevice;
    this.ivFolder = ivFolder;
    this.ivMic = ivMic;
    this.ivNearby = ivNearby;
    this.ivNotice = ivNotice;
    this.ivPhone = ivPhone;
    this.svScroller = svScroller;
    this.tvAudioDesc = tvAudioDesc;
    this.tvAudioTitle = tvAudioTitle;
    this.tvCameraDesc = tvCameraDesc;
    this.tvCameraTitle = tvCameraTitle;
    this.tvDeviceDesc = tvDeviceDesc;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvFolderDesc = tvFolderDesc;
    this.tvFolderTitle = tvFolderTitle;
    this.tvMicDesc = tvMicDesc;
    this.tvMicTitle = tvMicTitle;
    this.tvNearbyDesc = tvNearbyDesc;
    this.tvNearbyTitle = tvNearbyTitle;
    this.tvNoticeDesc = tvNoticeDesc;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPoint = tvPoint;
    this.tvPoint1 = tvPoint1;
    this.tvSubDesc = tvSubDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
  }
}
