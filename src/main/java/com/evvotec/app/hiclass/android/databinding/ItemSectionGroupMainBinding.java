/*
 * Gives typed access to the RollingBanner and RollingViewPagerIndicator of the
 * item_section_group_main layout, and carries two bindable variables: a SectionMain item and a
 * TimelineViewModel. Static inflate overloads inflate that layout, and bind attaches to an
 * existing tree. The concrete subclass implements both setters, and its binding pass feeds both
 * variables to the banner. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingViewPagerIndicator;
import com.evvotec.app.hiclass.android.ui.main.TimelineViewModel;

public abstract class ItemSectionGroupMainBinding extends ViewDataBinding {
  @NonNull
  public final RollingBanner banner;

  @NonNull
  public final RollingViewPagerIndicator pagerIndicator;

  /**
   * The section whose rotate, duration, type and contents configure the banner.
   */
  @Bindable
  protected SectionMain mItem;

  /**
   * Passed with the item's type and contents when the banner adapter is set up; null until
   * setTimeLineViewModel is called.
   */
  @Bindable
  protected TimelineViewModel mTimeLineViewModel;

  protected ItemSectionGroupMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RollingBanner banner, RollingViewPagerIndicator pagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.pagerIndicator = pagerIndicator;
  }

  public abstract void setItem(@Nullable SectionMain Item);

  @Nullable
  public SectionMain getItem() {
    return mItem;
  }

  /**
   * ItemSectionGroupMainBindingImpl stores it and schedules a rebind; the two setters may be
   * called in either order.
   */
  public abstract void setTimeLineViewModel(@Nullable TimelineViewModel TimeLineViewModel);

  @Nullable
  public TimelineViewModel getTimeLineViewModel() {
    return mTimeLineViewModel;
  }

  @NonNull
  public static ItemSectionGroupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionGroupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemSectionGroupMainBinding>inflateInternal(inflater, R.layout.item_section_group_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionGroupMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionGroupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionGroupMainBinding>inflateInternal(inflater, R.layout.item_section_group_main, null, false, component);
  }

  public static ItemSectionGroupMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionGroupMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_section_group_main.
    return (ItemSectionGroupMainBinding)bind(component, view, R.layout.item_section_group_main);
  }
}
