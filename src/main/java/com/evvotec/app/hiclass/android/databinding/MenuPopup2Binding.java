/*
 * Binds the popup menu layout, whose only exposed view is a RecyclerView for the menu entries.
 * Factories inflate R.layout.menu_popup2 or bind a view already built from it, and every path ends
 * in ViewDataBinding.inflateInternal or bind. The shorter overloads supply the default component
 * from DataBindingUtil.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class MenuPopup2Binding extends ViewDataBinding {
  /**
   * Set once in the constructor. It is non-null only if the layout contains the list view.
   */
  @NonNull
  public final RecyclerView rvList;

  protected MenuPopup2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static MenuPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated popup view is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MenuPopup2Binding>inflateInternal(inflater, R.layout.menu_popup2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MenuPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is created with no parent and is not attached.
    return ViewDataBinding.<MenuPopup2Binding>inflateInternal(inflater, R.layout.menu_popup2, null, false, bindingComponent);
  }

  @NonNull
  public static MenuPopup2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuPopup2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the base-class result, so the view must come from the menu_popup2 layout.
    return (MenuPopup2Binding)bind(bindingComponent, view, R.layout.menu_popup2);
  }
}
