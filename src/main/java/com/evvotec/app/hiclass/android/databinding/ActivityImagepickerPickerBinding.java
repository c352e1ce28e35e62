/*
 * Wraps the image picker layout, whose single FrameLayout is exposed as imagePickerContent, and
 * provides inflate and bind factories keyed to R.layout.activity_imagepicker_picker. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the component overloads,
 * which do the inflation and cast the result.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Declares no bound variables; the binding only holds the container view.
 */
public abstract class ActivityImagepickerPickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imagePickerContent;

  /**
   * Stores the container the caller has already located; the local field count goes to the base
   * class unchanged.
   */
  protected ActivityImagepickerPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout imagePickerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePickerContent = imagePickerContent;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityImagepickerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagepickerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImagepickerPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_imagepicker_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityImagepickerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagepickerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityImagepickerPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_imagepicker_picker, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityImagepickerPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagepickerPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting a binding of this type.
    return (ActivityImagepickerPickerBinding)bind(component, view, R.layout.activity_imagepicker_picker);
  }
}
