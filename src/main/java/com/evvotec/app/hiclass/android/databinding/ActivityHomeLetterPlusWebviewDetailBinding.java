/*
 * Declares the binding for the activity_home_letter_plus_webview_detail layout, which exposes an
 * included toolbar binding and a WebView and declares no variables. Both fields are final and set
 * once through the protected constructor. The static inflate overloads build a new view tree, and
 * the bind overloads wrap an existing one. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the layout
 * id to the library.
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

public abstract class ActivityHomeLetterPlusWebviewDetailBinding extends ViewDataBinding {
  /**
   * The toolbar is a full binding of an included layout, so it has its own invalidation and
   * lifecycle, separate from the WebView.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView wvContents;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the other two arguments are
   * stored as given.
   */
  protected ActivityHomeLetterPlusWebviewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, WebView wvContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.wvContents = wvContents;
  }

  @NonNull
  public static ActivityHomeLetterPlusWebviewDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeLetterPlusWebviewDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree: a null parent with attachToRoot false means the caller must attach
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityHomeLetterPlusWebviewDetailBinding>inflateInternal(inflater, R.layout.activity_home_letter_plus_webview_detail, null, false, component);
  }

  @NonNull
  public static ActivityHomeLetterPlusWebviewDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeLetterPlusWebviewDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the new tree to
    // it.
    return ViewDataBinding.<ActivityHomeLetterPlusWebviewDetailBinding>inflateInternal(inflater, R.layout.activity_home_letter_plus_webview_detail, root, attachToRoot, component);
  }

  public static ActivityHomeLetterPlusWebviewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHomeLetterPlusWebviewDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout and casts the library's general result to this type.
    return (ActivityHomeLetterPlusWebviewDetailBinding)bind(component, view, R.layout.activity_home_letter_plus_webview_detail);
  }
}
