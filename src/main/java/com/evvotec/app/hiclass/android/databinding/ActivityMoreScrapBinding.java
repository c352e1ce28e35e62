/*
 * Gives typed access to the views of the activity_more_scrap layout and holds one bindable
 * MoreScrapActivity variable. The static inflate methods build a new view tree from that layout,
 * and bind wraps a tree that already exists. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one. Subclasses fill
 * the final view fields through the protected constructor and must implement setDatalist.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.more.MoreScrapActivity;

public abstract class ActivityMoreScrapBinding extends ViewDataBinding {
  @NonNull
  public final LoadingSecondBinding loadingSecond;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Also a nested binding, for the included toolbar layout.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Holds the last value given to setDatalist; it stays null until a subclass setter stores one.
   */
  @Bindable
  protected MoreScrapActivity mDatalist;

  protected ActivityMoreScrapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingSecondBinding loadingSecond, FrameLayout rootView, RecyclerView rvList,
      SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar, TextView tvEmpty) {
    // The local field count tells ViewDataBinding how many observable slots to track; the Impl
    // passes 2, one for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSecond = loadingSecond;
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The Impl routes setVariable calls with variable id 12 here.
   */
  public abstract void setDatalist(@Nullable MoreScrapActivity Datalist);

  @Nullable
  public MoreScrapActivity getDatalist() {
    return mDatalist;
  }

  @NonNull
  public static ActivityMoreScrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreScrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMoreScrapBinding>inflateInternal(inflater, R.layout.activity_more_scrap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreScrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreScrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree detached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityMoreScrapBinding>inflateInternal(inflater, R.layout.activity_more_scrap, null, false, component);
  }

  public static ActivityMoreScrapBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_more_scrap instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreScrapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_more_scrap, the layout id
    // passed here.
    return (ActivityMoreScrapBinding)bind(component, view, R.layout.activity_more_scrap);
  }
}
