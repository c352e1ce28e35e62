/*
 * Declares the typed holder for the dialog_select_file layout, exposing a cancel button, a
 * progress bar and an indicator text as final fields. An instance comes either from the static
 * inflate methods, which build the layout, or from bind, which attaches to a view already inflated
 * from it. Both paths pass through ViewDataBinding with this layout id and a binding component,
 * and the concrete subclass supplies the views.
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
 * Binding for dialog_select_file. It holds the views by id.
 */
public abstract class DialogSelectFileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCancel;

  @NonNull
  public final android.widget.ProgressBar clpbDialogLoading;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIndicator;

  /**
   * The subclass passes each view after finding it by id in the layout. The fields are assigned
   * here and nowhere else.
   */
  protected DialogSelectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCancel,
      android.widget.ProgressBar clpbDialogLoading,
      androidx.appcompat.widget.AppCompatTextView tvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clpbDialogLoading = clpbDialogLoading;
    this.tvIndicator = tvIndicator;
  }

  @NonNull
  public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The result is the same as calling the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, in which case the new view
    // is added to it.
    return ViewDataBinding.<DialogSelectFileBinding>inflateInternal(inflater, R.layout.dialog_select_file, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree returned has no parent, so the caller must attach the root view to a container
    // before it can be shown.
    return ViewDataBinding.<DialogSelectFileBinding>inflateInternal(inflater, R.layout.dialog_select_file, null, false, component);
  }

  public static DialogSelectFileBinding bind(@NonNull View view) {
    // Expects the root of a dialog_select_file tree. Any other view cannot be matched to this
    // binding by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows from the lookup by R.layout.dialog_select_file.
    return (DialogSelectFileBinding)bind(component, view, R.layout.dialog_select_file);
  }
}
