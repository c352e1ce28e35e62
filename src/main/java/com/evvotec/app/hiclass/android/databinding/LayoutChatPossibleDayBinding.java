/*
 * Holds references to a seven-day picker layout, where each day of the week has a frame, a title
 * text view and a check box, plus a bindable ChatSettingViewModel. The constructor stores the
 * twenty-one views in final fields. setVm is abstract, so the subclass decides whether a new model
 * triggers a rebind, while getVm returns whatever was last stored. Static inflate and bind
 * overloads route through DataBindingUtil's default component to inflateInternal or the base bind
 * with R.layout.layout_chat_possible_day.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.setting.ChatSettingViewModel;

public abstract class LayoutChatPossibleDayBinding extends ViewDataBinding {
  /**
   * Fields are grouped by kind (check box, frame, title) and, within each group, ordered
   * alphabetically by day name rather than in week order.
   */
  @NonNull
  public final CheckBox ckFriday;

  @NonNull
  public final CheckBox ckMonday;

  @NonNull
  public final CheckBox ckSaturday;

  @NonNull
  public final CheckBox ckSunday;

  @NonNull
  public final CheckBox ckThursday;

  @NonNull
  public final CheckBox ckTuesday;

  @NonNull
  public final CheckBox ckWednesday;

  @NonNull
  public final FrameLayout layoutFriday;

  @NonNull
  public final FrameLayout layoutMonday;

  @NonNull
  public final FrameLayout layoutSaturday;

  @NonNull
  public final FrameLayout layoutSunday;

  @NonNull
  public final FrameLayout layoutThursday;

  @NonNull
  public final FrameLayout layoutTuesday;

  @NonNull
  public final FrameLayout layoutWednesday;

  @NonNull
  public final TextView txtTitleFriday;

  @NonNull
  public final TextView txtTitleMonday;

  @NonNull
  public final TextView txtTitleSaturday;

  @NonNull
  public final TextView txtTitleSunday;

  @NonNull
  public final TextView txtTitleThursday;

  @NonNull
  public final TextView txtTitleTuesday;

  @NonNull
  public final TextView txtTitleWednesday;

  /**
   * Assigned only by the subclass's setVm and read back directly by getVm.
   */
  @Bindable
  protected ChatSettingViewModel mVm;

  protected LayoutChatPossibleDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckFriday, CheckBox ckMonday, CheckBox ckSaturday, CheckBox ckSunday,
      CheckBox ckThursday, CheckBox ckTuesday, CheckBox ckWednesday, FrameLayout layoutFriday,
      FrameLayout layoutMonday, FrameLayout layoutSaturday, FrameLayout layoutSunday,
      FrameLayout layoutThursday, FrameLayout layoutTuesday, FrameLayout layoutWednesday,
      TextView txtTitleFriday, TextView txtTitleMonday, TextView txtTitleSaturday,
      TextView txtTitleSunday, TextView txtTitleThursday, TextView txtTitleTuesday,
      TextView txtTitleWednesday) {
    // Parameters are taken positionally in the same alphabetical order. Because all seven of a
    // kind share a type, swapping two would still compile but wire the wrong day.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckFriday = ckFriday;
    this.ckMonday = ckMonday;
    this.ckSaturday = ckSaturday;
    this.ckSunday = ckSunday;
    this.ckThursday = ckThursday;
    this.ckTuesday = ckTuesday;
    this.ckWednesday = ckWednesday;
    this.layoutFriday = layoutFriday;
    this.layoutMonday = layoutMonday;
    this.layoutSaturday = layoutSaturday;
    this.layoutSunday = layoutSunday;
    this.layoutThursday = layoutThursday;
    this.layoutTuesday = layoutTuesday;
    this.layoutWednesday = layoutWednesday;
    this.txtTitleFriday = txtTitleFriday;
    this.txtTitleMonday = txtTitleMonday;
    this.txtTitleSaturday = txtTitleSaturday;
    this.txtTitleSunday = txtTitleSunday;
    this.txtTitleThursday = txtTitleThursday;
    this.txtTitleTuesday = txtTitleTuesday;
    this.txtTitleWednesday = txtTitleWednesday;
  }

  @Nullable
  public ChatSettingViewModel getVm() {
    // Null until setVm has stored a model.
    return mVm;
  }

  public abstract void setVm(@Nullable ChatSettingViewModel vm);

  @NonNull
  public static LayoutChatPossibleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent or parent only supplies layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatPossibleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatPossibleDayBinding>inflateInternal(inflater, R.layout.layout_chat_possible_day, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutChatPossibleDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatPossibleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned view is unattached and has no parent layout params.
    return ViewDataBinding.<LayoutChatPossibleDayBinding>inflateInternal(inflater, R.layout.layout_chat_possible_day, null, false, component);
  }

  public static LayoutChatPossibleDayBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatPossibleDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (LayoutChatPossibleDayBinding)bind(component, view, R.layout.layout_chat_possible_day);
  }
}
