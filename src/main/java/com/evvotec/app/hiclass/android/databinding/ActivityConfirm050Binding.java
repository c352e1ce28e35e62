/*
 * Declares the views of the activity_confirm_050 layout, two buttons and two text views, along
 * with one bound phone-number string. The static inflate and bind factories pass that layout's id
 * to ViewDataBinding, which creates the concrete subclass; that subclass provides the views
 * through the constructor and implements setPhoneNumber, while getPhoneNumber only returns the
 * last stored value.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityConfirm050Binding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeNumber;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvNumber;

  /**
   * Null until setPhoneNumber runs; it holds whatever the caller last set and is not read back
   * from any view.
   */
  @Bindable
  protected String mPhoneNumber;

  /**
   * Stores the views in the order the subclass supplies them; _localFieldCount is the number of
   * observed children for the base class.
   */
  protected ActivityConfirm050Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeNumber, Button btnConfirm, TextView tvGuide, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeNumber = btnChangeNumber;
    this.btnConfirm = btnConfirm;
    this.tvGuide = tvGuide;
    this.tvNumber = tvNumber;
  }

  /**
   * The implementation is expected to store the value and schedule a rebind so the view updates on
   * the next binding pass.
   */
  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as they do for
   * LayoutInflater.
   */
  @NonNull
  public static ActivityConfirm050Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirm050Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirm050Binding>inflateInternal(inflater, R.layout.activity_confirm_050, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirm050Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirm050Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirm050Binding>inflateInternal(inflater, R.layout.activity_confirm_050, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of activity_confirm_050.
   */
  public static ActivityConfirm050Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirm050Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirm050Binding)bind(component, view, R.layout.activity_confirm_050);
  }
}
