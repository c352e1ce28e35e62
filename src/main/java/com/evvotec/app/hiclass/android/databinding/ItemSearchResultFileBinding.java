/*
 * Binds the layout item_search_result_file, exposing the icon image view and the file name text
 * view, and holds one bindable variable, a SearchResultFile item. The constructor only stores the
 * two views. setItem is left to the subclass, while getItem reads the protected mItem field that
 * the subclass writes. The static inflate and bind overloads all end in inflateInternal or bind
 * with the item_search_result_file layout id, and they fill in the default component where none is
 * given.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.SearchResultFile;

public abstract class ItemSearchResultFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvFileName;

  @Bindable
  protected SearchResultFile mItem;

  protected ItemSearchResultFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvFileName = tvFileName;
  }

  /**
   * Implemented by the subclass, which also receives the item this way through setVariable.
   */
  public abstract void setItem(@Nullable SearchResultFile item);

  @Nullable
  public SearchResultFile getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchResultFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through. With attachToRoot false the view gets root's
    // layout params but is not attached.
    return ViewDataBinding.<ItemSearchResultFileBinding>inflateInternal(inflater, R.layout.item_search_result_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ItemSearchResultFileBinding>inflateInternal(inflater, R.layout.item_search_result_file, null, false, component);
  }

  public static ItemSearchResultFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type depends on view having been inflated from item_search_result_file.
    return (ItemSearchResultFileBinding)bind(component, view, R.layout.item_search_result_file);
  }
}
