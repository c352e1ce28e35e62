/*
 * Holds typed references to the five views of the incoming-call ringing layout (two buttons, an
 * image and two text views). Static factories either inflate that layout or attach to a view that
 * is already inflated. Every factory ends in a ViewDataBinding call keyed by
 * R.layout.layout_voip_ringing, and the non-deprecated overloads supply DataBindingUtil's default
 * binding component. The constructor is protected, so instances come from the factories through a
 * concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class LayoutVoipRingingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCallAccess;

  @NonNull
  public final ImageButton btnCallReject;

  @NonNull
  public final ImageView imgCallerProfile;

  @NonNull
  public final TextView txtCallMessage;

  @NonNull
  public final TextView txtCallerName;

  protected LayoutVoipRingingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCallAccess, ImageButton btnCallReject, ImageView imgCallerProfile,
      TextView txtCallMessage, TextView txtCallerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallAccess = btnCallAccess;
    this.btnCallReject = btnCallReject;
    this.imgCallerProfile = imgCallerProfile;
    this.txtCallMessage = txtCallMessage;
    this.txtCallerName = txtCallerName;
  }

  @NonNull
  public static LayoutVoipRingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVoipRingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutVoipRingingBinding>inflateInternal(inflater, R.layout.layout_voip_ringing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutVoipRingingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVoipRingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the new root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<LayoutVoipRingingBinding>inflateInternal(inflater, R.layout.layout_voip_ringing, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutVoipRingingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVoipRingingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from layout_voip_ringing.
    return (LayoutVoipRingingBinding)bind(bindingComponent, view, R.layout.layout_voip_ringing);
  }
}
