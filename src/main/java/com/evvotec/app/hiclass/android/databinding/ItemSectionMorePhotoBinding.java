/*
 * Abstract binding for the item_section_more_photo layout: it exposes a thumbnail image, a "more"
 * text view and an overlay view, plus one bindable PostFilesModel.FileModel item. The inflate
 * overloads create the layout through inflateInternal, and the bind overloads wrap an existing
 * view. Either path returns a concrete subclass that supplies the views to the constructor and
 * implements setItem. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel;

public abstract class ItemSectionMorePhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View viewMore;

  /**
   * Written only by the subclass's setItem and read back by getItem.
   */
  @Bindable
  protected PostFilesModel.FileModel mItem;

  /**
   * Stores the views that the subclass located, in the order ivThumbnail, tvMore, viewMore; that
   * order must match the subclass's casts.
   */
  protected ItemSectionMorePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivThumbnail, TextView tvMore, View viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvMore = tvMore;
    this.viewMore = viewMore;
  }

  /**
   * The subclass marks the item dirty and schedules a rebind instead of touching the views
   * directly.
   */
  public abstract void setItem(@Nullable PostFilesModel.FileModel item);

  @Nullable
  public PostFilesModel.FileModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionMorePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionMorePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionMorePhotoBinding>inflateInternal(inflater, R.layout.item_section_more_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionMorePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionMorePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached to a parent here, so the caller must place getRoot() itself.
    return ViewDataBinding.<ItemSectionMorePhotoBinding>inflateInternal(inflater, R.layout.item_section_more_photo, null, false, component);
  }

  public static ItemSectionMorePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionMorePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_section_more_photo.
    return (ItemSectionMorePhotoBinding)bind(component, view, R.layout.item_section_more_photo);
  }
}
