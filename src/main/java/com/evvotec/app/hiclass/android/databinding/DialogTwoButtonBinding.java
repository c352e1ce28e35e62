/*
 * Exposes the views of a two button dialog layout: a yes and a no button, a divider and three text
 * views. The inflate overloads build a fresh tree from dialog_two_button, while bind wraps a tree
 * that already exists. The overloads without a component pass DataBindingUtil's default component
 * and delegate to the deprecated variants that take one, so each path reaches the same
 * inflateInternal or bind call. All six view fields are final and are set once in the constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * This is a separate view from tvMessage, and nothing in this class picks which of the three
   * text views shows, so the caller must set the text and visibility of each one.
   */
  @NonNull
  public final AppCompatTextView tvMessageKick;

  protected DialogTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNo, AppCompatButton btnYes, View divider,
      AppCompatTextView tvDescription, AppCompatTextView tvMessage,
      AppCompatTextView tvMessageKick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.divider = divider;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
    this.tvMessageKick = tvMessageKick;
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four argument overload, so inflation with a parent always ends in one
    // inflateInternal call for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_two_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three argument form with a null parent and attachToRoot false, so the root comes
    // back unattached.
    return ViewDataBinding.<DialogTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_two_button, null, false, component);
  }

  public static DialogTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_two_button tree for this cast to succeed.
    return (DialogTwoButtonBinding)bind(component, view, R.layout.dialog_two_button);
  }
}
