/*
 * Declares the typed handle for a picture cell: a selection check box, a thumbnail image, a detail
 * icon, a plain selection view and one bindable SeeAllPhotoModel. inflate and bind build or attach
 * the item_file_see_all_picture layout and return the concrete binding chosen by the data binding
 * library. The short overloads pass the default component on to the overloads that are marked
 * deprecated. setItem is abstract and left to an implementing class, while getItem only reads the
 * stored field.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for item_file_see_all_picture. It holds the views by id and the bindable variables item.
 */
public abstract class ItemFileSeeAllPictureBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbSelect;

  @NonNull
  public final android.widget.ImageView imageThumbnail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDetail;

  @NonNull
  public final android.view.View viewSelect;

  /**
   * Stays null until setItem stores a model; getItem reads it directly.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.SeeAllPhotoModel mItem;

  /**
   * Stores the four views in final fields, so callers reach them without searching the view tree.
   */
  protected ItemFileSeeAllPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox cbSelect,
      android.widget.ImageView imageThumbnail,
      androidx.appcompat.widget.AppCompatImageView ivDetail,
      android.view.View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.imageThumbnail = imageThumbnail;
    this.ivDetail = ivDetail;
    this.viewSelect = viewSelect;
  }

  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SeeAllPhotoModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.SeeAllPhotoModel getItem() {
    return mItem;
  }

  /**
   * Same as the four-argument overload with the default component; attachToRoot decides whether
   * the view joins root.
   */
  @NonNull
  public static ItemFileSeeAllPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSeeAllPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileSeeAllPictureBinding>inflateInternal(inflater, R.layout.item_file_see_all_picture, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated view is not attached to anything.
   */
  @NonNull
  public static ItemFileSeeAllPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSeeAllPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileSeeAllPictureBinding>inflateInternal(inflater, R.layout.item_file_see_all_picture, null, false, component);
  }

  /**
   * Attaches this binding type to an already inflated picture view using the default component.
   */
  public static ItemFileSeeAllPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileSeeAllPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileSeeAllPictureBinding)bind(component, view, R.layout.item_file_see_all_picture);
  }
}
