/*
 * Declares the binding for the item_main_post_title layout: it holds the bound PostView and offers
 * static factories that inflate that layout or bind an already inflated view to it. A subclass
 * supplies setItem and the view updates. It exposes no view fields, so callers only set and read
 * the item.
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
import com.evvotec.app.hiclass.android.net.model.PostView;

public abstract class ItemMainPostTitleBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem; getItem returns it as-is and gives null before any item is
   * set.
   */
  @Bindable
  protected PostView mItem;

  protected ItemMainPostTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PostView item);

  @Nullable
  public PostView getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMainPostTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; the four-argument form takes a component chosen by the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainPostTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainPostTitleBinding>inflateInternal(inflater, R.layout.item_main_post_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainPostTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainPostTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view is returned unattached.
    return ViewDataBinding.<ItemMainPostTitleBinding>inflateInternal(inflater, R.layout.item_main_post_title, null, false, component);
  }

  public static ItemMainPostTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPostTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against item_main_post_title and casts the result to this
    // type.
    return (ItemMainPostTitleBinding)bind(component, view, R.layout.item_main_post_title);
  }
}
