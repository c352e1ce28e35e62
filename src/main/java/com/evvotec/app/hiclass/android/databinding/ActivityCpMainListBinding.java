/*
 * Gives typed access to the activity_cp_main_list views. An inflated or bound layout yields one
 * instance whose final fields point at rvCp, swipeLayout and the included toolbar binding, plus a
 * CpViewModel slot. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_cp_main_list, and the short overloads fill in
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the views through the constructor
 * and implements setViewModel, the only place the viewModel field gets written.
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
 * Binding for activity_cp_main_list. It holds the views by id and the bindable variables viewModel.
 */
public abstract class ActivityCpMainListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCp;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

  /**
   * A nested binding for the included layout, not a plain view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.ToolbarBinding toolbar;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel; stays null
   * until set.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.ui.cp.CpViewModel mViewModel;

  protected ActivityCpMainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCp,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout,
      com.evvotec.app.hiclass.android.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCp = rvCp;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.evvotec.app.hiclass.android.ui.cp.CpViewModel viewModel);

  @Nullable
  public com.evvotec.app.hiclass.android.ui.cp.CpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCpMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpMainListBinding>inflateInternal(inflater, R.layout.activity_cp_main_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so layout params from a parent are not applied.
    return ViewDataBinding.<ActivityCpMainListBinding>inflateInternal(inflater, R.layout.activity_cp_main_list, null, false, component);
  }

  public static ActivityCpMainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpMainListBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view instead of inflating a new one; the cast assumes the view is
    // an activity_cp_main_list root.
    return (ActivityCpMainListBinding)bind(component, view, R.layout.activity_cp_main_list);
  }
}
