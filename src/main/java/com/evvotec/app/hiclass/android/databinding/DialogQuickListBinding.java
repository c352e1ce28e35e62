/*
 * Declares the typed holder for the dialog_quick_list layout, whose only exposed view is a
 * RecyclerView named rvList. The static inflate methods build the layout and the bind methods
 * attach to an existing view tree. Each delegates to ViewDataBinding with this layout id and
 * either the default binding component or the one passed in. The concrete subclass finds rvList
 * and hands it to the constructor.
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
 * Binding for dialog_quick_list. It holds the views by id.
 */
public abstract class DialogQuickListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * rvList is set once here from the view the subclass found by id, and it is never reassigned.
   */
  protected DialogQuickListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static DialogQuickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default component, so this call gives the same result as the four-argument
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is returned without a parent, and root only shapes its
    // layout parameters.
    return ViewDataBinding.<DialogQuickListBinding>inflateInternal(inflater, R.layout.dialog_quick_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuickListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: there is no parent and the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller has to add the returned root view to a container.
    return ViewDataBinding.<DialogQuickListBinding>inflateInternal(inflater, R.layout.dialog_quick_list, null, false, component);
  }

  public static DialogQuickListBinding bind(@NonNull View view) {
    // The view has to be the root of a dialog_quick_list tree. Otherwise the base class cannot
    // pick this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuickListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup uses R.layout.dialog_quick_list.
    return (DialogQuickListBinding)bind(component, view, R.layout.dialog_quick_list);
  }
}
