/*
 * Gives typed access to the views of the activity_signup layout and to the ToolbarBinding of its
 * included toolbar, and creates the binding object for that layout. The constructor stores each
 * argument once in a final field, so a subclass must pass the arguments in parameter order. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call inflateInternal or bind with R.layout.activity_signup.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Abstract; instances come from inflate or bind, which return the concrete binding for
 * activity_signup.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnComplete2;

  @NonNull
  public final AppCompatButton btnCustomerCenter;

  @NonNull
  public final Button btnReqCertNumber;

  @NonNull
  public final CheckBox cbAllCheck;

  @NonNull
  public final CheckBox cbEvent;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final CheckBox cbTerms1;

  @NonNull
  public final ConstraintLayout clRepromptMessage;

  @NonNull
  public final ConstraintLayout clTerms;

  /**
   * divider and divider2 are plain Views, so only generic View calls such as visibility or layout
   * changes apply to them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etCertNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llCertNumberDescription;

  @NonNull
  public final LinearLayout llCertNumberDescriptionContent;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is not a view but the binding of the included toolbar layout. Its widgets are reached
   * through its own fields, and its root through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDescription1;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvErrMsg2;

  @NonNull
  public final AppCompatTextView tvEvent;

  @NonNull
  public final AppCompatTextView tvEventPrefix;

  @NonNull
  public final TextView tvInputAuthNumberGuide;

  @NonNull
  public final AppCompatTextView tvShowTerms;

  @NonNull
  public final AppCompatTextView tvShowTerms1;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvTerms1;

  @NonNull
  public final AppCompatTextView tvTerms1Prefix;

  @NonNull
  public final AppCompatTextView tvTermsPrefix;

  @NonNull
  public final TextView tvTimer;

  /**
   * The four CheckBoxes, three EditTexts and many AppCompatTextViews share types. Swapping
   * arguments among them compiles but silently mismaps fields such as etName and etPhone, or
   * tvTerms and tvTerms1.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComplete, Button btnComplete2, AppCompatButton btnCustomerCenter,
      Button btnReqCertNumber, CheckBox cbAllCheck, CheckBox cbEvent, CheckBox cbTerms,
      CheckBox cbTerms1, ConstraintLayout clRepromptMessage, ConstraintLayout clTerms, View divider,
      View divider2, EditText etCertNumber, EditText etName, EditText etPhone,
      AppCompatImageView ivArrow, LinearLayout llCertNumberDescription,
      LinearLayout llCertNumberDescriptionContent, ConstraintLayout rootView,
      ToolbarBinding toolbar, AppCompatTextView tvDescription1, TextView tvErrMsg,
      TextView tvErrMsg2, AppCompatTextView tvEvent, AppCompatTextView tvEventPrefix,
      TextView tvInputAuthNumberGuide, AppCompatTextView tvShowTerms, AppCompatTextView tvShowTerms1,
      AppCompatTextView tvTerms, AppCompatTextView tvTerms1, AppCompatTextView tvTerms1Prefix,
      AppCompatTextView tvTermsPrefix, TextView tvTimer) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track;
    // ActivitySignupBindingImpl passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnComplete2 = btnComplete2;
    this.btnCustomerCenter = btnCustomerCenter;
    this.btnReqCertNumber = btnReqCertNumber;
    this.cbAllCheck = cbAllCheck;
    this.cbEvent = cbEvent;
    this.cbTerms = cbTerms;
    this.cbTerms1 = cbTerms1;
    this.clRepromptMessage = clRepromptMessage;
    this.clTerms = clTerms;
    this.divider = divider;
    this.divider2 = divider2;
    this.etCertNumber = etCertNumber;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivArrow = ivArrow;
    this.llCertNumberDescription = llCertNumberDescription;
    this.llCertNumberDescriptionContent = llCertNumberDescriptionContent;
    this.rootView = rootView;
    // The only binding among these fields; every other field is a view.
    this.toolbar = toolbar;
    this.tvDescription1 = tvDescription1;
    this.tvErrMsg = tvErrMsg;
    this.tvErrMsg2 = tvErrMsg2;
    this.tvEvent = tvEvent;
    this.tvEventPrefix = tvEventPrefix;
    this.tvInputAuthNumberGuide = tvInputAuthNumberGuide;
    this.tvShowTerms = tvShowTerms;
    this.tvShowTerms1 = tvShowTerms1;
    this.tvTerms = tvTerms;
    this.tvTerms1 = tvTerms1;
    this.tvTerms1Prefix = tvTerms1Prefix;
    this.tvTermsPrefix = tvTermsPrefix;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component; the caller attaches binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the tree is added to no parent and gets no parent
    // layout params.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, its layout params apply to the root, and attachToRoot true also adds the root
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflateInternal call as the two-argument form, but with the caller's parent and attach
    // choice.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  public static ActivitySignupBinding bind(@NonNull View view) {
    // For a view already inflated from activity_signup, for example by setContentView with that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for R.layout.activity_signup, and the cast narrows
    // the result to this type.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
