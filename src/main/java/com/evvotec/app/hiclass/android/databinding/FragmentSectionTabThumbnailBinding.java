/*
 * Holds twelve views of the fragment_section_tab_thumbnail layout, grouped by suffix 1 to 3. Each
 * group has a LinearLayout container, an ImageView and two TextViews. Static factories inflate the
 * layout or bind an existing root. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and every path ends in inflateInternal or bind with that
 * one layout id.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * The binding declares no variables; callers fill the views directly through these references.
 */
public abstract class FragmentSectionTabThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb1;

  @NonNull
  public final ImageView ivThumb2;

  @NonNull
  public final ImageView ivThumb3;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvSubTitle3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final LinearLayout viewContainer1;

  @NonNull
  public final LinearLayout viewContainer2;

  @NonNull
  public final LinearLayout viewContainer3;

  /**
   * The twelve views arrive grouped by kind rather than by index: thumbs, then subtitles, then
   * titles, then containers. A subclass must pass them in exactly this order, or views end up in
   * the wrong fields.
   */
  protected FragmentSectionTabThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivThumb1, ImageView ivThumb2, ImageView ivThumb3,
      TextView tvSubTitle1, TextView tvSubTitle2, TextView tvSubTitle3, TextView tvTitle1,
      TextView tvTitle2, TextView tvTitle3, LinearLayout viewContainer1,
      LinearLayout viewContainer2, LinearLayout viewContainer3) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is assigned once here and stays fixed for the life of the binding.
    this.ivThumb1 = ivThumb1;
    this.ivThumb2 = ivThumb2;
    this.ivThumb3 = ivThumb3;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewContainer1 = viewContainer1;
    this.viewContainer2 = viewContainer2;
    this.viewContainer3 = viewContainer3;
  }

  @NonNull
  public static FragmentSectionTabThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionTabThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_section_tab_thumbnail under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSectionTabThumbnailBinding>inflateInternal(inflater, R.layout.fragment_section_tab_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSectionTabThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionTabThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root must be added by the
    // caller.
    return ViewDataBinding.<FragmentSectionTabThumbnailBinding>inflateInternal(inflater, R.layout.fragment_section_tab_thumbnail, null, false, component);
  }

  public static FragmentSectionTabThumbnailBinding bind(@NonNull View view) {
    // The view must be the root of fragment_section_tab_thumbnail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionTabThumbnailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, so it only works on a view inflated from
    // this layout.
    return (FragmentSectionTabThumbnailBinding)bind(component, view, R.layout.fragment_section_tab_thumbnail);
  }
}
