/*
 * Holds the views of the VoIP calling screen: five image buttons, two button containers, a profile
 * image and the text views for name, message, quality and button labels. It declares no binding
 * variables, so callers drive every view through these final fields. Static factories inflate or
 * bind layout_voip_calling, and those without a component argument forward to
 * DataBindingUtil.getDefaultComponent(). A subclass supplies each view through the protected
 * constructor, which assigns them in its fixed parameter order.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class LayoutVoipCallingBinding extends ViewDataBinding {
  /**
   * The five ImageButton fields, btnCallFinish to btnHideScreen, are separate views from their
   * TextView labels, so changing a button's state does not update its label text.
   */
  @NonNull
  public final ImageButton btnCallFinish;

  @NonNull
  public final ImageButton btnCallMute;

  @NonNull
  public final ImageButton btnCallRecord;

  @NonNull
  public final ImageButton btnCallSpeaker;

  @NonNull
  public final ImageButton btnHideScreen;

  /**
   * The two LinearLayoutCompat containers are exposed so their button groups can be shown or
   * hidden as a unit.
   */
  @NonNull
  public final LinearLayoutCompat containerHideScreenButton;

  @NonNull
  public final LinearLayoutCompat containerTopButtons;

  @NonNull
  public final ImageView imgProfile;

  /**
   * tvQuality is an AppCompatTextView while the other labels are plain TextViews; code that
   * assigns these fields must keep those types.
   */
  @NonNull
  public final AppCompatTextView tvQuality;

  @NonNull
  public final TextView txtCallMute;

  @NonNull
  public final TextView txtCallRecord;

  @NonNull
  public final TextView txtCallSpeaker;

  @NonNull
  public final TextView txtHideScreen;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtName;

  /**
   * The fifteen views are taken in parameter order and each is stored once in a final field, so a
   * subclass must pass them in exactly this order.
   */
  protected LayoutVoipCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCallFinish, ImageButton btnCallMute, ImageButton btnCallRecord,
      ImageButton btnCallSpeaker, ImageButton btnHideScreen,
      LinearLayoutCompat containerHideScreenButton, LinearLayoutCompat containerTopButtons,
      ImageView imgProfile, AppCompatTextView tvQuality, TextView txtCallMute,
      TextView txtCallRecord, TextView txtCallSpeaker, TextView txtHideScreen, TextView txtMessage,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallFinish = btnCallFinish;
    this.btnCallMute = btnCallMute;
    this.btnCallRecord = btnCallRecord;
    this.btnCallSpeaker = btnCallSpeaker;
    this.btnHideScreen = btnHideScreen;
    this.containerHideScreenButton = containerHideScreenButton;
    this.containerTopButtons = containerTopButtons;
    this.imgProfile = imgProfile;
    this.tvQuality = tvQuality;
    this.txtCallMute = txtCallMute;
    this.txtCallRecord = txtCallRecord;
    this.txtCallSpeaker = txtCallSpeaker;
    this.txtHideScreen = txtHideScreen;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
  }

  /**
   * attachToRoot true adds the inflated screen to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static LayoutVoipCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoipCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the library return the binding class registered for layout_voip_calling.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_voip_calling, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoipCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoipCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root, for example through
    // setContentView.
    return ViewDataBinding.<LayoutVoipCallingBinding>inflateInternal(inflater, R.layout.layout_voip_calling, null, false, component);
  }

  public static LayoutVoipCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoipCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_voip_calling tree for the cast to hold.
    return (LayoutVoipCallingBinding)bind(component, view, R.layout.layout_voip_calling);
  }
}
