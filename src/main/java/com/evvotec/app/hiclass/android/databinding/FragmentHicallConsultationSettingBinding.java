/*
 * Holds the views of the consultation setting layout plus a bindable, nullable Boolean isPlaying.
 * The views cover a top section, a switch row for using calls, a ring-back card with a play/pause
 * image, an empty-day guide overlay, and custom day and time setting views. Static factories
 * inflate fragment_hicall_consultation_setting or bind a tree already inflated from it, using
 * DataBindingUtil's default component when none is given. setIsPlaying is left to the concrete
 * binding, which decides whether the value changes any view. getIsPlaying returns the stored
 * Boolean as it is.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat;
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.SettingDaysView;
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.SettingTimesView;
import com.evvotec.app.hiclass.android.ui.common.UntouchableFrameLayout;

public abstract class FragmentHicallConsultationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clUseCall;

  @NonNull
  public final MaterialCardView cvListenRingBack;

  /**
   * This guide overlay is an UntouchableFrameLayout, a project class whose behaviour is not
   * defined in this binding.
   */
  @NonNull
  public final UntouchableFrameLayout flEmptyDayGuide;

  @NonNull
  public final ImageFilterView ivPlayPause;

  @NonNull
  public final HiclassSwitchCompat swUseCall;

  @NonNull
  public final AppCompatTextView tvSectionDesc;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  @NonNull
  public final AppCompatTextView tvTitleRingBack;

  @NonNull
  public final AppCompatTextView tvUseCall;

  /**
   * The day and time setting views are project widgets. This binding only holds references to them
   * and applies no data.
   */
  @NonNull
  public final SettingDaysView viewSettingDays;

  @NonNull
  public final SettingTimesView viewSettingTimes;

  /**
   * A boxed Boolean, so the value can be null as well as true or false. Callers that unbox it must
   * handle null first.
   */
  @Bindable
  protected Boolean mIsPlaying;

  protected FragmentHicallConsultationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ConstraintLayout clUseCall,
      MaterialCardView cvListenRingBack, UntouchableFrameLayout flEmptyDayGuide,
      ImageFilterView ivPlayPause, HiclassSwitchCompat swUseCall, AppCompatTextView tvSectionDesc,
      AppCompatTextView tvSectionTitle, AppCompatTextView tvTitleRingBack,
      AppCompatTextView tvUseCall, SettingDaysView viewSettingDays, SettingTimesView viewSettingTimes) {
    // Several parameters share a type (two ConstraintLayouts, four AppCompatTextViews), so
    // swapping arguments would still compile but wire the wrong view. The caller must pass the
    // views in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.clUseCall = clUseCall;
    this.cvListenRingBack = cvListenRingBack;
    this.flEmptyDayGuide = flEmptyDayGuide;
    this.ivPlayPause = ivPlayPause;
    this.swUseCall = swUseCall;
    this.tvSectionDesc = tvSectionDesc;
    this.tvSectionTitle = tvSectionTitle;
    this.tvTitleRingBack = tvTitleRingBack;
    this.tvUseCall = tvUseCall;
    this.viewSettingDays = viewSettingDays;
    this.viewSettingTimes = viewSettingTimes;
  }

  /**
   * Accepts null. Whether and how the play/pause image reflects the value is up to the concrete
   * binding.
   */
  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    // Returns null until a value has been set.
    return mIsPlaying;
  }

  @NonNull
  public static FragmentHicallConsultationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHicallConsultationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree joins root. Otherwise root, if not null, only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHicallConsultationSettingBinding>inflateInternal(inflater, R.layout.fragment_hicall_consultation_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHicallConsultationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHicallConsultationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached tree: the parent is null and nothing is attached.
    return ViewDataBinding.<FragmentHicallConsultationSettingBinding>inflateInternal(inflater, R.layout.fragment_hicall_consultation_setting, null, false, component);
  }

  public static FragmentHicallConsultationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHicallConsultationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_hicall_consultation_setting for this cast to match.
    return (FragmentHicallConsultationSettingBinding)bind(component, view, R.layout.fragment_hicall_consultation_setting);
  }
}
