/*
 * Wraps the item_share_search_box layout and exposes its search button as a typed field. Instances
 * come either from inflating a new view tree or from bind on an existing one. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to the ones
 * that take it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;

public abstract class ItemShareSearchBoxBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the inflated tree, so it stays the same for the life of this
   * binding.
   */
  @NonNull
  public final MaterialButton btnSearch;

  protected ItemShareSearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
  }

  @NonNull
  public static ItemShareSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareSearchBoxBinding>inflateInternal(inflater, R.layout.item_share_search_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, with no layout params taken
    // from a parent.
    return ViewDataBinding.<ItemShareSearchBoxBinding>inflateInternal(inflater, R.layout.item_share_search_box, null, false, component);
  }

  public static ItemShareSearchBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareSearchBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShareSearchBoxBinding)bind(component, view, R.layout.item_share_search_box);
  }
}
