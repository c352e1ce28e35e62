/*
 * Typed access to the views of the dialog_hicall_impossible layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads call into ViewDataBinding with this layout's resource id. The class
 * is abstract, so the instance returned is the concrete subclass the data binding library
 * registers for this layout.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogHicallImpossibleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvCallTime;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Called by the concrete subclass with the views it found in the inflated tree. Each view is
   * stored once in a final field, and _localFieldCount goes to ViewDataBinding for tracking
   * observable fields.
   */
  protected DialogHicallImpossibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, ConstraintLayout clTime, View divider,
      AppCompatTextView tvCallTime, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clTime = clTime;
    this.divider = divider;
    this.tvCallTime = tvCallTime;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogHicallImpossibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHicallImpossibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogHicallImpossibleBinding>inflateInternal(inflater, R.layout.dialog_hicall_impossible, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHicallImpossibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHicallImpossibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHicallImpossibleBinding>inflateInternal(inflater, R.layout.dialog_hicall_impossible, null, false, component);
  }

  public static DialogHicallImpossibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHicallImpossibleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHicallImpossibleBinding)bind(component, view, R.layout.dialog_hicall_impossible);
  }
}
