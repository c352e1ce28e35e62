/*
 * Abstract binding for the homework status layout that exposes its status button and deadline text
 * as public final fields, which the subclass fills in its constructor. The inflate overloads build
 * a new tree from R.layout.view_homework_status, with or without a parent, and the bind overloads
 * wrap a tree already inflated from that layout. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated variant that takes one, so all paths end
 * in inflateInternal or ViewDataBinding.bind with the same layout id.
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
 * Binding for view_homework_status. It holds the views by id.
 */
public abstract class ViewHomeworkStatusBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDeadline;

  protected ViewHomeworkStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnStatus,
      androidx.appcompat.widget.AppCompatTextView tvDeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.tvDeadline = tvDeadline;
  }

  @NonNull
  public static ViewHomeworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is given, root only supplies layout params for the new
    // tree and the tree is not added to it.
    return ViewDataBinding.<ViewHomeworkStatusBinding>inflateInternal(inflater, R.layout.view_homework_status, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and has no parent layout params
    // until the caller adds it.
    return ViewDataBinding.<ViewHomeworkStatusBinding>inflateInternal(inflater, R.layout.view_homework_status, null, false, component);
  }

  public static ViewHomeworkStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeworkStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding is made for R.layout.view_homework_status before the
    // cast to this type.
    return (ViewHomeworkStatusBinding)bind(component, view, R.layout.view_homework_status);
  }
}
