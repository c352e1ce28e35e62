/*
 * Gives typed access to the views of the dialog_new_class_list layout: a cancel button, two
 * dividers, a RecyclerView and a message TextView. Callers get an instance through the inflate
 * overloads, which fill in DataBindingUtil.getDefaultComponent() when no component is given and
 * pass the layout id to ViewDataBinding.inflateInternal. Callers can also use bind for a view that
 * already exists. The constructor only stores the five view references in final fields and
 * declares no bindable variables, so the views are set and changed from code through these fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogNewClassListBinding extends ViewDataBinding {
  @NonNull
  public static DialogNewClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewClassListBinding>inflateInternal(inflater, R.layout.dialog_new_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned view has no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<DialogNewClassListBinding>inflateInternal(inflater, R.layout.dialog_new_class_list, null, false, component);
  }

  public static DialogNewClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewClassListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result for this layout id to this type.
    return (DialogNewClassListBinding)bind(component, view, R.layout.dialog_new_class_list);
  }

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set from code; this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMessage;

  /**
   * _localFieldCount goes to the superclass unchanged, and each view argument is stored in the
   * field of the same name.
   */
  protected DialogNewClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, View divider, View divider2, RecyclerView rvList, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.divider = divider;
    this.divider2 = divider2;
    this.rvList = rvList;
    this.tvMessage = tvMessage;
  }
}
