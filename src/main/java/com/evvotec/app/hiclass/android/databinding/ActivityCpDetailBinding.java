/*
 * Declares the view fields for the activity_cp_detail layout and the single bindable
 * CpDetailViewModel variable. A concrete subclass must implement setCpDetailViewModel. The static
 * inflate and bind methods all create or attach instances for that one layout id.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.cp.CpDetailViewModel;

public abstract class ActivityCpDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar clCollapse;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final AppCompatImageView ivCollapseBack;

  @NonNull
  public final AppCompatImageView ivExpandBack;

  @NonNull
  public final AppCompatImageView ivFakeView;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final RecyclerView rvCp;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvExpendTitle;

  @NonNull
  public final NestedScrollView viewEmpty;

  /**
   * The getter reads this field; only a subclass setter writes it.
   */
  @Bindable
  protected CpDetailViewModel mCpDetailViewModel;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it;
   * each view is assigned once here and then stays fixed as a final field.
   */
  protected ActivityCpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Toolbar clCollapse, CollapsingToolbarLayout collapseToolbar,
      AppCompatImageView ivCollapseBack, AppCompatImageView ivExpandBack,
      AppCompatImageView ivFakeView, AppCompatImageView ivThumbnail, RecyclerView rvCp,
      SwipeRefreshLayout swipeLayout, TextView tvEmpty, AppCompatTextView tvExpendTitle,
      NestedScrollView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clCollapse = clCollapse;
    this.collapseToolbar = collapseToolbar;
    this.ivCollapseBack = ivCollapseBack;
    this.ivExpandBack = ivExpandBack;
    this.ivFakeView = ivFakeView;
    this.ivThumbnail = ivThumbnail;
    this.rvCp = rvCp;
    this.swipeLayout = swipeLayout;
    this.tvEmpty = tvEmpty;
    this.tvExpendTitle = tvExpendTitle;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setCpDetailViewModel(@Nullable CpDetailViewModel cpDetailViewModel);

  @Nullable
  public CpDetailViewModel getCpDetailViewModel() {
    return mCpDetailViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityCpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cp_detail under root, attaching only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityCpDetailBinding>inflateInternal(inflater, R.layout.activity_cp_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path inflates with no parent and never attaches, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ActivityCpDetailBinding>inflateInternal(inflater, R.layout.activity_cp_detail, null, false, component);
  }

  public static ActivityCpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, looking up the binding for the activity_cp_detail
    // layout id and casting it to this type.
    return (ActivityCpDetailBinding)bind(component, view, R.layout.activity_cp_detail);
  }
}
