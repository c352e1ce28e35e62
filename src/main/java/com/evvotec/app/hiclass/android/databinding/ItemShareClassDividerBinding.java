/*
 * Holds the single class-name text view of the item_share_class_divider layout. It declares no
 * data variable, so callers set the text on tvClassName directly. The static inflate and bind
 * methods pass this layout id to the data-binding runtime, which creates the concrete binding and
 * supplies the view to the constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemShareClassDividerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvClassName;

  protected ItemShareClassDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassName = tvClassName;
  }

  @NonNull
  public static ItemShareClassDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareClassDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareClassDividerBinding>inflateInternal(inflater, R.layout.item_share_class_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareClassDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareClassDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters of the root element are not applied.
    return ViewDataBinding.<ItemShareClassDividerBinding>inflateInternal(inflater, R.layout.item_share_class_divider, null, false, component);
  }

  public static ItemShareClassDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareClassDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the runtime maps that layout id
    // to this type.
    return (ItemShareClassDividerBinding)bind(component, view, R.layout.item_share_class_divider);
  }
}
