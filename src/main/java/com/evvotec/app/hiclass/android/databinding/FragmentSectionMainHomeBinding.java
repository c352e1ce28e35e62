/*
 * Holds typed references to seven views of the fragment_section_main_home layout and offers static
 * factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind call. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;

/**
 * Subclasses supply the view instances and the observed-slot count through the protected
 * constructor.
 */
public abstract class FragmentSectionMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnFloatingClose;

  @NonNull
  public final ImageView btnTop;

  @NonNull
  public final ImageView ivFloatingBanner;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView svScroller;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAdId;

  /**
   * _localFieldCount is the number of observed slots the subclass needs; the views are assigned
   * once here and never change.
   */
  protected FragmentSectionMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnFloatingClose, ImageView btnTop, ImageView ivFloatingBanner, RecyclerView rvList,
      NestedScrollView svScroller, SwipeRefreshLayout swipeRefresh, TextView tvAdId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFloatingClose = btnFloatingClose;
    this.btnTop = btnTop;
    this.ivFloatingBanner = ivFloatingBanner;
    this.rvList = rvList;
    this.svScroller = svScroller;
    this.swipeRefresh = swipeRefresh;
    this.tvAdId = tvAdId;
  }

  @NonNull
  public static FragmentSectionMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a caller only picks the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go through to the inflater unchanged; with a null parent nothing
    // is attached.
    return ViewDataBinding.<FragmentSectionMainHomeBinding>inflateInternal(inflater, R.layout.fragment_section_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSectionMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller has to add the returned root
    // view to the hierarchy.
    return ViewDataBinding.<FragmentSectionMainHomeBinding>inflateInternal(inflater, R.layout.fragment_section_main_home, null, false, component);
  }

  public static FragmentSectionMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this binding type.
    return (FragmentSectionMainHomeBinding)bind(component, view, R.layout.fragment_section_main_home);
  }
}
