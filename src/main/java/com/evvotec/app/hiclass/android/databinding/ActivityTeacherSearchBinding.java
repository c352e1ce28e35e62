/*
 * Gives typed access to the views of the activity_teacher_search layout, including a nested
 * LoadingSecondBinding, and to one bindable value named datalist. Static inflate methods build the
 * tree from that layout, while bind methods wrap a tree that already exists. Every path reaches
 * ViewDataBinding with R.layout.activity_teacher_search. Storing datalist is left to a subclass;
 * the getter only returns what was stored.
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
 * Binding for activity_teacher_search. It holds the views by id and the bindable variables datalist.
 */
public abstract class ActivityTeacherSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnToolbarSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnToolbarSearchDelete;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  /**
   * Unlike the other fields this holds the binding of an included layout, not a view; its own
   * views are reached through it.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding loadingSecond;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSearchGuide;

  /**
   * Typed as Object, so this class puts no limit on what is stored; getDatalist returns it
   * unchanged and is null until set.
   */
  @Bindable
  protected java.lang.Object mDatalist;

  /**
   * Views and the nested binding come in already resolved, in field order; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected ActivityTeacherSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnToolbarSearch,
      androidx.appcompat.widget.AppCompatButton btnToolbarSearchDelete,
      android.widget.EditText etSearch,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding loadingSecond,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      androidx.appcompat.widget.AppCompatTextView tvSearchGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolbarSearch = btnToolbarSearch;
    this.btnToolbarSearchDelete = btnToolbarSearchDelete;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.loadingSecond = loadingSecond;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tvSearchGuide = tvSearchGuide;
  }

  /**
   * Abstract so the concrete binding controls how storing the value leads to a view refresh.
   */
  public abstract void setDatalist(@Nullable java.lang.Object datalist);

  @Nullable
  public java.lang.Object getDatalist() {
    return mDatalist;
  }

  @NonNull
  public static ActivityTeacherSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with false, root, which may be null, only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTeacherSearchBinding>inflateInternal(inflater, R.layout.activity_teacher_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the new tree standing alone.
    return ViewDataBinding.<ActivityTeacherSearchBinding>inflateInternal(inflater, R.layout.activity_teacher_search, null, false, component);
  }

  public static ActivityTeacherSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the base result is cast to this type.
    return (ActivityTeacherSearchBinding)bind(component, view, R.layout.activity_teacher_search);
  }
}
