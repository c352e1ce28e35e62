/*
 * Gives typed access to the views of the activity_signup_select layout, stored once by the
 * constructor in final fields, and creates the binding object for that layout. The inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those call inflateInternal or bind with R.layout.activity_signup_select.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Abstract; callers get an instance from inflate or bind.
 */
public abstract class ActivitySignupSelectBinding extends ViewDataBinding {
  /**
   * Declared as TextView, not Button, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnFindAccount;

  @NonNull
  public final ConstraintLayout clExistingMember;

  @NonNull
  public final ConstraintLayout clNewMember;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivExistingMemberArrow;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivNewMemberArrow;

  /**
   * An androidx Toolbar widget used directly as a view, unlike the included ToolbarBinding in the
   * signup binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvExistingMember;

  @NonNull
  public final AppCompatTextView tvNewMember;

  /**
   * Four AppCompatImageViews and two ConstraintLayouts share types, so swapping arguments compiles
   * but mismaps fields such as ivBack and ivLogo.
   */
  protected ActivitySignupSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnFindAccount, ConstraintLayout clExistingMember,
      ConstraintLayout clNewMember, AppCompatImageView ivBack,
      AppCompatImageView ivExistingMemberArrow, AppCompatImageView ivLogo,
      AppCompatImageView ivNewMemberArrow, Toolbar toolbar, AppCompatTextView tvExistingMember,
      AppCompatTextView tvNewMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindAccount = btnFindAccount;
    this.clExistingMember = clExistingMember;
    this.clNewMember = clNewMember;
    this.ivBack = ivBack;
    this.ivExistingMemberArrow = ivExistingMemberArrow;
    this.ivLogo = ivLogo;
    this.ivNewMemberArrow = ivNewMemberArrow;
    this.toolbar = toolbar;
    this.tvExistingMember = tvExistingMember;
    this.tvNewMember = tvNewMember;
  }

  @NonNull
  public static ActivitySignupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component; the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false keeps the tree unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivitySignupSelectBinding>inflateInternal(inflater, R.layout.activity_signup_select, null, false, component);
  }

  @NonNull
  public static ActivitySignupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent's layout params apply to the root, and attachToRoot true also adds the root to
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupSelectBinding>inflateInternal(inflater, R.layout.activity_signup_select, root, attachToRoot, component);
  }

  public static ActivitySignupSelectBinding bind(@NonNull View view) {
    // For a view already inflated from activity_signup_select.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for R.layout.activity_signup_select, and the cast
    // narrows the result to this type.
    return (ActivitySignupSelectBinding)bind(component, view, R.layout.activity_signup_select);
  }
}
