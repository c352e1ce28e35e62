/*
 * Typed view holder for the activity_present layout, exposing its cancel text, toolbar, title and
 * WebView as final fields. All inflate and bind factories resolve against
 * R.layout.activity_present, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityPresentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnToolbarCancel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * The concrete subclass supplies the views already located in the inflated hierarchy; each field
   * is assigned once here.
   */
  protected ActivityPresentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnToolbarCancel, Toolbar toolbar, TextView toolbarTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolbarCancel = btnToolbarCancel;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only uses root's layout
   * parameters.
   */
  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPresentBinding>inflateInternal(inflater, R.layout.activity_present, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPresentBinding>inflateInternal(inflater, R.layout.activity_present, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, instead of inflating a new one.
   */
  public static ActivityPresentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPresentBinding)bind(component, view, R.layout.activity_present);
  }
}
