/*
 * Abstract binding for the reply-header layout: it holds the two ordering buttons, the count text
 * view and two divider views, plus one bindable Integer for the reply count. setReplyCount is
 * abstract, so the subclass decides how a new count reaches the views, while getReplyCount only
 * returns the stored field. Every static inflate and bind overload routes to ViewDataBinding's
 * inflateInternal or bind with this layout id. When no component is given, DataBindingUtil's
 * default component is used.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewReplyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOrderLatest;

  @NonNull
  public final AppCompatButton btnOrderReg;

  @NonNull
  public final AppCompatTextView tvReplyHeaderCount;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vOrderDivider;

  @Bindable
  protected Integer mReplyCount;

  /**
   * View parameters arrive in alphabetical order of field name, and subclasses must pass them in
   * exactly this order.
   */
  protected ViewReplyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOrderLatest, AppCompatButton btnOrderReg,
      AppCompatTextView tvReplyHeaderCount, View vDivider, View vOrderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderLatest = btnOrderLatest;
    this.btnOrderReg = btnOrderReg;
    this.tvReplyHeaderCount = tvReplyHeaderCount;
    this.vDivider = vDivider;
    this.vOrderDivider = vOrderDivider;
  }

  /**
   * ViewReplyHeaderBindingImpl's version stores the value, raises a dirty bit, notifies listeners
   * and requests a rebind.
   */
  public abstract void setReplyCount(@Nullable Integer replyCount);

  @Nullable
  public Integer getReplyCount() {
    // Returns the last value set, null included; no default count is substituted here.
    return mReplyCount;
  }

  @NonNull
  public static ViewReplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_reply_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewReplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReplyHeaderBinding>inflateInternal(inflater, R.layout.view_reply_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_reply_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewReplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReplyHeaderBinding>inflateInternal(inflater, R.layout.view_reply_header, null, false, component);
  }

  public static ViewReplyHeaderBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated reply-header view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component, R.layout.view_reply_header)
   */
  @Deprecated
  public static ViewReplyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_reply_header.
    return (ViewReplyHeaderBinding)bind(component, view, R.layout.view_reply_header);
  }
}
