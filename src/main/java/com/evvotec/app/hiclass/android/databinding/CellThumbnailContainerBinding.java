/*
 * Exposes direct references to the twenty views of the cell_thumbnail_container layout, so callers
 * can fill and show them from code. No bindable variables are declared, so none of these views is
 * updated automatically. The fields cover AppCompat image and text views, plain Views, two inner
 * ConstraintLayouts and a Group, all in the types the layout gives them. Instances come from the
 * inflate and bind overloads. These use DataBindingUtil's default component unless a component is
 * passed.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class CellThumbnailContainerBinding extends ViewDataBinding {
  /**
   * bundleContainer and thumbnailContainer are inner layouts. The root view itself is not exposed
   * by this class.
   */
  @NonNull
  public final ConstraintLayout bundleContainer;

  @NonNull
  public final AppCompatImageView ivBigThumb;

  @NonNull
  public final AppCompatImageView ivBigThumbPlay;

  @NonNull
  public final AppCompatImageView ivBundle1;

  @NonNull
  public final AppCompatImageView ivBundle2;

  @NonNull
  public final AppCompatImageView ivBundle3;

  @NonNull
  public final AppCompatImageView ivBundle4;

  /**
   * The play images, like the thumbnail images, are held as AppCompatImageView, so image methods
   * are available without a cast.
   */
  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlay2;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatImageView ivThumb2;

  @NonNull
  public final ConstraintLayout thumbnailContainer;

  @NonNull
  public final AppCompatTextView tvBundleMore;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * A ConstraintLayout Group applies the visibility set on it to every view it references.
   */
  @NonNull
  public final Group vBundleMore;

  /**
   * These five are held only as View, so just the base View methods are reachable without a cast.
   */
  @NonNull
  public final View vDim;

  @NonNull
  public final View vDimBigThumb;

  @NonNull
  public final View vDimThumb1;

  @NonNull
  public final View vDimThumb2;

  @NonNull
  public final View viewMore;

  /**
   * Parameters arrive in alphabetical field order rather than layout order. The subclass supplies
   * each one from its slot in the bound-view array, for example bundleContainer from slot 13.
   */
  protected CellThumbnailContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bundleContainer, AppCompatImageView ivBigThumb,
      AppCompatImageView ivBigThumbPlay, AppCompatImageView ivBundle1,
      AppCompatImageView ivBundle2, AppCompatImageView ivBundle3, AppCompatImageView ivBundle4,
      AppCompatImageView ivPlay, AppCompatImageView ivPlay2, AppCompatImageView ivThumb,
      AppCompatImageView ivThumb2, ConstraintLayout thumbnailContainer,
      AppCompatTextView tvBundleMore, AppCompatTextView tvMore, Group vBundleMore, View vDim,
      View vDimBigThumb, View vDimThumb1, View vDimThumb2, View viewMore) {
    // The subclass passes zero local fields, because no observable data is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleContainer = bundleContainer;
    this.ivBigThumb = ivBigThumb;
    this.ivBigThumbPlay = ivBigThumbPlay;
    this.ivBundle1 = ivBundle1;
    this.ivBundle2 = ivBundle2;
    this.ivBundle3 = ivBundle3;
    this.ivBundle4 = ivBundle4;
    this.ivPlay = ivPlay;
    this.ivPlay2 = ivPlay2;
    this.ivThumb = ivThumb;
    this.ivThumb2 = ivThumb2;
    this.thumbnailContainer = thumbnailContainer;
    this.tvBundleMore = tvBundleMore;
    this.tvMore = tvMore;
    this.vBundleMore = vBundleMore;
    this.vDim = vDim;
    this.vDimBigThumb = vDimBigThumb;
    this.vDimThumb1 = vDimThumb1;
    this.vDimThumb2 = vDimThumb2;
    this.viewMore = viewMore;
  }

  @NonNull
  public static CellThumbnailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellThumbnailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // registered for this layout.
    return ViewDataBinding.<CellThumbnailContainerBinding>inflateInternal(inflater, R.layout.cell_thumbnail_container, root, attachToRoot, component);
  }

  @NonNull
  public static CellThumbnailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellThumbnailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the container is returned detached.
    return ViewDataBinding.<CellThumbnailContainerBinding>inflateInternal(inflater, R.layout.cell_thumbnail_container, null, false, component);
  }

  public static CellThumbnailContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellThumbnailContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cell_thumbnail_container.
    return (CellThumbnailContainerBinding)bind(component, view, R.layout.cell_thumbnail_container);
  }
}
