/*
 * Declares the views of the activity_login_iscream layout as final fields: an included loading
 * layout, an included toolbar and a WebView. Static factories inflate or bind that layout through
 * ViewDataBinding. Every overload funnels into inflateInternal or bind with
 * R.layout.activity_login_iscream, and uses the default component when none is given.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityLoginIscreamBinding extends ViewDataBinding {
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass the views already located in the inflated tree; the local field count tells
   * the base class how many observed fields to track.
   */
  protected ActivityLoginIscreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBinding layoutLoading, ToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLoginIscreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginIscreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginIscreamBinding>inflateInternal(inflater, R.layout.activity_login_iscream, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginIscreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginIscreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginIscreamBinding>inflateInternal(inflater, R.layout.activity_login_iscream, null, false, component);
  }

  public static ActivityLoginIscreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginIscreamBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and casts it to this type.
    return (ActivityLoginIscreamBinding)bind(component, view, R.layout.activity_login_iscream);
  }
}
