/*
 * Abstract binding for the rolling-banner layout: it exposes a CardView, a text view and a
 * ViewPager2 and declares no bindable variables. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and those without a component use
 * DataBindingUtil's default one. The protected constructor stores the three views that a subclass
 * passes in.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewRollingBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cbPage;

  @NonNull
  public final AppCompatTextView tvPage;

  @NonNull
  public final ViewPager2 vpBanners;

  /**
   * View parameters are in alphabetical order of field name; a subclass must pass the CardView,
   * the text view and then the pager.
   */
  protected ViewRollingBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cbPage, AppCompatTextView tvPage, ViewPager2 vpBanners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPage = cbPage;
    this.tvPage = tvPage;
    this.vpBanners = vpBanners;
  }

  @NonNull
  public static ViewRollingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_rolling_banner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewRollingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.
    return ViewDataBinding.<ViewRollingBannerBinding>inflateInternal(inflater, R.layout.view_rolling_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRollingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_rolling_banner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewRollingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRollingBannerBinding>inflateInternal(inflater, R.layout.view_rolling_banner, null, false, component);
  }

  public static ViewRollingBannerBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component, R.layout.view_rolling_banner)
   */
  @Deprecated
  public static ViewRollingBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_rolling_banner.
    return (ViewRollingBannerBinding)bind(component, view, R.layout.view_rolling_banner);
  }
}
