/*
 * Binds the dialog_event_terms_agree layout to typed fields for its close, OK and show buttons,
 * agreement checkbox, info container and title text. Static factories either inflate the layout,
 * optionally into a parent, or wrap a view already inflated from it. The overloads without a
 * component argument take DataBindingUtil's default component and forward to the deprecated
 * variants.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogEventTermsAgreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatButton btnShow;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Fields are assigned in parameter order. btnOk and btnShow share a type, so a caller that swaps
   * them still compiles but wires each name to the other button.
   */
  protected DialogEventTermsAgreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnClose, AppCompatButton btnOk,
      AppCompatButton btnShow, AppCompatCheckBox cbAgree, ConstraintLayout infoContainer,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.btnShow = btnShow;
    this.cbAgree = cbAgree;
    this.infoContainer = infoContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEventTermsAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventTermsAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed here by the
    // explicit type argument.
    return ViewDataBinding.<DialogEventTermsAgreeBinding>inflateInternal(inflater, R.layout.dialog_event_terms_agree, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEventTermsAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventTermsAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot set to false.
    return ViewDataBinding.<DialogEventTermsAgreeBinding>inflateInternal(inflater, R.layout.dialog_event_terms_agree, null, false, component);
  }

  public static DialogEventTermsAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEventTermsAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from dialog_event_terms_agree.
    return (DialogEventTermsAgreeBinding)bind(component, view, R.layout.dialog_event_terms_agree);
  }
}
