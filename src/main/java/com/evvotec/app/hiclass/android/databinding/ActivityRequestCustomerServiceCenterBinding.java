/*
 * Gives typed access to nine views of the activity_request_customer_service_center layout: a
 * toolbar and header title, three TextInputLayout fields, a checkbox, a LinearLayout and two
 * buttons. No bindable variable is declared. The inflate overloads inflate the layout and bind it
 * in one step, and bind wraps a view tree that already exists. Each overload without a component
 * argument adds DataBindingUtil's default component, so only the deprecated overloads reach
 * ViewDataBinding. A subclass supplies the nine views through the constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_request_customer_service_center. It holds the views by id.
 */
public abstract class ActivityRequestCustomerServiceCenterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAddFile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRequest;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbAgree;

  @NonNull
  public final android.widget.LinearLayout llFiles;

  /**
   * TextInputLayout wraps an edit field. Read its text through getEditText(), which returns null
   * if the layout holds no EditText.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilMemo;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPhone;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeaderTitle;

  /**
   * Views are stored as passed, and the parameters are in alphabetical order of field name, so the
   * subclass's casts must line up with this order rather than with the layout order.
   */
  protected ActivityRequestCustomerServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnAddFile,
      androidx.appcompat.widget.AppCompatButton btnRequest,
      androidx.appcompat.widget.AppCompatCheckBox cbAgree,
      android.widget.LinearLayout llFiles,
      com.google.android.material.textfield.TextInputLayout tilMemo,
      com.google.android.material.textfield.TextInputLayout tilName,
      com.google.android.material.textfield.TextInputLayout tilPhone,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFile = btnAddFile;
    this.btnRequest = btnRequest;
    this.cbAgree = cbAgree;
    this.llFiles = llFiles;
    this.tilMemo = tilMemo;
    this.tilName = tilName;
    this.tilPhone = tilPhone;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static ActivityRequestCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component; the inflation itself happens in the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only lends its
    // layout parameters and the caller attaches the tree later.
    return ViewDataBinding.<ActivityRequestCustomerServiceCenterBinding>inflateInternal(inflater, R.layout.activity_request_customer_service_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed on to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the root gets no parent-derived layout parameters
    // and the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityRequestCustomerServiceCenterBinding>inflateInternal(inflater, R.layout.activity_request_customer_service_center, null, false, component);
  }

  public static ActivityRequestCustomerServiceCenterBinding bind(@NonNull View view) {
    // This overload only supplies the default component for the deprecated bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestCustomerServiceCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated
    // activity_request_customer_service_center tree; the layout id selects the binding class to
    // build.
    return (ActivityRequestCustomerServiceCenterBinding)bind(component, view, R.layout.activity_request_customer_service_center);
  }
}
