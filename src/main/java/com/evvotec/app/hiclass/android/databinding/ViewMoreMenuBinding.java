/*
 * Holds typed references to the five views of a more-menu row: two dividers, an icon, an arrow and
 * a title. Static factories inflate R.layout.view_more_menu or bind an existing view of it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal or bind. A subclass for the layout fills the final fields
 * through the protected constructor.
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

import com.evvotec.app.hiclass.android.R;

public abstract class ViewMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final View dividerFull;

  @NonNull
  public final View dividerMargin;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMenuTitle;

  /**
   * Stores each view once; the final fields stay tied to the tree this binding was built from.
   * Argument order matters because dividerFull and dividerMargin share a type, as do ivArrow and
   * ivIcon.
   */
  protected ViewMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerFull, View dividerMargin, AppCompatImageView ivArrow, AppCompatImageView ivIcon,
      AppCompatTextView tvMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerFull = dividerFull;
    this.dividerMargin = dividerMargin;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvMenuTitle = tvMenuTitle;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ViewMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMoreMenuBinding>inflateInternal(inflater, R.layout.view_more_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the row has no parent-derived layout params
   * until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ViewMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMoreMenuBinding>inflateInternal(inflater, R.layout.view_more_menu, null, false, component);
  }

  public static ViewMoreMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view came from R.layout.view_more_menu.
   */
  @Deprecated
  public static ViewMoreMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMoreMenuBinding)bind(component, view, R.layout.view_more_menu);
  }
}
