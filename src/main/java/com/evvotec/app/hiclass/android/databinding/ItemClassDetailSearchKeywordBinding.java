/*
 * Defines the typed view holder for a recent search keyword row. The row container, a delete image
 * and an icon image are exposed as final fields, and the bound RecentlySearchKeywordModel sits in
 * a bindable field. Callers build it through the static inflate or bind methods. Each resolves the
 * row layout and leaves construction to the data binding runtime, and a concrete subclass must
 * implement setItem.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.RecentlySearchKeywordModel;

public abstract class ItemClassDetailSearchKeywordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Null until setItem stores a model; getItem hands it back unchanged.
   */
  @Bindable
  protected RecentlySearchKeywordModel mItem;

  /**
   * Views arrive already located by the subclass; _localFieldCount goes to the runtime to size its
   * observed-field table.
   */
  protected ItemClassDetailSearchKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView ivDelete,
      AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
  }

  public abstract void setItem(@Nullable RecentlySearchKeywordModel Item);

  @Nullable
  public RecentlySearchKeywordModel getItem() {
    return mItem;
  }

  /**
   * Default component. With attachToRoot true the row is added to root; otherwise root only gives
   * layout parameters.
   */
  @NonNull
  public static ItemClassDetailSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because the runtime returns the binding it selects for this layout id.
    return (ItemClassDetailSearchKeywordBinding)ViewDataBinding.<ItemClassDetailSearchKeywordBinding>inflateInternal(inflater, R.layout.item_class_detail_search_keyword, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static ItemClassDetailSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemClassDetailSearchKeywordBinding)ViewDataBinding.<ItemClassDetailSearchKeywordBinding>inflateInternal(inflater, R.layout.item_class_detail_search_keyword, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_class_detail_search_keyword layout.
   */
  public static ItemClassDetailSearchKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component straight to the runtime instead of the default one.
   */
  @Deprecated
  public static ItemClassDetailSearchKeywordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemClassDetailSearchKeywordBinding)bind(component, view, R.layout.item_class_detail_search_keyword);
  }
}
