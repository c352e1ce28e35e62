/*
 * Gives typed access to the four views of the image and video viewer layout, two ImageViews, a
 * TextView and a PhotoViewPager, and declares no bound variables, so the binding only holds views.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_image_video_viewer and cast the result to this type, with the shorter
 * overloads filling in DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.detail.PhotoViewPager;

/**
 * Abstract; it declares only view fields and factories, so instances come from the factory methods
 * below.
 */
public abstract class ActivityImageVideoViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivBtnDownload;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final PhotoViewPager vpViewpager;

  /**
   * Stores views the caller has already located; the local field count goes straight to the base
   * class.
   */
  protected ActivityImageVideoViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBtnClose, ImageView ivBtnDownload, TextView tvPage,
      PhotoViewPager vpViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnClose = ivBtnClose;
    this.ivBtnDownload = ivBtnDownload;
    this.tvPage = tvPage;
    this.vpViewpager = vpViewpager;
  }

  /**
   * Uses the default binding component and attaches the inflated tree to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityImageVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImageVideoViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_video_viewer, root, attachToRoot, component);
  }

  /**
   * Delegates to the component overload, which inflates with a null parent and does not attach.
   */
  @NonNull
  public static ActivityImageVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityImageVideoViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_video_viewer, null, false, component);
  }

  /**
   * Builds the binding over an existing view inflated from this layout rather than inflating
   * again.
   */
  @NonNull
  public static ActivityImageVideoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageVideoViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to the base bind selects the binding class that comes back, which the
    // cast depends on.
    return (ActivityImageVideoViewerBinding)bind(component, view, R.layout.activity_image_video_viewer);
  }
}
