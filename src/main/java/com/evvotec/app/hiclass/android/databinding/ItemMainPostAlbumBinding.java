/*
 * Declares the views and the bound post of the album post card in the main list, plus static
 * factories that inflate its layout or attach to an existing view. Callers get an instance from
 * inflate or bind and hand a PostView to setItem. The implementing subclass stores it in mItem and
 * maps it onto the header, post type, subtitle and card. ivPlay and ivThumb are exposed here, but
 * the subclass never sets their content, so callers fill them in.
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

public abstract class ItemMainPostAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ConstraintLayout vHeader;

  /**
   * Last post given to setItem, null until then; the subclass reads it on each rebind and each
   * click.
   */
  @Bindable
  protected PostView mItem;

  protected ItemMainPostAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView ivThumb, TextView tvPostType, TextView tvSubTitle,
      ConstraintLayout vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.tvPostType = tvPostType;
    this.tvSubTitle = tvSubTitle;
    this.vHeader = vHeader;
  }

  @Nullable
  public PostView getItem() {
    return mItem;
  }

  /**
   * The subclass marks the item dirty and requests a rebind instead of updating views inside this
   * call.
   */
  public abstract void setItem(@Nullable PostView item);

  @NonNull
  public static ItemMainPostAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so both inflate paths end in inflateInternal with the album
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPostAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainPostAlbumBinding>inflateInternal(inflater, R.layout.item_main_post_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainPostAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPostAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root for the caller to add.
    return ViewDataBinding.<ItemMainPostAlbumBinding>inflateInternal(inflater, R.layout.item_main_post_album, null, false, component);
  }

  public static ItemMainPostAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPostAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to build for the view.
    return (ItemMainPostAlbumBinding)bind(component, view, R.layout.item_main_post_album);
  }
}
