/*
 * Gives typed access to the views of the dialog_one_button layout: an OK button, a divider and a
 * message TextView. The inflate overloads supply DataBindingUtil.getDefaultComponent() when no
 * component is passed and call ViewDataBinding.inflateInternal with the layout id; bind wraps an
 * existing view of that layout. There are no bindable variables, so text and click handling are
 * set from code through the three final fields the constructor stores.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogOneButtonBinding extends ViewDataBinding {
  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOneButtonBinding>inflateInternal(inflater, R.layout.dialog_one_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned view detached and without parent layout parameters.
    return ViewDataBinding.<DialogOneButtonBinding>inflateInternal(inflater, R.layout.dialog_one_button, null, false, component);
  }

  public static DialogOneButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result for this layout id to this type.
    return (DialogOneButtonBinding)bind(component, view, R.layout.dialog_one_button);
  }

  @NonNull
  public final Button btnOk;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvMessage;

  /**
   * Each view argument is stored in the field of the same name; two View-typed slots sit next to
   * each other, so swapping arguments would still compile.
   */
  protected DialogOneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, View divider, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.divider = divider;
    this.tvMessage = tvMessage;
  }
}
