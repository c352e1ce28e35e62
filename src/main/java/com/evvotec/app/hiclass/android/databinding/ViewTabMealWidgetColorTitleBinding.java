/*
 * Gives typed access to the single title text view of a meal widget tab layout, plus static entry
 * points that create or attach the binding. Each inflate overload ends in inflateInternal with the
 * same layout resource, and each bind overload ends in the base bind call. The layout id is
 * therefore fixed here, and the text view reaches the constructor already resolved.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewTabMealWidgetColorTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount goes to the base class as the number of observed fields this binding tracks.
   */
  protected ViewTabMealWidgetColorTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTabMealWidgetColorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabMealWidgetColorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchecked, and null is allowed by its annotation.
    return ViewDataBinding.<ViewTabMealWidgetColorTitleBinding>inflateInternal(inflater, R.layout.view_tab_meal_widget_color_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabMealWidgetColorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabMealWidgetColorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewTabMealWidgetColorTitleBinding>inflateInternal(inflater, R.layout.view_tab_meal_widget_color_title, null, false, component);
  }

  public static ViewTabMealWidgetColorTitleBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabMealWidgetColorTitleBinding bind(@NonNull View v,
      @Nullable Object component) {
    // The base call finds or creates the binding for v against this layout. The cast assumes v was
    // inflated from that layout.
    return (ViewTabMealWidgetColorTitleBinding)bind(component, v, R.layout.view_tab_meal_widget_color_title);
  }
}
