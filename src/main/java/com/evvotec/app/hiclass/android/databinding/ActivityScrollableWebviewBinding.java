/*
 * Declares the back icon, title text and WebView of activity_scrollable_webview as public final
 * fields. Static inflate forms build a new tree from that layout, and bind forms wrap an existing
 * one. The short forms supply DataBindingUtil's default component and delegate to the deprecated
 * forms, which do the work with R.layout.activity_scrollable_webview.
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
 * Binding for activity_scrollable_webview. It holds the views by id.
 */
public abstract class ActivityScrollableWebviewBinding extends ViewDataBinding {
  /**
   * The fields are set once by the protected constructor and are marked non-null.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * A subclass passes its found views in this order: back icon, title, then web view.
   */
  protected ActivityScrollableWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatTextView toolbarTitle,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityScrollableWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScrollableWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScrollableWebviewBinding>inflateInternal(inflater, R.layout.activity_scrollable_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScrollableWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScrollableWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScrollableWebviewBinding>inflateInternal(inflater, R.layout.activity_scrollable_webview, null, false, component);
  }

  public static ActivityScrollableWebviewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScrollableWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view. The cast expects a view
    // from activity_scrollable_webview.
    return (ActivityScrollableWebviewBinding)bind(component, view, R.layout.activity_scrollable_webview);
  }
}
