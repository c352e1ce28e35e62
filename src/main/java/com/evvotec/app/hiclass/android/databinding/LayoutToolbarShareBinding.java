/*
 * Exposes the toolbar, its title and a share image from the share toolbar layout, with static
 * factories that inflate or bind that layout. No binding variables are declared, so callers set
 * the title and handle share clicks through the fields. Factories without a component argument
 * forward to DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class LayoutToolbarShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Fields are assigned in parameter order; a subclass must pass the image, the toolbar and the
   * title in this order.
   */
  protected LayoutToolbarShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivShare, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * attachToRoot true adds the inflated toolbar to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the library return the binding class registered for
    // layout_toolbar_share.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the toolbar to a view hierarchy itself.
    return ViewDataBinding.<LayoutToolbarShareBinding>inflateInternal(inflater, R.layout.layout_toolbar_share, null, false, component);
  }

  public static LayoutToolbarShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_toolbar_share tree for the cast to hold.
    return (LayoutToolbarShareBinding)bind(component, view, R.layout.layout_toolbar_share);
  }
}
