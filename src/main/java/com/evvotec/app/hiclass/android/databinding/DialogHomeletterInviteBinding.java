/*
 * Exposes the views of the dialog_homeletter_invite layout as final fields: accept and reject
 * buttons, a divider, a thumbnail image and three text views. Instances come from the inflate
 * overloads, which create the view tree, or from bind, which wraps a tree already inflated from
 * the same layout. Overloads without a component forward DataBindingUtil's default component to
 * the deprecated ones, which make the real calls.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogHomeletterInviteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStudents;

  @NonNull
  public final TextView tvTitle;

  /**
   * This class does no view lookup itself: the concrete subclass finds each view and passes it in
   * field order, and the references never change afterwards.
   */
  protected DialogHomeletterInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccept, Button btnReject, View divider, ImageView ivThumb,
      TextView tvMessage, TextView tvStudents, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.divider = divider;
    this.ivThumb = ivThumb;
    this.tvMessage = tvMessage;
    this.tvStudents = tvStudents;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogHomeletterInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component means any binding component set globally through DataBindingUtil
    // applies to this dialog.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeletterInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeletterInviteBinding>inflateInternal(inflater, R.layout.dialog_homeletter_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeletterInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeletterInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means layout parameters on the XML root are not applied until the
    // view is added to one.
    return ViewDataBinding.<DialogHomeletterInviteBinding>inflateInternal(inflater, R.layout.dialog_homeletter_invite, null, false, component);
  }

  public static DialogHomeletterInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeletterInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogHomeletterInviteBinding)bind(component, view, R.layout.dialog_homeletter_invite);
  }
}
