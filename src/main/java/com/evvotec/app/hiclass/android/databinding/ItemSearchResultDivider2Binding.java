/*
 * Binds the layout item_search_result_divider2, whose only exposed view is divider, and offers two
 * ways in: inflate a new view tree or bind one that is already inflated. Each overload that takes
 * no component passes DataBindingUtil's default component to the deprecated overload that takes
 * one. As a result, every inflation reaches inflateInternal with the same layout id.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemSearchResultDivider2Binding extends ViewDataBinding {
  /**
   * The divider view from the layout. It is set once in the constructor and never replaced.
   */
  public final View divider;

  protected ItemSearchResultDivider2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static ItemSearchResultDivider2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so with attachToRoot false the view gets
    // root's layout params but stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultDivider2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultDivider2Binding>inflateInternal(inflater, R.layout.item_search_result_divider2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultDivider2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultDivider2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated against a null root and not attached, so the
    // caller must add it to a parent.
    return ViewDataBinding.<ItemSearchResultDivider2Binding>inflateInternal(inflater, R.layout.item_search_result_divider2, null, false, component);
  }

  public static ItemSearchResultDivider2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultDivider2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id along with the view. The cast to this type relies on the view having
    // been inflated from item_search_result_divider2.
    return (ItemSearchResultDivider2Binding)bind(component, view, R.layout.item_search_result_divider2);
  }
}
