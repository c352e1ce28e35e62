/*
 * Holds final references to the views of the dialog_hitalk_read_info layout: two buttons, a guide
 * card, a divider, two images and four text views. Callers get an instance either by inflating the
 * layout through an inflate overload or by wrapping an existing view with bind. The forms without
 * a component pass DataBindingUtil's default component on to the deprecated forms. Every path ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.dialog_hitalk_read_info.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogHitalkReadInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CardView cardGuide;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSettingGuide;

  @NonNull
  public final AppCompatTextView tvSettingGuideTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes the views in the same order as the fields. Swapping two arguments of the
   * same type, such as btnNo and btnYes, would still compile but would wire each field to the
   * other view.
   */
  protected DialogHitalkReadInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNo, Button btnYes, CardView cardGuide, View divider,
      AppCompatImageView ivClose, AppCompatImageView ivIcon, AppCompatTextView tvMessage,
      AppCompatTextView tvSettingGuide, AppCompatTextView tvSettingGuideTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cardGuide = cardGuide;
    this.divider = divider;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvSettingGuide = tvSettingGuide;
    this.tvSettingGuideTitle = tvSettingGuideTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogHitalkReadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHitalkReadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHitalkReadInfoBinding>inflateInternal(inflater, R.layout.dialog_hitalk_read_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHitalkReadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHitalkReadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, so the caller is
    // responsible for placing getRoot() in a parent or window.
    return ViewDataBinding.<DialogHitalkReadInfoBinding>inflateInternal(inflater, R.layout.dialog_hitalk_read_info, null, false, component);
  }

  public static DialogHitalkReadInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHitalkReadInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from dialog_hitalk_read_info, because the cast
    // relies on bind returning the binding registered for that layout id.
    return (DialogHitalkReadInfoBinding)bind(component, view, R.layout.dialog_hitalk_read_info);
  }
}
