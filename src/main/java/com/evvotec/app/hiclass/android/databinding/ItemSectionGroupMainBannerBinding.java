/*
 * Gives typed access to the thumbnail, ad id, title and subtitle views of the
 * item_section_group_main_banner layout, plus a bindable SectionContents item. Static inflate
 * overloads build the view tree from that layout through ViewDataBinding.inflateInternal, and bind
 * attaches to a tree that is already inflated. The subclass they return implements setItem.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SectionContents;

public abstract class ItemSectionGroupMainBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvAdId;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Backing field for getItem; the subclass's setItem writes it, and it stays null until then.
   */
  @Bindable
  protected SectionContents mItem;

  /**
   * Receives views already located in the inflated tree and keeps them in public final fields, so
   * callers reach them without findViewById.
   */
  protected ItemSectionGroupMainBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivThumbnail, AppCompatTextView tvAdId,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvAdId = tvAdId;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable SectionContents Item);

  @Nullable
  public SectionContents getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionGroupMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionGroupMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionGroupMainBannerBinding>inflateInternal(inflater, R.layout.item_section_group_main_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionGroupMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionGroupMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemSectionGroupMainBannerBinding>inflateInternal(inflater, R.layout.item_section_group_main_banner, null, false, component);
  }

  public static ItemSectionGroupMainBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionGroupMainBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_section_group_main_banner.
    return (ItemSectionGroupMainBannerBinding)bind(component, view, R.layout.item_section_group_main_banner);
  }
}
