/*
 * Defines the binding type for the edu info container row: it exposes a title TextView, a
 * RecyclerView and a TextView named btnAll that the concrete class makes clickable, plus a
 * bindable PostView item. Static factories inflate item_main_post_edu_info_container or wrap an
 * existing view of it, returning the concrete subclass that implements setItem. Overloads without
 * a component pass DataBindingUtil's default one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostView;

/**
 * Inflated binder for R.layout.item_main_post_edu_info_container
 * Data Binding
 */
public abstract class ItemMainPostEduInfoContainerBinding extends ViewDataBinding {

  /**
   * Receives the click listener installed by the concrete binding; clicks go to the item's own
   * listener.
   */
  public final TextView btnAll;

  /**
   * Exposed for callers; the concrete executeBindings sets nothing on it.
   */
  public final RecyclerView rvList;

  /**
   * Like rvList, left untouched by executeBindings, so its text comes from the layout or from
   * callers.
   */
  public final TextView tvTitle;

  @Bindable
  protected PostView mItem;

  protected ItemMainPostEduInfoContainerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView btnAll, final RecyclerView rvList, final TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable final PostView item);

  @Nullable
  public PostView getItem() {
    return mItem;
  }

  public static ItemMainPostEduInfoContainerBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPostEduInfoContainerBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    return (ItemMainPostEduInfoContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_post_edu_info_container, root, attachToRoot, component);
  }

  public static ItemMainPostEduInfoContainerBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPostEduInfoContainerBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return (ItemMainPostEduInfoContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_post_edu_info_container, null, false, component);
  }

  public static ItemMainPostEduInfoContainerBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPostEduInfoContainerBinding bind(final View view, final Object component) {
    // Wraps a view already inflated from this layout; the cast expects that layout's binding.
    return (ItemMainPostEduInfoContainerBinding)bind(component, view, R.layout.item_main_post_edu_info_container);
  }

}
