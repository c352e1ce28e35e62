/*
 * Holds typed references to the eight views of the fragment_hitalk_consultation_setting layout,
 * including the app's HiclassSwitchCompat, SettingDaysView and SettingTimesView. It also provides
 * the static ways to obtain the binding. The inflate overloads without a component supply
 * DataBindingUtil's default. The overloads with a component call inflateInternal with the layout
 * id. The bind overloads cast the binding found or created for an existing view of this layout. A
 * subclass maps the views and passes them through the protected constructor.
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
 * Binding for fragment_hitalk_consultation_setting. It holds the views by id.
 */
public abstract class FragmentHitalkConsultationSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbOverChat;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOverChat;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUseChat;

  @NonNull
  public final android.widget.FrameLayout flEmptyDayGuide;

  /**
   * The switch is the app's own HiclassSwitchCompat type, so callers get its API directly without
   * a cast.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat swUseChat;

  /**
   * The field types are custom view classes, so the views with these ids in the layout must be of
   * these classes, or the cast in the subclass fails.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.refactoring.ui.consulation.SettingDaysView viewSettingDays;

  @NonNull
  public final com.evvotec.app.hiclass.android.refactoring.ui.consulation.SettingTimesView viewSettingTimes;

  /**
   * Takes the views in the same order as the fields. _localFieldCount is the number of observable
   * fields tracked, and the subclass passes 0.
   */
  protected FragmentHitalkConsultationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox cbOverChat,
      androidx.constraintlayout.widget.ConstraintLayout clOverChat,
      androidx.constraintlayout.widget.ConstraintLayout clTop,
      androidx.constraintlayout.widget.ConstraintLayout clUseChat,
      android.widget.FrameLayout flEmptyDayGuide,
      com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat swUseChat,
      com.evvotec.app.hiclass.android.refactoring.ui.consulation.SettingDaysView viewSettingDays,
      com.evvotec.app.hiclass.android.refactoring.ui.consulation.SettingTimesView viewSettingTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOverChat = cbOverChat;
    this.clOverChat = clOverChat;
    this.clTop = clTop;
    this.clUseChat = clUseChat;
    this.flEmptyDayGuide = flEmptyDayGuide;
    this.swUseChat = swUseChat;
    this.viewSettingDays = viewSettingDays;
    this.viewSettingTimes = viewSettingTimes;
  }

  /**
   * Uses the default component, which is null unless one has been set. The view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentHitalkConsultationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHitalkConsultationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, with the same layout id, so the result
    // is always this binding type.
    return ViewDataBinding.<FragmentHitalkConsultationSettingBinding>inflateInternal(inflater, R.layout.fragment_hitalk_consultation_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHitalkConsultationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHitalkConsultationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHitalkConsultationSettingBinding>inflateInternal(inflater, R.layout.fragment_hitalk_consultation_setting, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from this layout. The cast requires that the view
   * comes from fragment_hitalk_consultation_setting.
   */
  public static FragmentHitalkConsultationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHitalkConsultationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHitalkConsultationSettingBinding)bind(component, view, R.layout.fragment_hitalk_consultation_setting);
  }
}
