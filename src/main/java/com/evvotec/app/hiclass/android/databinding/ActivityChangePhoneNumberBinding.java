/*
 * Holds typed references to the 19 views of activity_change_phone_number, along with the static
 * methods that produce an instance. inflate builds the tree from
 * R.layout.activity_change_phone_number through ViewDataBinding.inflateInternal, and bind wraps a
 * tree already inflated from that layout. Either way a concrete subclass finds the views and
 * passes them to the protected constructor. The constructor stores each view in a final field that
 * does not change afterwards. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Abstract, so instances come from a subclass such as ActivityChangePhoneNumberBindingImpl, which
 * maps the views in.
 */
public abstract class ActivityChangePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCertNumberConfirm;

  @NonNull
  public final Button btnCheckedPhone;

  @NonNull
  public final Button btnReqCertNumber;

  /**
   * Typed as TextView rather than Button, so only TextView and View methods are reachable here;
   * the same holds for btnToolbarSave.
   */
  @NonNull
  public final TextView btnToolbarCancel;

  @NonNull
  public final TextView btnToolbarSave;

  @NonNull
  public final ConstraintLayout clConfirmPhone;

  @NonNull
  public final EditText etCertNumber;

  @NonNull
  public final EditText etCheckedPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCheckedMyPhoneDescription;

  @NonNull
  public final TextView tvCheckedPhoneErrorMessage;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvErrMsg2;

  @NonNull
  public final TextView tvInputAuthNumberGuide;

  @NonNull
  public final TextView tvInputPhoneNumberGuide;

  @NonNull
  public final TextView tvTimer;

  /**
   * There are ten TextView, three Button and three EditText parameters, so arguments of the same
   * type can be swapped without a compile error and would bind fields to the wrong views. Callers
   * must follow this exact order.
   */
  protected ActivityChangePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCertNumberConfirm, Button btnCheckedPhone,
      Button btnReqCertNumber, TextView btnToolbarCancel, TextView btnToolbarSave,
      ConstraintLayout clConfirmPhone, EditText etCertNumber, EditText etCheckedPhone,
      EditText etPhone, NestedScrollView nsv, Toolbar toolbar, TextView toolbarTitle,
      TextView tvCheckedMyPhoneDescription, TextView tvCheckedPhoneErrorMessage, TextView tvErrMsg,
      TextView tvErrMsg2, TextView tvInputAuthNumberGuide, TextView tvInputPhoneNumberGuide,
      TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCertNumberConfirm = btnCertNumberConfirm;
    this.btnCheckedPhone = btnCheckedPhone;
    this.btnReqCertNumber = btnReqCertNumber;
    this.btnToolbarCancel = btnToolbarCancel;
    this.btnToolbarSave = btnToolbarSave;
    this.clConfirmPhone = clConfirmPhone;
    this.etCertNumber = etCertNumber;
    this.etCheckedPhone = etCheckedPhone;
    this.etPhone = etPhone;
    this.nsv = nsv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCheckedMyPhoneDescription = tvCheckedMyPhoneDescription;
    this.tvCheckedPhoneErrorMessage = tvCheckedPhoneErrorMessage;
    this.tvErrMsg = tvErrMsg;
    this.tvErrMsg2 = tvErrMsg2;
    this.tvInputAuthNumberGuide = tvInputAuthNumberGuide;
    this.tvInputPhoneNumberGuide = tvInputPhoneNumberGuide;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the new tree is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the data binding machinery and casts the
    // result to this type.
    return ViewDataBinding.<ActivityChangePhoneNumberBinding>inflateInternal(inflater, R.layout.activity_change_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no container layout parameters are applied to the root.
    return ViewDataBinding.<ActivityChangePhoneNumberBinding>inflateInternal(inflater, R.layout.activity_change_phone_number, null, false, component);
  }

  public static ActivityChangePhoneNumberBinding bind(@NonNull View view) {
    // Meant for a view inflated from activity_change_phone_number, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for this view and layout id; the cast assumes it was
    // made for this layout.
    return (ActivityChangePhoneNumberBinding)bind(component, view, R.layout.activity_change_phone_number);
  }
}
