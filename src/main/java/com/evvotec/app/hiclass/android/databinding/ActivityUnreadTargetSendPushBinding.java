/*
 * Exposes the four views of the activity_unread_target_send_push layout as final fields and offers
 * static ways to create the binding. Every inflate overload ends in inflateInternal with this
 * layout. The overloads without a component fill in the default one, and the single-argument form
 * inflates with no parent and without attaching. bind wraps a view tree that is already inflated
 * instead of inflating a new one.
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
 * Binding for activity_unread_target_send_push. It holds the views by id.
 */
public abstract class ActivityUnreadTargetSendPushBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCount;

  /**
   * Subclasses pass in the views they looked up, and these are stored as given, so each field
   * stays fixed for the binding's life.
   */
  protected ActivityUnreadTargetSendPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnConfirm,
      android.widget.EditText etContent,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ActivityUnreadTargetSendPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set for the whole app, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnreadTargetSendPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnreadTargetSendPushBinding>inflateInternal(inflater, R.layout.activity_unread_target_send_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnreadTargetSendPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnreadTargetSendPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and its layout parameters
    // are not generated from any parent.
    return ViewDataBinding.<ActivityUnreadTargetSendPushBinding>inflateInternal(inflater, R.layout.activity_unread_target_send_push, null, false, component);
  }

  public static ActivityUnreadTargetSendPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnreadTargetSendPushBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view by this layout id and casts it to this type.
    return (ActivityUnreadTargetSendPushBinding)bind(component, view, R.layout.activity_unread_target_send_push);
  }
}
