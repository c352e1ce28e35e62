/*
 * Gives typed access to the views of the activity_apply_reject_list layout: a close icon, a
 * recycler list, a swipe-to-refresh container and a toolbar. Callers get an instance in one of two
 * ways: the static inflate overloads build the view tree from the layout, and bind wraps a view
 * that is already inflated. Each overload without a component argument fills in DataBindingUtil's
 * default component and passes the call to its sibling. No bindable variables are declared, so the
 * class only holds view references.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityApplyRejectListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvRejects;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called by a concrete subclass with views already found in the inflated tree. Each field is
   * final, so these references stay fixed for the life of the binding.
   */
  protected ActivityApplyRejectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, RecyclerView rvRejects,
      SwipeRefreshLayout swipeLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvRejects = rvRejects;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityApplyRejectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRejectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityApplyRejectListBinding>inflateInternal(inflater, R.layout.activity_apply_reject_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyRejectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRejectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityApplyRejectListBinding>inflateInternal(inflater, R.layout.activity_apply_reject_list, null, false, component);
  }

  public static ActivityApplyRejectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyRejectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_apply_reject_list, whose layout id is
    // handed to bind to find the matching binding.
    return (ActivityApplyRejectListBinding)bind(component, view, R.layout.activity_apply_reject_list);
  }
}
