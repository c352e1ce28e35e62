/*
 * Exposes the views of the fragment_school_list layout as typed fields: a swipe-refreshed
 * RecyclerView, an empty-state text, and a nested LoadingSecondBinding. It also holds one bindable
 * variable typed SchoolSearchViewModel under the name datalist. The inflate overloads build the
 * tree from R.layout.fragment_school_list, and bind wraps a tree that already exists. Both go
 * through ViewDataBinding, which builds the concrete subclass and passes the located parts to the
 * protected constructor. The variable is set later through the abstract setDatalist and read back
 * with getDatalist.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.detail.SchoolSearchViewModel;

public abstract class FragmentSchoolListBinding extends ViewDataBinding {
  /**
   * Holds a binding object for a nested layout rather than a View; reach its views through its own
   * fields.
   */
  @NonNull
  public final LoadingSecondBinding loadingSecond;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected SchoolSearchViewModel mDatalist;

  protected FragmentSchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingSecondBinding loadingSecond, RecyclerView rvList, SwipeRefreshLayout swipeRefresh,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSecond = loadingSecond;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Each subclass defines what happens when a new value is set; the getter returns the last stored
   * value.
   */
  public abstract void setDatalist(@Nullable SchoolSearchViewModel datalist);

  @Nullable
  public SchoolSearchViewModel getDatalist() {
    return mDatalist;
  }

  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless setDefaultComponent installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchoolListBinding>inflateInternal(inflater, R.layout.fragment_school_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false leave the tree detached for the caller to attach.
    return ViewDataBinding.<FragmentSchoolListBinding>inflateInternal(inflater, R.layout.fragment_school_list, null, false, component);
  }

  public static FragmentSchoolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_school_list tree; the cast depends on that layout id mapping
    // to this binding type.
    return (FragmentSchoolListBinding)bind(component, view, R.layout.fragment_school_list);
  }
}
