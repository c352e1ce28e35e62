/*
 * Declares the views and the bound post of the alarm-plus post card in the main list, with static
 * factories that inflate the card layout or attach to an existing view. Callers get an instance
 * from inflate or bind, then pass a PostView to setItem. The implementing subclass turns that post
 * into colors, texts, icons and visibilities on the view fields held here. The mItem field is
 * shared with that subclass, which writes it in setItem and reads it on each rebind and each card
 * click. The overloads without a component forward the default component from DataBindingUtil.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostView;

public abstract class ItemMainPostAlarmplusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivMust;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ConstraintLayout vHeader;

  /**
   * Last post given to setItem, null until then; the subclass reads it again on every rebind and
   * every click.
   */
  @Bindable
  protected PostView mItem;

  protected ItemMainPostAlarmplusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFile, ImageView ivMust, TextView tvContents, TextView tvPostType,
      TextView tvSubTitle, ConstraintLayout vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFile = ivFile;
    this.ivMust = ivMust;
    this.tvContents = tvContents;
    this.tvPostType = tvPostType;
    this.tvSubTitle = tvSubTitle;
    this.vHeader = vHeader;
  }

  @Nullable
  public PostView getItem() {
    return mItem;
  }

  /**
   * Implementations store the post and request a rebind, so the views change when bindings
   * execute, not inside this call.
   */
  public abstract void setItem(@Nullable PostView item);

  @NonNull
  public static ItemMainPostAlarmplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so both inflate paths end in inflateInternal with the
    // alarm-plus layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPostAlarmplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainPostAlarmplusBinding>inflateInternal(inflater, R.layout.item_main_post_alarmplus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainPostAlarmplusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPostAlarmplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the card root detached, for the caller to add.
    return ViewDataBinding.<ItemMainPostAlarmplusBinding>inflateInternal(inflater, R.layout.item_main_post_alarmplus, null, false, component);
  }

  public static ItemMainPostAlarmplusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPostAlarmplusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the helper builds for the given view.
    return (ItemMainPostAlarmplusBinding)bind(component, view, R.layout.item_main_post_alarmplus);
  }
}
