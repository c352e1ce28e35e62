/*
 * Gives typed access to activity_customer_service_center, which exposes one view, an AppCompat
 * Toolbar. Each inflate and bind overload resolves to ViewDataBinding with
 * R.layout.activity_customer_service_center, and the short forms add the default
 * DataBindingComponent. No variables or included layouts are held, so the binding only carries the
 * view reference.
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
 * Binding for activity_customer_service_center. It holds the views by id.
 */
public abstract class ActivityCustomerServiceCenterBinding extends ViewDataBinding {
  /**
   * A plain Toolbar view here, not a nested binding.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityCustomerServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceCenterBinding>inflateInternal(inflater, R.layout.activity_customer_service_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<ActivityCustomerServiceCenterBinding>inflateInternal(inflater, R.layout.activity_customer_service_center, null, false, component);
  }

  public static ActivityCustomerServiceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerServiceCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is an activity_customer_service_center root.
    return (ActivityCustomerServiceCenterBinding)bind(component, view, R.layout.activity_customer_service_center);
  }
}
