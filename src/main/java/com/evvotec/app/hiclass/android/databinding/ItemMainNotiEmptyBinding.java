/*
 * Holds the text view of the empty-state notification row and offers static factories that inflate
 * that row's layout or attach to a view that is already inflated. The overloads without a
 * component forward the default component from DataBindingUtil to the overloads that take one.
 * Those overloads hand the layout id to the ViewDataBinding helpers. No variable is bound, so
 * callers read or set tvEmpty directly.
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

import com.evvotec.app.hiclass.android.R;

public abstract class ItemMainNotiEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;

  protected ItemMainNotiEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ItemMainNotiEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so the overload that takes a component is the only one that
    // names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainNotiEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainNotiEmptyBinding>inflateInternal(inflater, R.layout.item_main_noti_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainNotiEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainNotiEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and without
    // a container's layout params.
    return ViewDataBinding.<ItemMainNotiEmptyBinding>inflateInternal(inflater, R.layout.item_main_noti_empty, null, false, component);
  }

  public static ItemMainNotiEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainNotiEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to build for the view, so the view should be
    // the root of item_main_noti_empty.
    return (ItemMainNotiEmptyBinding)bind(component, view, R.layout.item_main_noti_empty);
  }
}
