/*
 * Binds the actionbar_imagepicker layout to typed references for its title text view and its icon
 * image view, and it has no bindable variables. A caller gets an instance in one of two ways:
 * inflate, whose overloads end in ViewDataBinding.inflateInternal with
 * R.layout.actionbar_imagepicker, or bind, which wraps a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActionbarImagepickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionbarTextview;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Stores the views the concrete subclass looked up; _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  protected ActionbarImagepickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionbarTextview, AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarTextview = actionbarTextview;
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ActionbarImagepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarImagepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarImagepickerBinding>inflateInternal(inflater, R.layout.actionbar_imagepicker, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarImagepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarImagepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActionbarImagepickerBinding>inflateInternal(inflater, R.layout.actionbar_imagepicker, null, false, component);
  }

  public static ActionbarImagepickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarImagepickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the actionbar_imagepicker layout id, so view should be the root of
    // that layout.
    return (ActionbarImagepickerBinding)bind(component, view, R.layout.actionbar_imagepicker);
  }
}
