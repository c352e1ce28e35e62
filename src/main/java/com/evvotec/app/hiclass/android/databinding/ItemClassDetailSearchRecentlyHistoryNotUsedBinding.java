/*
 * Gives typed creation methods for the not-used recent-history item layout. Overloads without a
 * component look up DataBindingUtil's default component and forward it. The component-taking
 * overloads either inflate this layout through ViewDataBinding.inflateInternal or bind an existing
 * tree by its layout id. The binding declares no view fields and no variables.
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
 * Binding for item_class_detail_search_recently_history_not_used. It holds the views by id.
 */
public abstract class ItemClassDetailSearchRecentlyHistoryNotUsedBinding extends ViewDataBinding {
  /**
   * Receives nothing beyond the root, because the layout exposes no views by id.
   */
  protected ItemClassDetailSearchRecentlyHistoryNotUsedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemClassDetailSearchRecentlyHistoryNotUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the global default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailSearchRecentlyHistoryNotUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as the layout is inflated.
    return ViewDataBinding.<ItemClassDetailSearchRecentlyHistoryNotUsedBinding>inflateInternal(inflater, R.layout.item_class_detail_search_recently_history_not_used, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassDetailSearchRecentlyHistoryNotUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards without a parent, so the result is detached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailSearchRecentlyHistoryNotUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemClassDetailSearchRecentlyHistoryNotUsedBinding>inflateInternal(inflater, R.layout.item_class_detail_search_recently_history_not_used, null, false, component);
  }

  public static ItemClassDetailSearchRecentlyHistoryNotUsedBinding bind(@NonNull View view) {
    // Uses the default component, as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassDetailSearchRecentlyHistoryNotUsedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view tree to have come from this layout.
    return (ItemClassDetailSearchRecentlyHistoryNotUsedBinding)bind(component, view, R.layout.item_class_detail_search_recently_history_not_used);
  }
}
