/*
 * Gives typed access to the activity_multi_photo_detail layout: a download icon, an image
 * RecyclerView, a toolbar with its title text, and a ViewPager2. It declares no bindable
 * variables, so instances only give direct access to views. The static factories either inflate a
 * new tree or wrap an existing one. The overloads without a component argument fill in
 * DataBindingUtil's default and delegate to the deprecated forms that take one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityMultiPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * A plain MaterialToolbar view, unlike the layouts here that expose their toolbar as a nested
   * ToolbarBinding.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final ViewPager2 vp;

  protected ActivityMultiPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDownload, RecyclerView rvImages, MaterialToolbar toolbar,
      AppCompatTextView tvToolbarTitle, ViewPager2 vp) {
    // The subclass passes how many observable local fields it tracks; the other arguments are the
    // views it found in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMultiPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultiPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityMultiPhotoDetailBinding>inflateInternal(inflater, R.layout.activity_multi_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultiPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityMultiPhotoDetailBinding>inflateInternal(inflater, R.layout.activity_multi_photo_detail, null, false, component);
  }

  public static ActivityMultiPhotoDetailBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiPhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_multi_photo_detail for the cast to this type to hold.
    return (ActivityMultiPhotoDetailBinding)bind(component, view, R.layout.activity_multi_photo_detail);
  }
}
