/*
 * Holds the three text views of the chat use-time tooltip layout and gives static factories that
 * inflate or bind that layout. It declares no binding variables, so callers set the title, call
 * time and chat time text on the fields directly. Overloads without a component argument forward
 * to DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutChatUseTimeTooltipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTooltipCallTime;

  @NonNull
  public final AppCompatTextView tvTooltipChatTime;

  @NonNull
  public final AppCompatTextView tvTooltipTitle;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the three text views in this
   * order.
   */
  protected LayoutChatUseTimeTooltipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTooltipCallTime,
      AppCompatTextView tvTooltipChatTime, AppCompatTextView tvTooltipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTooltipCallTime = tvTooltipCallTime;
    this.tvTooltipChatTime = tvTooltipChatTime;
    this.tvTooltipTitle = tvTooltipTitle;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static LayoutChatUseTimeTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatUseTimeTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the library return the binding class registered for
    // layout_chat_use_time_tooltip.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_use_time_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatUseTimeTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatUseTimeTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tooltip root gets no parent layout parameters and must be
    // attached by the caller.
    return ViewDataBinding.<LayoutChatUseTimeTooltipBinding>inflateInternal(inflater, R.layout.layout_chat_use_time_tooltip, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil, like the inflate overloads.
   */
  public static LayoutChatUseTimeTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatUseTimeTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_chat_use_time_tooltip tree for the cast to hold.
    return (LayoutChatUseTimeTooltipBinding)bind(component, view, R.layout.layout_chat_use_time_tooltip);
  }
}
