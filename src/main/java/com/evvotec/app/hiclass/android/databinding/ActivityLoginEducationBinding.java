/*
 * Declares the typed binding for the activity_login_education layout, giving direct handles to the
 * included loading and toolbar bindings and to a WebView. It declares no bindable variables, so
 * callers reach the screen only through these fields. The inflate overloads call inflateInternal
 * with this layout id, and bind wraps a view that was already inflated from it.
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

public abstract class ActivityLoginEducationBinding extends ViewDataBinding {
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  protected ActivityLoginEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBinding layoutLoading, ToolbarBinding toolbar, WebView webView) {
    // _localFieldCount tells the parent how many observable sources the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLoginEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<ActivityLoginEducationBinding>inflateInternal(inflater, R.layout.activity_login_education, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is detached and gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityLoginEducationBinding>inflateInternal(inflater, R.layout.activity_login_education, null, false, bindingComponent);
  }

  public static ActivityLoginEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginEducationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from activity_login_education, because the cast assumes the returned
    // binding is of this type.
    return (ActivityLoginEducationBinding)bind(bindingComponent, view, R.layout.activity_login_education);
  }
}
