/*
 * Exposes the views of the view_signature_wrapper layout as final fields: a SignaturePad drawing
 * surface, a FrameLayout, three AppCompatImageView images, a title TextView and two Buttons.
 * Callers either inflate the layout through one of the inflate overloads, all of which pass
 * R.layout.view_signature_wrapper to ViewDataBinding.inflateInternal, or wrap a view they already
 * inflated through bind. The concrete binding passes the looked-up views to the protected
 * constructor, so after creation every field is set and never changes.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

import se.warting.signatureview.views.SignaturePad;

public abstract class ViewSignatureWrapperBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddImage;

  @NonNull
  public final Button btnResetSignature;

  @NonNull
  public final FrameLayout fSignature;

  @NonNull
  public final AppCompatImageView ivImageSignature;

  @NonNull
  public final AppCompatImageView ivSignatureExample;

  @NonNull
  public final AppCompatImageView ivSignatureHands;

  @NonNull
  public final SignaturePad signature;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matters: the eight views arrive in the order the parameters list them and are
   * assigned one to one, so swapping two arguments of the same type, such as the three image views
   * or the two buttons, would compile and point fields at the wrong views.
   */
  protected ViewSignatureWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddImage, Button btnResetSignature, FrameLayout fSignature,
      AppCompatImageView ivImageSignature, AppCompatImageView ivSignatureExample,
      AppCompatImageView ivSignatureHands, SignaturePad signature, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddImage = btnAddImage;
    this.btnResetSignature = btnResetSignature;
    this.fSignature = fSignature;
    this.ivImageSignature = ivImageSignature;
    this.ivSignatureExample = ivSignatureExample;
    this.ivSignatureHands = ivSignatureHands;
    this.signature = signature;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewSignatureWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSignatureWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads with a parent reach this call; the explicit type argument fixes
    // the return type, so no cast is needed here, unlike in bind below.
    return ViewDataBinding.<ViewSignatureWrapperBinding>inflateInternal(inflater, R.layout.view_signature_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSignatureWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSignatureWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSignatureWrapperBinding>inflateInternal(inflater, R.layout.view_signature_wrapper, null, false, component);
  }

  public static ViewSignatureWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSignatureWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSignatureWrapperBinding)bind(component, view, R.layout.view_signature_wrapper);
  }
}
