/*
 * Gives typed access to the twelve views of the cell_new_thumbnail_container layout through public
 * final fields, so callers never look views up by id. The static inflate methods build a new view
 * tree from that layout, and bind wraps a tree that already exists. Either way the result is a
 * concrete subclass, such as CellNewThumbnailContainerBindingImpl, which passes each view to the
 * constructor here. No field is marked bindable, so the object only holds view references.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class CellNewThumbnailContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clThumbnailParentContainer;

  /**
   * Typed as a plain View, like ivPlay2Dim, ivPlayDim and viewMore, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View ivBigPlayDim;

  @NonNull
  public final AppCompatImageView ivBigThumb;

  @NonNull
  public final AppCompatImageView ivBigThumbPlay;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlay2;

  @NonNull
  public final View ivPlay2Dim;

  @NonNull
  public final View ivPlayDim;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatImageView ivThumb2;

  /**
   * The only text view among the fields; every other child field is an image view or a plain View.
   */
  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final View viewMore;

  /**
   * CellNewThumbnailContainerBindingImpl passes 0 for _localFieldCount and the matching entries of
   * its view array for the rest, and every field is then fixed for the life of the binding.
   */
  protected CellNewThumbnailContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clThumbnailParentContainer, View ivBigPlayDim,
      AppCompatImageView ivBigThumb, AppCompatImageView ivBigThumbPlay, AppCompatImageView ivPlay,
      AppCompatImageView ivPlay2, View ivPlay2Dim, View ivPlayDim, AppCompatImageView ivThumb,
      AppCompatImageView ivThumb2, AppCompatTextView tvMore, View viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clThumbnailParentContainer = clThumbnailParentContainer;
    this.ivBigPlayDim = ivBigPlayDim;
    this.ivBigThumb = ivBigThumb;
    this.ivBigThumbPlay = ivBigThumbPlay;
    this.ivPlay = ivPlay;
    this.ivPlay2 = ivPlay2;
    this.ivPlay2Dim = ivPlay2Dim;
    this.ivPlayDim = ivPlayDim;
    this.ivThumb = ivThumb;
    this.ivThumb2 = ivThumb2;
    this.tvMore = tvMore;
    this.viewMore = viewMore;
  }

  /**
   * Fills in the default component from DataBindingUtil and then inflates
   * R.layout.cell_new_thumbnail_container. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static CellNewThumbnailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewThumbnailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewThumbnailContainerBinding>inflateInternal(inflater, R.layout.cell_new_thumbnail_container, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the returned root view has no
   * parent.
   */
  @NonNull
  public static CellNewThumbnailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewThumbnailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellNewThumbnailContainerBinding>inflateInternal(inflater, R.layout.cell_new_thumbnail_container, null, false, component);
  }

  /**
   * Wraps a view that was already inflated rather than creating one. The cast in the overload
   * below assumes the view came from cell_new_thumbnail_container.
   */
  public static CellNewThumbnailContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNewThumbnailContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellNewThumbnailContainerBinding)bind(component, view, R.layout.cell_new_thumbnail_container);
  }
}
