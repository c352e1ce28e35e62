/*
 * Defines the typed view holder for the menu title row. It exposes only its MaterialButton as a
 * public field and keeps the bound ClassDetailMenuTitleModel in a bindable field. The static
 * inflate and bind methods resolve the row layout resource and let the data binding runtime build
 * the concrete subclass. That subclass implements setItem and writes the model into the views.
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

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuTitleModel;

public abstract class ItemClassDetailMenuTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn;

  /**
   * Null until setItem stores a model; getItem returns it unchanged.
   */
  @Bindable
  protected ClassDetailMenuTitleModel mItem;

  /**
   * The subclass passes the button it pulled from the inflated hierarchy.
   */
  protected ItemClassDetailMenuTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  public abstract void setItem(@Nullable ClassDetailMenuTitleModel Item);

  @Nullable
  public ClassDetailMenuTitleModel getItem() {
    return mItem;
  }

  /**
   * Default component. With attachToRoot true the row is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemClassDetailMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemClassDetailMenuTitleBinding)ViewDataBinding.<ItemClassDetailMenuTitleBinding>inflateInternal(inflater, R.layout.item_class_detail_menu_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassDetailMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemClassDetailMenuTitleBinding)ViewDataBinding.<ItemClassDetailMenuTitleBinding>inflateInternal(inflater, R.layout.item_class_detail_menu_title, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_class_detail_menu_title layout.
   */
  public static ItemClassDetailMenuTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassDetailMenuTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemClassDetailMenuTitleBinding)bind(component, view, R.layout.item_class_detail_menu_title);
  }
}
