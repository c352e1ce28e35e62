/*
 * Declares typed handles to every view of the activity_chat_setting layout and holds the
 * ChatSettingViewModel variable. The views are a toolbar with a back icon, two TimePickers with
 * their labels and containers, a nested LayoutChatPossibleDayBinding and several plain Views. The
 * subclass finds the views, passes them to the constructor in one fixed order and implements
 * setVm. Static inflate and bind factories create or attach an instance for the
 * activity_chat_setting layout id, using the library's default binding component unless one is
 * given.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.setting.ChatSettingViewModel;

public abstract class ActivityChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutChatPossibleDayBinding layoutDay;

  @NonNull
  public final FrameLayout layoutEndTime;

  @NonNull
  public final FrameLayout layoutStartTime;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The two TimePickers are views whose visibility the subclass drives from the view model's
   * LiveData.
   */
  @NonNull
  public final TimePicker tpEndPossible;

  @NonNull
  public final TimePicker tpStartPossibleTime;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTitleEndTime;

  @NonNull
  public final TextView txtTitleStartTime;

  @NonNull
  public final View view11;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * view5 follows the start TimePicker's visibility and view7 follows the end one's; no binding
   * logic touches the other numbered Views.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Backing field for getVm; it is null until setVm runs, and the subclass reads it when it
   * recomputes bindings.
   */
  @Bindable
  protected ChatSettingViewModel mVm;

  protected ActivityChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LayoutChatPossibleDayBinding layoutDay, FrameLayout layoutEndTime,
      FrameLayout layoutStartTime, LinearLayout linearLayout2, TextView textView10,
      TextView textView3, Toolbar toolbar, TextView toolbarTitle, TimePicker tpEndPossible,
      TimePicker tpStartPossibleTime, TextView txtEndTime, TextView txtStartTime,
      TextView txtTitleEndTime, TextView txtTitleStartTime, View view11, View view3, View view4,
      View view5, View view6, View view7, View view8, View view9) {
    // Every field is final and set by this one constructor call, so the set of views is fixed for
    // the life of the binding. The order of the arguments must match the order in which the
    // subclass passes its bindings array entries.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutDay = layoutDay;
    this.layoutEndTime = layoutEndTime;
    this.layoutStartTime = layoutStartTime;
    this.linearLayout2 = linearLayout2;
    this.textView10 = textView10;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tpEndPossible = tpEndPossible;
    this.tpStartPossibleTime = tpStartPossibleTime;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
    this.txtTitleEndTime = txtTitleEndTime;
    this.txtTitleStartTime = txtTitleStartTime;
    this.view11 = view11;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  public abstract void setVm(@Nullable ChatSettingViewModel vm);

  @Nullable
  public ChatSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated hierarchy to root; false uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, null, false, component);
  }

  public static ActivityChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_chat_setting layout, because the cast assumes bind
    // returns that layout's binding type.
    return (ActivityChatSettingBinding)bind(component, view, R.layout.activity_chat_setting);
  }
}
