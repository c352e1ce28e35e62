/*
 * Declares the binding for the item_rolling_banner layout: it holds the thumbnail image view and
 * the tvAdId text view found in that layout plus a PostMainBannerModel slot, while the concrete
 * subclass decides what setItem does with the model. The static inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or bind with this layout, the shorter overloads filling in
 * DataBindingUtil's default component.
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
import com.evvotec.app.hiclass.android.refactoring.model.PostMainBannerModel;

public abstract class ItemRollingBannerBinding extends ViewDataBinding {
  @Bindable
  protected PostMainBannerModel mItem;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final TextView tvAdId;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located by the subclass constructor.
   */
  protected ItemRollingBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivThumbnail, TextView tvAdId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvAdId = tvAdId;
  }

  public abstract void setItem(@Nullable PostMainBannerModel item);

  @Nullable
  public PostMainBannerModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRollingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRollingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRollingBannerBinding>inflateInternal(inflater, R.layout.item_rolling_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRollingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRollingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemRollingBannerBinding>inflateInternal(inflater, R.layout.item_rolling_banner, null, false, component);
  }

  public static ItemRollingBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRollingBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from item_rolling_banner.
    return (ItemRollingBannerBinding)bind(component, view, R.layout.item_rolling_banner);
  }
}
