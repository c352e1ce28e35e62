/*
 * Binds the user connect dialog layout: a thumbnail image, a message text, a divider, and two
 * buttons, btnCall and btnTalk. The inflate overloads build the tree from dialog_user_connect, and
 * the bind overloads attach to a tree that already exists. Each convenience form passes the
 * default component from DataBindingUtil into its deprecated counterpart. The view references are
 * final and assigned once, so they stay the same for the whole life of the binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogUserConnectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatButton btnTalk;

  @NonNull
  public final View divider;

  /**
   * No image is set here, so loading a thumbnail into this view is up to the caller.
   */
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvMessage;

  protected DialogUserConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCall, AppCompatButton btnTalk, View divider, ImageView ivThumb,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnTalk = btnTalk;
    this.divider = divider;
    this.ivThumb = ivThumb;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogUserConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so a call without a component acts just like the
    // deprecated four argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserConnectBinding>inflateInternal(inflater, R.layout.dialog_user_connect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<DialogUserConnectBinding>inflateInternal(inflater, R.layout.dialog_user_connect, null, false, component);
  }

  public static DialogUserConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a dialog_user_connect tree.
    return (DialogUserConnectBinding)bind(component, view, R.layout.dialog_user_connect);
  }
}
