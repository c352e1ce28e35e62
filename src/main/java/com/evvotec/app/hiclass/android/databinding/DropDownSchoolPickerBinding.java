/*
 * Abstract binding for the school picker drop-down layout. It holds a divider, the layout's
 * ConstraintLayout root as rootView, and a RecyclerView list. DropDownSchoolPickerBindingImpl
 * provides the concrete constructor. The static inflate and bind methods resolve through the data
 * binding library to drop_down_school_picker, and the short overloads pass DataBindingUtil's
 * default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class DropDownSchoolPickerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * The Impl passes bindings[0] here, which is also the binding's root, so this is the same view
   * as getRoot(), kept as its own field with the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The list is handed over without an adapter or layout manager, so the caller must set both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView rvList;

  protected DropDownSchoolPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout rootView, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @NonNull
  public static DropDownSchoolPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate with a parent ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownSchoolPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropDownSchoolPickerBinding>inflateInternal(inflater, R.layout.drop_down_school_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DropDownSchoolPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownSchoolPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<DropDownSchoolPickerBinding>inflateInternal(inflater, R.layout.drop_down_school_picker, null, false, component);
  }

  public static DropDownSchoolPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropDownSchoolPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of a drop_down_school_picker tree, or the cast fails.
    return (DropDownSchoolPickerBinding)bind(component, view, R.layout.drop_down_school_picker);
  }
}
