/*
 * Wraps the item_shimmer_class_detail_search_result layout and holds a ConstraintLayout and eight
 * further views as typed fields. It declares no bindable variables, so it only gives access to
 * views. Callers create it by inflating a new tree or by calling bind on an existing view; the
 * overloads without a component forward the default component to the versions that take one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemShimmerClassDetailSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  /**
   * Every view argument is stored unchanged. The super call records the root and the count of
   * observable local fields passed in by the caller.
   */
  protected ItemShimmerClassDetailSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, View v1, View v2, View v3, View v4, View v5,
      View v6, View v7, View v8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
  }

  @NonNull
  public static ItemShimmerClassDetailSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerClassDetailSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout's id to ViewDataBinding, which inflates it and returns the matching
    // binding. With attachToRoot true the tree is added to root.
    return ViewDataBinding.<ItemShimmerClassDetailSearchResultBinding>inflateInternal(inflater, R.layout.item_shimmer_class_detail_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShimmerClassDetailSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerClassDetailSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached, and the caller must
    // add it somewhere.
    return ViewDataBinding.<ItemShimmerClassDetailSearchResultBinding>inflateInternal(inflater, R.layout.item_shimmer_class_detail_search_result, null, false, component);
  }

  public static ItemShimmerClassDetailSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShimmerClassDetailSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout's tree.
    return (ItemShimmerClassDetailSearchResultBinding)bind(component, view, R.layout.item_shimmer_class_detail_search_result);
  }
}
