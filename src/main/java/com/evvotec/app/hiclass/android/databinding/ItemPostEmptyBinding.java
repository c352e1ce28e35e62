/*
 * Holds the two views of the empty-list layout item_post_empty, tvEmpty and viewEmpty, and creates
 * instances either by inflating that layout or by binding to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id fixed, and
 * passes the default binding component from DataBindingUtil when the caller gives none. The bind
 * overloads end in ViewDataBinding.bind. Nothing is declared bindable, so the class exposes only
 * its two views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

@SuppressWarnings("deprecation")
public abstract class ItemPostEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final FrameLayout viewEmpty;

  /**
   * Stores the views the caller has already located; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ItemPostEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty, FrameLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostEmptyBinding>inflateInternal(inflater, R.layout.item_post_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root belongs to no view group
    // until the caller adds it.
    return ViewDataBinding.<ItemPostEmptyBinding>inflateInternal(inflater, R.layout.item_post_empty, null, false, component);
  }

  public static ItemPostEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPostEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_post_empty; the result of ViewDataBinding.bind is
    // cast to this type.
    return (ItemPostEmptyBinding)bind(component, view, R.layout.item_post_empty);
  }
}
