/*
 * Defines the binding type for the edu info post row: it exposes the thumbnail ImageView and a
 * bindable PostView item. It also offers static factories that inflate item_main_post_edu_info or
 * wrap a view already inflated from it. Factories without a component argument fall back to
 * DataBindingUtil's default component, and every result is the concrete subclass that implements
 * setItem.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostView;

/**
 * Inflated binder for R.layout.item_main_post_edu_info
 * Data Binding
 */
public abstract class ItemMainPostEduInfoBinding extends ViewDataBinding {

  /**
   * Filled by the subclass constructor from the view mapped by the iv_thumb id; public for direct
   * access by callers.
   */
  public final ImageView ivThumb;

  /**
   * Set only through the concrete setItem; getItem returns it, or null before any item is bound.
   */
  @Bindable
  protected PostView mItem;

  protected ItemMainPostEduInfoBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView ivThumb
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
  }

  public abstract void setItem(@Nullable final PostView item);

  @Nullable
  public PostView getItem() {
    return mItem;
  }

  public static ItemMainPostEduInfoBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPostEduInfoBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view itself.
    return (ItemMainPostEduInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_post_edu_info, root, attachToRoot, component);
  }

  public static ItemMainPostEduInfoBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPostEduInfoBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return (ItemMainPostEduInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_post_edu_info, null, false, component);
  }

  public static ItemMainPostEduInfoBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPostEduInfoBinding bind(final View view, final Object component) {
    return (ItemMainPostEduInfoBinding)bind(component, view, R.layout.item_main_post_edu_info);
  }

}
