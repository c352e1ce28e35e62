/*
 * Exposes parts of the activity_webview_common layout: its web view, the container and two
 * included layouts, a toolbar and a loading layout, each held as its own binding. Every inflate
 * overload ends in inflateInternal with this layout. The overloads without a component fill in the
 * default one, and the one-argument form inflates with no parent. bind wraps a view tree that is
 * already inflated.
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
 * Binding for activity_webview_common. It holds the views by id.
 */
public abstract class ActivityWebviewCommonBinding extends ViewDataBinding {
  /**
   * Binding of the included loading layout, so its views are reached through this object rather
   * than as fields of this class.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.LoadingBinding layoutLoading;

  /**
   * This field is the included toolbar layout's binding, not a Toolbar widget.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.ToolbarBinding toolbar;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.LinearLayout webViewContainer;

  /**
   * Fields are stored as passed, and the subclass decides which mapped slot goes to which field.
   */
  protected ActivityWebviewCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.evvotec.app.hiclass.android.databinding.LoadingBinding layoutLoading,
      com.evvotec.app.hiclass.android.databinding.ToolbarBinding toolbar,
      android.webkit.WebView webView,
      android.widget.LinearLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.toolbar = toolbar;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewCommonBinding>inflateInternal(inflater, R.layout.activity_webview_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewCommonBinding>inflateInternal(inflater, R.layout.activity_webview_common, null, false, component);
  }

  public static ActivityWebviewCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view by this layout id and casts it to this type.
    return (ActivityWebviewCommonBinding)bind(component, view, R.layout.activity_webview_common);
  }
}
