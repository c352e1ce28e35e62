/*
 * Exposes the views of the fragment_post_list layout as typed fields and holds a SearchViewModel
 * as its one bindable variable. The views form a folder strip (a horizontal scroller with a
 * container, a "more" block, and an expandable flexbox panel with a close icon), a swipe-refreshed
 * RecyclerView, and an empty-state frame with text. The inflate overloads build the tree from
 * R.layout.fragment_post_list, and bind wraps a tree that already exists. Both go through
 * ViewDataBinding, which creates the concrete subclass and passes the located views to the
 * protected constructor. The view model is set later through the abstract setViewModel, which a
 * subclass implements, and getViewModel reads it back. The view fields never change after
 * construction, but the view model can be replaced at any time.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.CustomSwipeToRefreshView;
import com.evvotec.app.hiclass.android.ui.main.SearchViewModel;

public abstract class FragmentPostListBinding extends ViewDataBinding {
  public final ConstraintLayout clFolderExpand;

  public final ConstraintLayout clFolderMore;

  public final ConstraintLayout clFolders;

  public final FlexboxLayout flexFolder;

  public final LinearLayout folderContainer;

  public final AppCompatImageView ivCloseFolderExpand;

  public final AppCompatImageView ivFolderMore;

  /**
   * Holds the layout's top-level view; unlike the other fields, it is the same object as the
   * binding's root.
   */
  public final ConstraintLayout rootView;

  public final RecyclerView rvList;

  public final HorizontalScrollView scrollView;

  public final CustomSwipeToRefreshView swipeRefresh;

  public final TextView tvEmpty;

  public final FrameLayout viewEmpty;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * The views arrive in field-name order; subclasses must pass each located view to the parameter
   * of matching type and role.
   */
  protected FragmentPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFolderExpand, ConstraintLayout clFolderMore, ConstraintLayout clFolders,
      FlexboxLayout flexFolder, LinearLayout folderContainer,
      AppCompatImageView ivCloseFolderExpand, AppCompatImageView ivFolderMore,
      ConstraintLayout rootView, RecyclerView rvList, HorizontalScrollView scrollView,
      CustomSwipeToRefreshView swipeRefresh, TextView tvEmpty, FrameLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFolderExpand = clFolderExpand;
    this.clFolderMore = clFolderMore;
    this.clFolders = clFolders;
    this.flexFolder = flexFolder;
    this.folderContainer = folderContainer;
    this.ivCloseFolderExpand = ivCloseFolderExpand;
    this.ivFolderMore = ivFolderMore;
    this.rootView = rootView;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Subclasses decide what a new value triggers. The shown implementation only stores it.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    // Returns whatever was last set, including null.
    return mViewModel;
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless setDefaultComponent installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding still wraps the inflated
    // layout.
    return ViewDataBinding.<FragmentPostListBinding>inflateInternal(inflater, R.layout.fragment_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false leave the tree detached, so the caller adds the root
    // view to a container.
    return ViewDataBinding.<FragmentPostListBinding>inflateInternal(inflater, R.layout.fragment_post_list, null, false, component);
  }

  public static FragmentPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_post_list tree; the cast relies on that layout id
    // mapping to this binding type.
    return (FragmentPostListBinding)bind(component, view, R.layout.fragment_post_list);
  }
}
