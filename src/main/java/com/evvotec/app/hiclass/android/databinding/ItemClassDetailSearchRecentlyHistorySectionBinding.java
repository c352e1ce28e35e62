/*
 * Typed binding for the recent-history section header layout. It exposes the auto-save and
 * delete-all text views as fields and holds one item variable of type
 * RecentlySearchHistorySectionModel. Callers create it through the inflate or bind overloads, each
 * of which ends in a ViewDataBinding call with this layout's id. The concrete subclass supplies
 * setItem, and getItem reads back the same field that setter writes.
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
 * Binding for item_class_detail_search_recently_history_section. It holds the views by id and the bindable variables item.
 */
public abstract class ItemClassDetailSearchRecentlyHistorySectionBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped view array during construction and never reassigned, so a
   * rebound item keeps the same view instance.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAutoSave;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDeleteAll;

  /**
   * Null until setItem runs, and written only by the subclass's setter.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.RecentlySearchHistorySectionModel mItem;

  /**
   * The two text views must arrive in this order; the subclass passes array slots 1 and 2 to
   * match.
   */
  protected ItemClassDetailSearchRecentlyHistorySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvAutoSave,
      androidx.appcompat.widget.AppCompatTextView tvDeleteAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAutoSave = tvAutoSave;
    this.tvDeleteAll = tvDeleteAll;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.RecentlySearchHistorySectionModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.RecentlySearchHistorySectionModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemClassDetailSearchRecentlyHistorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailSearchRecentlyHistorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<ItemClassDetailSearchRecentlyHistorySectionBinding>inflateInternal(inflater, R.layout.item_class_detail_search_recently_history_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassDetailSearchRecentlyHistorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailSearchRecentlyHistorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached.
    return ViewDataBinding.<ItemClassDetailSearchRecentlyHistorySectionBinding>inflateInternal(inflater, R.layout.item_class_detail_search_recently_history_section, null, false, component);
  }

  public static ItemClassDetailSearchRecentlyHistorySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassDetailSearchRecentlyHistorySectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only a view tree inflated from this layout.
    return (ItemClassDetailSearchRecentlyHistorySectionBinding)bind(component, view, R.layout.item_class_detail_search_recently_history_section);
  }
}
