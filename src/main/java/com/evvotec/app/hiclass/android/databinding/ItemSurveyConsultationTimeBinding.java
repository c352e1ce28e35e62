/*
 * Declares the typed binding for the consultation time row, which has a single button field,
 * btnTime, and holds the bound Consultation.Item in mItem. The inflate overloads inflate
 * item_survey_consultation_time, either with a parent and an attach choice or detached. The bind
 * overloads wrap a view that has already been inflated. Each overload without a component argument
 * delegates to its counterpart using DataBindingUtil's default component. The concrete setItem
 * stores the item and schedules the refresh of the button.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer;

public abstract class ItemSurveyConsultationTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnTime;

  /**
   * getItem returns this field unchanged and gives null until setItem is called. Writing it
   * through setItem marks the binding dirty so that the button refreshes.
   */
  @Bindable
  protected SurveyAnswer.GetReadContents.Consultation.Item mItem;

  protected ItemSurveyConsultationTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTime = btnTime;
  }

  public abstract void setItem(@Nullable SurveyAnswer.GetReadContents.Consultation.Item item);

  @Nullable
  public SurveyAnswer.GetReadContents.Consultation.Item getItem() {
    return mItem;
  }

  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the row is added to it
   * at once.
   */
  @NonNull
  public static ItemSurveyConsultationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyConsultationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyConsultationTimeBinding>inflateInternal(inflater, R.layout.item_survey_consultation_time, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned row is detached.
   */
  @NonNull
  public static ItemSurveyConsultationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyConsultationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyConsultationTimeBinding>inflateInternal(inflater, R.layout.item_survey_consultation_time, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The layout id passed below selects the
   * matching implementation class.
   */
  @NonNull
  public static ItemSurveyConsultationTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyConsultationTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSurveyConsultationTimeBinding)bind(component, view, R.layout.item_survey_consultation_time);
  }
}
