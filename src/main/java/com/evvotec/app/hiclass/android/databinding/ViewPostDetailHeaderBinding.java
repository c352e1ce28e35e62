/*
 * Holds typed references to the post detail header's five views and inflates or binds the
 * view_post_detail_header layout. Every inflate overload ends in inflateInternal with that layout
 * id. The overloads without a parent pass a null root and attachToRoot false, so the returned view
 * is left detached. bind casts the binding found for an existing view of that layout.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewPostDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass locates the views and passes them in; the fields are final, so they cannot be
   * swapped later.
   */
  protected ViewPostDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageFilterView ivThumb, AppCompatTextView tvDate, AppCompatTextView tvName,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivThumb = ivThumb;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ViewPostDetailHeaderBinding>inflateInternal(inflater, R.layout.view_post_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached view that the caller must
    // add itself.
    return ViewDataBinding.<ViewPostDetailHeaderBinding>inflateInternal(inflater, R.layout.view_post_detail_header, null, false, component);
  }

  public static ViewPostDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPostDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_post_detail_header.
    return (ViewPostDetailHeaderBinding)bind(component, view, R.layout.view_post_detail_header);
  }
}
