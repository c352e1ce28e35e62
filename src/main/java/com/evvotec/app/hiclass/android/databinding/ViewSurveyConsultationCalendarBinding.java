/*
 * Holds final references to the fourteen views of the view_survey_consultation_calendar layout:
 * four ConstraintLayouts including the layout's own top view, previous and next image buttons, an
 * arrow image, two LinearLayouts, a calendar RecyclerView, three text views and a divider View.
 * Instances come from inflate, which calls ViewDataBinding.inflateInternal with
 * R.layout.view_survey_consultation_calendar, or from bind on a view already inflated from that
 * layout. The concrete subclass resolves every view and hands them to the protected constructor in
 * a single call, after which the fields are fixed.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewSurveyConsultationCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clSelectDate;

  @NonNull
  public final AppCompatImageButton ibtnNext;

  @NonNull
  public final AppCompatImageButton ibtnPrev;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llDayOfWeek;

  /**
   * rootView is the layout's top element rather than a child; the Impl class fills it from slot 0
   * of its bindings array, so it is the same view passed as the binding's root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final AppCompatTextView tvCurrentMonth;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDividerTop;

  /**
   * Fourteen views follow the three base arguments; the caller must match their order exactly,
   * since several share a type (four ConstraintLayouts, three text views, two image buttons) and a
   * misordered call still compiles.
   */
  protected ViewSurveyConsultationCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clHeader,
      ConstraintLayout clSelectDate, AppCompatImageButton ibtnNext, AppCompatImageButton ibtnPrev,
      AppCompatImageView ivArrow, LinearLayout llCategory, LinearLayout llDayOfWeek,
      ConstraintLayout rootView, RecyclerView rvCalendar, AppCompatTextView tvCurrentMonth,
      AppCompatTextView tvPeriod, AppCompatTextView tvTitle, View vDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.clSelectDate = clSelectDate;
    this.ibtnNext = ibtnNext;
    this.ibtnPrev = ibtnPrev;
    this.ivArrow = ivArrow;
    this.llCategory = llCategory;
    this.llDayOfWeek = llDayOfWeek;
    this.rootView = rootView;
    this.rvCalendar = rvCalendar;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvPeriod = tvPeriod;
    this.tvTitle = tvTitle;
    this.vDividerTop = vDividerTop;
  }

  /**
   * When attachToRoot is true and root is non-null the new tree becomes a child of root; otherwise
   * it stays detached and the caller places it.
   */
  @NonNull
  public static ViewSurveyConsultationCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSurveyConsultationCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSurveyConsultationCalendarBinding>inflateInternal(inflater, R.layout.view_survey_consultation_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSurveyConsultationCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSurveyConsultationCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSurveyConsultationCalendarBinding>inflateInternal(inflater, R.layout.view_survey_consultation_calendar, null, false, component);
  }

  public static ViewSurveyConsultationCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base class bind with this layout's id, then narrows the result to this type.
   */
  @Deprecated
  public static ViewSurveyConsultationCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSurveyConsultationCalendarBinding)bind(component, view, R.layout.view_survey_consultation_calendar);
  }
}
