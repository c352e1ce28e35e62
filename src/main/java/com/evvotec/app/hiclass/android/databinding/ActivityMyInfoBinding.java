/*
 * Holds typed references to the views of the activity_my_info layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_my_info. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The view fields are final and
 * are set once by the protected constructor, which a concrete subclass calls with the views it has
 * already located. The toolbar field is a nested binding for an included layout rather than a
 * plain view.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Abstract so that a subclass supplies change tracking and rebinding; this class declares no
 * bindable variables, so callers only read its view fields.
 */
public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChangeApprovalSign;

  @NonNull
  public final AppCompatButton btnChangeSign;

  @NonNull
  public final Button btnDoChange;

  @NonNull
  public final Button btnDoChangeName;

  @NonNull
  public final ImageButton btnProfile;

  @NonNull
  public final ConstraintLayout clApprovalSignature;

  @NonNull
  public final ConstraintLayout clSignature;

  @NonNull
  public final ConstraintLayout clUserSignature;

  @NonNull
  public final EditText etId;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final ImageView ivApprovalSignature;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSignature;

  /**
   * Unlike getRoot(), this field is typed as ConstraintLayout, so callers can use layout-specific
   * calls without a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding object for the included toolbar layout, not a View; reach the toolbar's views
   * through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvApprovalSignTitle;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final AppCompatTextView tvInvalidName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRegInfo;

  @NonNull
  public final TextView tvSignTitle;

  /**
   * _localFieldCount sizes the table of observed objects kept by ViewDataBinding. The parameter
   * order must match exactly, because the subclass passes the views positionally and casts each
   * one from its bindings array.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChangeApprovalSign, AppCompatButton btnChangeSign, Button btnDoChange,
      Button btnDoChangeName, ImageButton btnProfile, ConstraintLayout clApprovalSignature,
      ConstraintLayout clSignature, ConstraintLayout clUserSignature, EditText etId,
      AppCompatEditText etName, ImageView ivApprovalSignature, ImageView ivProfile,
      ImageView ivSignature, ConstraintLayout rootView, ToolbarBinding toolbar,
      TextView tvApprovalSignTitle, TextView tvExpireDate, TextView tvIdTitle,
      AppCompatTextView tvInvalidName, TextView tvName, TextView tvParent, TextView tvPhone,
      TextView tvPhoneTitle, TextView tvRegInfo, TextView tvSignTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeApprovalSign = btnChangeApprovalSign;
    this.btnChangeSign = btnChangeSign;
    this.btnDoChange = btnDoChange;
    this.btnDoChangeName = btnDoChangeName;
    this.btnProfile = btnProfile;
    this.clApprovalSignature = clApprovalSignature;
    this.clSignature = clSignature;
    this.clUserSignature = clUserSignature;
    this.etId = etId;
    this.etName = etName;
    this.ivApprovalSignature = ivApprovalSignature;
    this.ivProfile = ivProfile;
    this.ivSignature = ivSignature;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvApprovalSignTitle = tvApprovalSignTitle;
    this.tvExpireDate = tvExpireDate;
    this.tvIdTitle = tvIdTitle;
    this.tvInvalidName = tvInvalidName;
    this.tvName = tvName;
    this.tvParent = tvParent;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRegInfo = tvRegInfo;
    this.tvSignTitle = tvSignTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that DataBindingUtil creates for
    // it.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; this goes through the deprecated overload, which passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  /**
   * Use this when the view was already inflated from activity_my_info, for example by
   * setContentView, instead of inflating a second copy.
   */
  public static ActivityMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
  }
}
