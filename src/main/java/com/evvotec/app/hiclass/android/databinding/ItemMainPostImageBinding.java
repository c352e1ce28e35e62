/*
 * Defines the binding type for the image post row: it exposes a thumbnail ImageView, two TextViews
 * for post type and subtitle, a header ConstraintLayout and a bindable PostView item. Static
 * factories inflate item_main_post_image or wrap a view inflated from it, and return the concrete
 * subclass, which implements setItem. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostView;

/**
 * Inflated binder for R.layout.item_main_post_image
 * Data Binding
 */
public abstract class ItemMainPostImageBinding extends ViewDataBinding {

  public final ImageView ivThumb;

  public final TextView tvPostType;

  public final TextView tvSubTitle;

  public final ConstraintLayout vHeader;

  /**
   * Holds the value last given to the subclass's setItem; getItem returns it, and it is null until
   * then.
   */
  @Bindable
  protected PostView mItem;

  /**
   * Receives the mapped views from the subclass constructor; each is stored once and never
   * reassigned.
   */
  protected ItemMainPostImageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView ivThumb, final TextView tvPostType, final TextView tvSubTitle, final ConstraintLayout vHeader
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvPostType = tvPostType;
    this.tvSubTitle = tvSubTitle;
    this.vHeader = vHeader;
  }

  public abstract void setItem(@Nullable final PostView item);

  @Nullable
  public PostView getItem() {
    return mItem;
  }

  public static ItemMainPostImageBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPostImageBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the root view is added to root.
    return (ItemMainPostImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_post_image, root, attachToRoot, component);
  }

  public static ItemMainPostImageBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPostImageBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // Parent is null, so the root comes back detached and without parent layout params.
    return (ItemMainPostImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_post_image, null, false, component);
  }

  public static ItemMainPostImageBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPostImageBinding bind(final View view, final Object component) {
    return (ItemMainPostImageBinding)bind(component, view, R.layout.item_main_post_image);
  }

}
