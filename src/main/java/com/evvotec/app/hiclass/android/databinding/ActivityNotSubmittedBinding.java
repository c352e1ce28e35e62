/*
 * Holds references to the list, pull-to-refresh container, included toolbar binding and
 * empty-state views of the activity_not_submitted layout. Its static inflate and bind methods pass
 * that layout's id, and the default component unless one is given, to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The protected constructor stores
 * whatever views and nested binding a concrete subclass supplies.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityNotSubmittedBinding extends ViewDataBinding {
  public final RecyclerView rvNotSubmitted;

  /**
   * A SwipeRefreshLayout, so list code is expected to stop its refreshing indicator after each
   * reload.
   */
  public final SwipeRefreshLayout swipeLayout;

  /**
   * A nested binding for an included layout rather than a View. Reach that layout's views through
   * its own fields.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvEmpty;

  /**
   * A FrameLayout container, stored separately from tvEmpty so the whole empty-state area can be
   * shown or hidden as one view.
   */
  public final FrameLayout viewEmpty;

  /**
   * Stores the arguments without checks, in the order the subclass passes them.
   */
  protected ActivityNotSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNotSubmitted, SwipeRefreshLayout swipeLayout, ToolbarBinding toolbar,
      TextView tvEmpty, FrameLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotSubmitted = rvNotSubmitted;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.viewEmpty = viewEmpty;
  }

  public static ActivityNotSubmittedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotSubmittedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityNotSubmittedBinding>inflateInternal(inflater, R.layout.activity_not_submitted, root, attachToRoot, component);
  }

  public static ActivityNotSubmittedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotSubmittedBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and leaves attaching the root view to the caller.
    return ViewDataBinding.<ActivityNotSubmittedBinding>inflateInternal(inflater, R.layout.activity_not_submitted, null, false, component);
  }

  public static ActivityNotSubmittedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotSubmittedBinding bind(View view, Object component) {
    // Casts the base result. The view must be the root of activity_not_submitted for the cast and
    // the field lookups to be valid.
    return (ActivityNotSubmittedBinding)bind(component, view, R.layout.activity_not_submitted);
  }
}
