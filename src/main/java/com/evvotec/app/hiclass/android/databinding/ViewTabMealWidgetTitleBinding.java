/*
 * Holds the title text view of a meal widget tab layout and offers static ways to inflate that
 * layout or bind an existing view to it. The component-free overloads substitute DataBindingUtil's
 * default component. From there, every inflate ends in inflateInternal and every bind ends in the
 * base bind, each with the view_tab_meal_widget_title resource.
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

public abstract class ViewTabMealWidgetTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the already resolved text view. The local field count is handed straight to the base
   * class.
   */
  protected ViewTabMealWidgetTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTabMealWidgetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Whether the root is attached to root depends only on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabMealWidgetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTabMealWidgetTitleBinding>inflateInternal(inflater, R.layout.view_tab_meal_widget_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabMealWidgetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabMealWidgetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params come from a container, and the view is not attached.
    return ViewDataBinding.<ViewTabMealWidgetTitleBinding>inflateInternal(inflater, R.layout.view_tab_meal_widget_title, null, false, component);
  }

  public static ViewTabMealWidgetTitleBinding bind(@NonNull View v) {
    // Uses the default component. v should be the root of a view inflated from this layout.
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabMealWidgetTitleBinding bind(@NonNull View v,
      @Nullable Object component) {
    // Returns the base result cast to this type. The cast relies on the layout id matching the one
    // v was built from.
    return (ViewTabMealWidgetTitleBinding)bind(component, v, R.layout.view_tab_meal_widget_title);
  }
}
