/*
 * Exposes the views of the activity_request_safety_number layout as typed final fields, and holds
 * two nullable Boolean layout variables, one for teacher authorisation and one for class creation,
 * each behind a getter. Instances come only from the static inflate and bind factories, which pass
 * the layout resource id to ViewDataBinding. The subclass in
 * ActivityRequestSafetyNumberBindingImpl receives the mapped views, implements the two setters and
 * turns variable changes into view updates on the next rebind.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityRequestSafetyNumberBinding extends ViewDataBinding {

  /**
   * Every view field below is final and is assigned once, in the constructor, from the views that
   * the subclass maps out of the layout.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnCreateClass;

  @NonNull
  public final Button btnTeacherAuth;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCreateClass;

  @NonNull
  public final TextView tvCreateClassGuide;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvDescription4;

  @NonNull
  public final TextView tvDescription5;

  @NonNull
  public final TextView tvDescription6;

  @NonNull
  public final TextView tvDescription7;

  @NonNull
  public final TextView tvDescription8;

  @NonNull
  public final TextView tvTeacherAuth;

  @NonNull
  public final TextView tvTeacherAuthGuide;

  /**
   * This stays null until setIsTeacherAuth runs. The getter returns the stored value, null
   * included, while the subclass treats null as false when it rebinds.
   */
  @Nullable
  @Bindable
  protected Boolean mIsTeacherAuth;

  /**
   * Works like mIsTeacherAuth, but for the class-creation flag, which is written through
   * setIsCreateClass.
   */
  @Nullable
  @Bindable
  protected Boolean mIsCreateClass;

  /**
   * The view parameters are taken by position, so the subclass must pass its mapped slots in
   * exactly this order. A swap of two TextViews would still compile but would bind the wrong
   * views.
   */
  protected ActivityRequestSafetyNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnCreateClass, Button btnTeacherAuth,
      CheckBox cbAgree, ImageView ivLogo, TextView tvAgree, TextView tvCreateClass,
      TextView tvCreateClassGuide, TextView tvDescription1, TextView tvDescription2,
      TextView tvDescription3, TextView tvDescription4, TextView tvDescription5,
      TextView tvDescription6, TextView tvDescription7, TextView tvDescription8,
      TextView tvTeacherAuth, TextView tvTeacherAuthGuide) {
    // _localFieldCount is the number of observable fields this binding tracks; the subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnCreateClass = btnCreateClass;
    this.btnTeacherAuth = btnTeacherAuth;
    this.cbAgree = cbAgree;
    this.ivLogo = ivLogo;
    this.tvAgree = tvAgree;
    this.tvCreateClass = tvCreateClass;
    this.tvCreateClassGuide = tvCreateClassGuide;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDescription4 = tvDescription4;
    this.tvDescription5 = tvDescription5;
    this.tvDescription6 = tvDescription6;
    this.tvDescription7 = tvDescription7;
    this.tvDescription8 = tvDescription8;
    this.tvTeacherAuth = tvTeacherAuth;
    this.tvTeacherAuthGuide = tvTeacherAuthGuide;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and requesting a rebind,
   * instead of touching views directly.
   */
  public abstract void setIsTeacherAuth(@Nullable Boolean isTeacherAuth);

  @Nullable
  public Boolean getIsTeacherAuth() {
    return mIsTeacherAuth;
  }

  public abstract void setIsCreateClass(@Nullable Boolean isCreateClass);

  @Nullable
  public Boolean getIsCreateClass() {
    return mIsCreateClass;
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must attach it
   * itself.
   */
  @NonNull
  public static ActivityRequestSafetyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityRequestSafetyNumberBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // A null root with attachToRoot false means the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityRequestSafetyNumberBinding>inflateInternal(inflater, R.layout.activity_request_safety_number, null, false, component);
  }

  @NonNull
  public static ActivityRequestSafetyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With a non-null root and attachToRoot true,
    // the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityRequestSafetyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestSafetyNumberBinding>inflateInternal(inflater, R.layout.activity_request_safety_number, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_request_safety_number layout, because the
   * resource id passed below selects the binding and the cast depends on that match.
   */
  @NonNull
  public static ActivityRequestSafetyNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityRequestSafetyNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this type.
    return (ActivityRequestSafetyNumberBinding)bind(component, view, R.layout.activity_request_safety_number);
  }
}
