/*
 * Gives typed access to the views of the dialog_main_popup layout: a text view held as btnClose, a
 * checkbox, a divider, an image and a text view tvAdId. The inflate overloads create the view tree
 * from the layout resource, and the bind overloads wrap an existing one. Each path without a
 * component argument hands DataBindingUtil's default component to its deprecated twin.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogMainPopupBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final CheckBox cbTodayNotShow;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvAdId;

  /**
   * Each field is assigned once from the subclass's arguments and never reassigned.
   */
  protected DialogMainPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, CheckBox cbTodayNotShow, View divider, ImageView ivThumb,
      TextView tvAdId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.cbTodayNotShow = cbTodayNotShow;
    this.divider = divider;
    this.ivThumb = ivThumb;
    this.tvAdId = tvAdId;
  }

  @NonNull
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMainPopupBinding>inflateInternal(inflater, R.layout.dialog_main_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where getRoot() is placed.
    return ViewDataBinding.<DialogMainPopupBinding>inflateInternal(inflater, R.layout.dialog_main_popup, null, false, component);
  }

  public static DialogMainPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMainPopupBinding)bind(component, view, R.layout.dialog_main_popup);
  }
}
