/*
 * Holds the single ImageView of the fragment_section_tab_image layout and offers static factories
 * that inflate that layout or bind an existing root view. Overloads without a component use the
 * default data-binding component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * The binding exposes only ivBanner; it has no variables.
 */
public abstract class FragmentSectionTabImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  /**
   * The count of observed slots is passed straight on to the base class.
   */
  protected FragmentSectionTabImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static FragmentSectionTabImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionTabImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSectionTabImageBinding>inflateInternal(inflater, R.layout.fragment_section_tab_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSectionTabImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionTabImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root.
    return ViewDataBinding.<FragmentSectionTabImageBinding>inflateInternal(inflater, R.layout.fragment_section_tab_image, null, false, component);
  }

  /**
   * The view passed in must be the root of fragment_section_tab_image.
   */
  public static FragmentSectionTabImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionTabImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so a view from another layout will not bind here.
    return (FragmentSectionTabImageBinding)bind(component, view, R.layout.fragment_section_tab_image);
  }
}
