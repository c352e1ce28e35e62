/*
 * Declares the binding for the item_rolling_banners layout, which exposes a single
 * RollingBannerView as viewRollingBanner and carries no bindable variables. Each inflate and bind
 * factory resolves to ViewDataBinding.inflateInternal or bind with that layout, with the shorter
 * overloads supplying DataBindingUtil's default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView;

public abstract class ItemRollingBannersBinding extends ViewDataBinding {
  @NonNull
  public final RollingBannerView viewRollingBanner;

  protected ItemRollingBannersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RollingBannerView viewRollingBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRollingBanner = viewRollingBanner;
  }

  @NonNull
  public static ItemRollingBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root also supplies layout params
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRollingBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes the component as a plain Object and forwards it unchanged.
    return ViewDataBinding.<ItemRollingBannersBinding>inflateInternal(inflater, R.layout.item_rolling_banners, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRollingBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRollingBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRollingBannersBinding>inflateInternal(inflater, R.layout.item_rolling_banners, null, false, component);
  }

  public static ItemRollingBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRollingBannersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_rolling_banners.
    return (ItemRollingBannersBinding)bind(component, view, R.layout.item_rolling_banners);
  }
}
