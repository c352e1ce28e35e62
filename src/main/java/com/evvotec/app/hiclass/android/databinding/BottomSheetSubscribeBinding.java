/*
 * Gives typed access to the close icon and the recycler view of the bottom_sheet_subscribe layout.
 * Every static inflate and bind factory reaches the ViewDataBinding base with this layout's id.
 * The base builds the concrete binding, which fills both fields through the constructor.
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
 * Binding for bottom_sheet_subscribe. It holds the views by id.
 */
public abstract class BottomSheetSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubscribe;

  /**
   * Sets each final view field once. _localFieldCount sizes the base class's table of watched
   * observable fields.
   */
  protected BottomSheetSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvSubscribe = rvSubscribe;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and defers to the four-argument form. With
   * attachToRoot true the inflated view is also added to root.
   */
  @NonNull
  public static BottomSheetSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSubscribeBinding>inflateInternal(inflater, R.layout.bottom_sheet_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<BottomSheetSubscribeBinding>inflateInternal(inflater, R.layout.bottom_sheet_subscribe, null, false, component);
  }

  public static BottomSheetSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a bottom_sheet_subscribe inflation.
    return (BottomSheetSubscribeBinding)bind(component, view, R.layout.bottom_sheet_subscribe);
  }
}
