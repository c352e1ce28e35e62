/*
 * Binds the layout item_section_banner_a, exposing a single RollingBanner and carrying two
 * bindable variables: the SectionMain item and the TimelineViewModel. Both setters are abstract,
 * so the subclass decides how a new value is recorded and rebound. The getters only read the
 * protected fields that the subclass writes. Inflate and bind overloads fill in the default
 * component when none is given, and all reach inflateInternal or bind with the
 * item_section_banner_a layout id.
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
import com.evvotec.app.hiclass.android.net.model.SectionMain;
import com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingBanner;
import com.evvotec.app.hiclass.android.ui.main.TimelineViewModel;

public abstract class ItemSectionBannerABinding extends ViewDataBinding {
  @NonNull
  public final RollingBanner banner;

  @Bindable
  protected TimelineViewModel mTimeLineViewModel;

  @Bindable
  protected SectionMain mItem;

  protected ItemSectionBannerABinding(Object _bindingComponent, View _root, int _localFieldCount,
      RollingBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setTimeLineViewModel(@Nullable TimelineViewModel timeLineViewModel);

  @Nullable
  public TimelineViewModel getTimeLineViewModel() {
    return mTimeLineViewModel;
  }

  public abstract void setItem(@Nullable SectionMain item);

  @Nullable
  public SectionMain getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionBannerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBannerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot false the view is sized for
    // root but left detached.
    return ViewDataBinding.<ItemSectionBannerABinding>inflateInternal(inflater, R.layout.item_section_banner_a, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionBannerABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBannerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ItemSectionBannerABinding>inflateInternal(inflater, R.layout.item_section_banner_a, null, false, component);
  }

  public static ItemSectionBannerABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionBannerABinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_section_banner_a.
    return (ItemSectionBannerABinding)bind(component, view, R.layout.item_section_banner_a);
  }
}
