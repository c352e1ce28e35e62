/*
 * Declares the views of the activity_edu_info_list layout as final fields and provides static
 * entry points that create a binding for that layout. The inflate overloads without a component
 * pass the default DataBindingComponent. All inflate paths end in inflateInternal, and bind wraps
 * an existing view. A subclass finds the views and passes them to the protected constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityEduInfoListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCategory;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final FrameLayout vHeader;

  /**
   * The subclass passes views it has already located. _localFieldCount is the number of observed
   * objects that subclass tracks.
   */
  protected ActivityEduInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCategory, ConstraintLayout rootView, RecyclerView rvList,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar, TextView toolbarTitle, TextView tvEmpty,
      FrameLayout vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCategory = btnCategory;
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEmpty = tvEmpty;
    this.vHeader = vHeader;
  }

  @NonNull
  public static ActivityEduInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEduInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edu_info_list into root when attachToRoot is true, and returns the binding
    // created for the inflated view.
    return ViewDataBinding.<ActivityEduInfoListBinding>inflateInternal(inflater, R.layout.activity_edu_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEduInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEduInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the new view is not added to any container.
    return ViewDataBinding.<ActivityEduInfoListBinding>inflateInternal(inflater, R.layout.activity_edu_info_list, null, false, component);
  }

  public static ActivityEduInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEduInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_edu_info_list layout for the cast to succeed.
    return (ActivityEduInfoListBinding)bind(component, view, R.layout.activity_edu_info_list);
  }
}
