/*
 * Binding for the dialog_list_class layout, whose bound views are a RecyclerView and a message
 * TextView. The inflate overloads create the tree and return the binding, while bind wraps a tree
 * that already exists. Either way, the caller reaches rvList and tvMessage through the returned
 * object.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogListClassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMessage;

  /**
   * rvList is only held as a reference here, so setting its adapter and layout manager happens
   * outside this class.
   */
  protected DialogListClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogListClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards this layout's id so the library builds the matching concrete subclass; root may be
    // null when attachToRoot is false.
    return ViewDataBinding.<DialogListClassBinding>inflateInternal(inflater, R.layout.dialog_list_class, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListClassBinding>inflateInternal(inflater, R.layout.dialog_list_class, null, false, component);
  }

  public static DialogListClassBinding bind(@NonNull View view) {
    // The default component may be null when none was ever set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListClassBinding)bind(component, view, R.layout.dialog_list_class);
  }
}
