/*
 * Declares the binding for a layout that holds six service-shortcut items of type
 * ItemConvenientService2Binding and one spacer view. It stores those child bindings and the spacer
 * as final fields, and it keeps ten bindable properties: six click callbacks and four Boolean
 * flags. The setters are abstract and left to a subclass, while each getter returns the protected
 * field as it stands. The static factories either inflate R.layout.view_convenient_service or
 * attach to a view that has already been inflated. Callers should get a binding first and then
 * push callbacks and flags through the setters.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ViewConvenientServiceBinding extends ViewDataBinding {
  /**
   * Each of the six item fields is the binding of one included item layout. The constructor stores
   * them exactly as passed, so the subclass constructor decides which included view lands in which
   * field.
   */
  @NonNull
  public final ItemConvenientService2Binding lHomework;

  @NonNull
  public final ItemConvenientService2Binding lMeal;

  @NonNull
  public final ItemConvenientService2Binding lSchoolAnnounce;

  @NonNull
  public final ItemConvenientService2Binding lSchoolCalendar;

  @NonNull
  public final ItemConvenientService2Binding lSchoolForm;

  @NonNull
  public final ItemConvenientService2Binding lSurveyVote;

  /**
   * Spacer view. The subclass sets its visibility to the opposite of the school-announce
   * visibility flag.
   */
  @NonNull
  public final View vMargin;

  /**
   * These fields are written only by the subclass setter implementations. A getter returns null
   * until the matching setter has run.
   */
  @Bindable
  protected Function0<Unit> mOnClickSchoolForm;

  @Bindable
  protected Boolean mIsVisibleSchoolAnnounce;

  @Bindable
  protected Boolean mIsNewSchoolAnnounce;

  @Bindable
  protected Boolean mIsNewHomeworkSubmit;

  @Bindable
  protected Function0<Unit> mOnClickMeal;

  @Bindable
  protected Function0<Unit> mOnClickHomework;

  @Bindable
  protected Function0<Unit> mOnClickSchoolAnnounce;

  @Bindable
  protected Function0<Unit> mOnClickSurveyVote;

  @Bindable
  protected Boolean mIsNewSurveyVote;

  @Bindable
  protected Function0<Unit> mOnClickSchoolCalendar;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The subclass
   * passes 6, one for each child binding it observes.
   */
  protected ViewConvenientServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemConvenientService2Binding lHomework, ItemConvenientService2Binding lMeal,
      ItemConvenientService2Binding lSchoolAnnounce, ItemConvenientService2Binding lSchoolCalendar,
      ItemConvenientService2Binding lSchoolForm, ItemConvenientService2Binding lSurveyVote,
      View vMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lHomework = lHomework;
    this.lMeal = lMeal;
    this.lSchoolAnnounce = lSchoolAnnounce;
    this.lSchoolCalendar = lSchoolCalendar;
    this.lSchoolForm = lSchoolForm;
    this.lSurveyVote = lSurveyVote;
    this.vMargin = vMargin;
  }

  /**
   * Each abstract setter is implemented by the subclass, which stores the value, marks its dirty
   * bit, notifies listeners and schedules a rebind.
   */
  public abstract void setOnClickSchoolForm(@Nullable Function0<Unit> OnClickSchoolForm);

  public Function0<Unit> getOnClickSchoolForm() {
    return mOnClickSchoolForm;
  }

  public abstract void setIsVisibleSchoolAnnounce(@Nullable Boolean IsVisibleSchoolAnnounce);

  public Boolean getIsVisibleSchoolAnnounce() {
    return mIsVisibleSchoolAnnounce;
  }

  public abstract void setIsNewSchoolAnnounce(@Nullable Boolean IsNewSchoolAnnounce);

  public Boolean getIsNewSchoolAnnounce() {
    return mIsNewSchoolAnnounce;
  }

  public abstract void setIsNewHomeworkSubmit(@Nullable Boolean IsNewHomeworkSubmit);

  public Boolean getIsNewHomeworkSubmit() {
    return mIsNewHomeworkSubmit;
  }

  public abstract void setOnClickMeal(@Nullable Function0<Unit> OnClickMeal);

  public Function0<Unit> getOnClickMeal() {
    return mOnClickMeal;
  }

  public abstract void setOnClickHomework(@Nullable Function0<Unit> OnClickHomework);

  public Function0<Unit> getOnClickHomework() {
    return mOnClickHomework;
  }

  public abstract void setOnClickSchoolAnnounce(@Nullable Function0<Unit> OnClickSchoolAnnounce);

  public Function0<Unit> getOnClickSchoolAnnounce() {
    return mOnClickSchoolAnnounce;
  }

  public abstract void setOnClickSurveyVote(@Nullable Function0<Unit> OnClickSurveyVote);

  public Function0<Unit> getOnClickSurveyVote() {
    return mOnClickSurveyVote;
  }

  public abstract void setIsNewSurveyVote(@Nullable Boolean IsNewSurveyVote);

  public Boolean getIsNewSurveyVote() {
    return mIsNewSurveyVote;
  }

  public abstract void setOnClickSchoolCalendar(@Nullable Function0<Unit> OnClickSchoolCalendar);

  public Function0<Unit> getOnClickSchoolCalendar() {
    return mOnClickSchoolCalendar;
  }

  /**
   * Uses the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static ViewConvenientServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into root; it is attached only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ViewConvenientServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConvenientServiceBinding>inflateInternal(inflater, R.layout.view_convenient_service, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated root is not attached anywhere and no parent
   * layout params apply to it.
   */
  @NonNull
  public static ViewConvenientServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConvenientServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConvenientServiceBinding>inflateInternal(inflater, R.layout.view_convenient_service, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ViewConvenientServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConvenientServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against R.layout.view_convenient_service and casts the result
    // to this type.
    return (ViewConvenientServiceBinding)bind(component, view, R.layout.view_convenient_service);
  }
}
