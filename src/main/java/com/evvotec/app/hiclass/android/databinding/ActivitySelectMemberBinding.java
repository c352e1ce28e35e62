/*
 * Declares the typed view handles for activity_select_member: eight views found by id, exposed as
 * final public fields, with no bindable variables. The static inflate and bind overloads all reach
 * ViewDataBinding with R.layout.activity_select_member; the ones without a component argument
 * supply DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_select_member. It holds the views by id.
 */
public abstract class ActivitySelectMemberBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so its reference never changes for
   * the life of the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbAll;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbParent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbStudent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSelectUser;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReadConfirmation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelectUser;

  /**
   * Parameters are in alphabetical field order, not layout order; several share a type (three
   * check boxes, two RecyclerViews), so a swapped argument still compiles.
   */
  protected ActivitySelectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnConfirm,
      androidx.appcompat.widget.AppCompatCheckBox cbAll,
      androidx.appcompat.widget.AppCompatCheckBox cbParent,
      androidx.appcompat.widget.AppCompatCheckBox cbStudent,
      androidx.constraintlayout.widget.ConstraintLayout clSelectUser,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rvReadConfirmation,
      androidx.recyclerview.widget.RecyclerView rvSelectUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbAll = cbAll;
    this.cbParent = cbParent;
    this.cbStudent = cbStudent;
    this.clSelectUser = clSelectUser;
    this.ivBack = ivBack;
    this.rvReadConfirmation = rvReadConfirmation;
    this.rvSelectUser = rvSelectUser;
  }

  @NonNull
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent with attachToRoot false applies its layout params without attaching the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMemberBinding>inflateInternal(inflater, R.layout.activity_select_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the root returns detached.
    return ViewDataBinding.<ActivitySelectMemberBinding>inflateInternal(inflater, R.layout.activity_select_member, null, false, component);
  }

  public static ActivitySelectMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from activity_select_member.
    return (ActivitySelectMemberBinding)bind(component, view, R.layout.activity_select_member);
  }
}
