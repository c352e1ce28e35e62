/*
 * Gives typed access to the views of the fragment_new_post_list layout: a RecyclerView for the
 * posts and the SwipeRefreshLayout around it. Instances come from inflate, which creates the
 * views, or from bind, which wraps an existing tree. Each route goes through ViewDataBinding,
 * which builds the concrete subclass and passes both views to the constructor. The two references
 * are final and are set only there.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentNewPostListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPostList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * A subclass passes the two views already cast. The order here is RecyclerView first, then
   * SwipeRefreshLayout.
   */
  protected FragmentNewPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPostList, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPostList = rvPostList;
    this.swipe = swipe;
  }

  /**
   * Fills in the default DataBindingComponent, which may be null, before delegating to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentNewPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentNewPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPostListBinding>inflateInternal(inflater, R.layout.fragment_new_post_list, root, attachToRoot, component);
  }

  /**
   * Creates the tree with no parent, so the root's XML layout params stay unresolved until it
   * joins a container.
   */
  @NonNull
  public static FragmentNewPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentNewPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPostListBinding>inflateInternal(inflater, R.layout.fragment_new_post_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_post_list, using the default component.
   */
  public static FragmentNewPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentNewPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which only matches when the view comes from
    // fragment_new_post_list.
    return (FragmentNewPostListBinding)bind(component, view, R.layout.fragment_new_post_list);
  }
}
