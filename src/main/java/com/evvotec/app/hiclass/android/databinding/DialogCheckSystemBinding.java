/*
 * Gives typed access to the close button, divider and thumbnail image of the dialog_check_system
 * layout. The binding is made either by inflating that layout or by binding an existing view. Each
 * public overload fills in DataBindingUtil's default component before reaching the deprecated
 * form.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogCheckSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Stores the three views passed in by a subclass; the fields are final, so the set of views
   * never changes after construction.
   */
  protected DialogCheckSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, View divider, ImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.divider = divider;
    this.ivThumb = ivThumb;
  }

  @NonNull
  public static DialogCheckSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null; with a null root the inflated view
    // stays detached.
    return ViewDataBinding.<DialogCheckSystemBinding>inflateInternal(inflater, R.layout.dialog_check_system, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root to a parent itself.
    return ViewDataBinding.<DialogCheckSystemBinding>inflateInternal(inflater, R.layout.dialog_check_system, null, false, component);
  }

  public static DialogCheckSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckSystemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCheckSystemBinding)bind(component, view, R.layout.dialog_check_system);
  }
}
