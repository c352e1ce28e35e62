/*
 * Binds the activity_reset_password_completed layout without exposing any child view or variable;
 * the root is reached through getRoot from ViewDataBinding. The inflate overloads inflate the
 * layout and bind it in one step, and bind wraps a view tree that already exists. Overloads
 * without a component argument add DataBindingUtil's default component and call the deprecated
 * overloads, which call ViewDataBinding.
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
 * Binding for activity_reset_password_completed. It holds the views by id.
 */
public abstract class ActivityResetPasswordCompletedBinding extends ViewDataBinding {
  /**
   * This constructor takes no view arguments; only the component, root and field count reach
   * ViewDataBinding.
   */
  protected ActivityResetPasswordCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityResetPasswordCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: true adds the tree to root, while false uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityResetPasswordCompletedBinding>inflateInternal(inflater, R.layout.activity_reset_password_completed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves attaching the returned root to the caller.
    return ViewDataBinding.<ActivityResetPasswordCompletedBinding>inflateInternal(inflater, R.layout.activity_reset_password_completed, null, false, component);
  }

  public static ActivityResetPasswordCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_reset_password_completed
    // tree.
    return (ActivityResetPasswordCompletedBinding)bind(component, view, R.layout.activity_reset_password_completed);
  }
}
