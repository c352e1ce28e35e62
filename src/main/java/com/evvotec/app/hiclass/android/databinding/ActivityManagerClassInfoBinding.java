/*
 * Exposes the fourteen views of the activity_manager_class_info layout as typed final fields. It
 * also holds two bindable inputs, a ClassSettingViewModelV2 and a Boolean. Their setters are
 * abstract, so a concrete subclass decides how a new value is stored and how the views are
 * refreshed; the getters here only return the protected fields. Static factories inflate the
 * layout or bind to an existing instance of it, each passing the activity_manager_class_info
 * resource id to the library. When no component is given, they use DataBindingUtil's default
 * component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2;

public abstract class ActivityManagerClassInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInputClassName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClassProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvInputGrade;

  @NonNull
  public final AppCompatTextView tvInputSchool;

  @NonNull
  public final AppCompatTextView tvInputYear;

  @NonNull
  public final AppCompatTextView tvSchoolClass;

  @NonNull
  public final AppCompatTextView tvSchoolName;

  @NonNull
  public final AppCompatTextView tvTitleClassName;

  @NonNull
  public final AppCompatTextView tvTitleGrade;

  @NonNull
  public final AppCompatTextView tvTitleManagerClassInfo;

  @NonNull
  public final AppCompatTextView tvTitleSchool;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Protected so a subclass can assign it, and read back unchanged by the getter. Bindable marks
   * it as a property the data binding library can send change notices about.
   */
  @Bindable
  protected ClassSettingViewModelV2 mClassSettingViewModelV2;

  /**
   * A boxed Boolean, so it has three states: true, false, and null while unset.
   */
  @Bindable
  protected Boolean mIsActivateClass;

  /**
   * Fourteen views in a fixed order. Nine of them are AppCompatTextView, so swapping two would
   * still compile but bind the wrong view.
   */
  protected ActivityManagerClassInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etInputClassName, AppCompatImageView ivBack,
      AppCompatImageView ivClassProfile, Toolbar toolbar, AppCompatTextView tvInputGrade,
      AppCompatTextView tvInputSchool, AppCompatTextView tvInputYear,
      AppCompatTextView tvSchoolClass, AppCompatTextView tvSchoolName,
      AppCompatTextView tvTitleClassName, AppCompatTextView tvTitleGrade,
      AppCompatTextView tvTitleManagerClassInfo, AppCompatTextView tvTitleSchool,
      AppCompatTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputClassName = etInputClassName;
    this.ivBack = ivBack;
    this.ivClassProfile = ivClassProfile;
    this.toolbar = toolbar;
    this.tvInputGrade = tvInputGrade;
    this.tvInputSchool = tvInputSchool;
    this.tvInputYear = tvInputYear;
    this.tvSchoolClass = tvSchoolClass;
    this.tvSchoolName = tvSchoolName;
    this.tvTitleClassName = tvTitleClassName;
    this.tvTitleGrade = tvTitleGrade;
    this.tvTitleManagerClassInfo = tvTitleManagerClassInfo;
    this.tvTitleSchool = tvTitleSchool;
    this.tvYear = tvYear;
  }

  /**
   * The getter reads mClassSettingViewModelV2 directly, so an implementation has to store the
   * value there for getClassSettingViewModelV2 to reflect it.
   */
  public abstract void setClassSettingViewModelV2(
      @Nullable ClassSettingViewModelV2 classSettingViewModelV2);

  @Nullable
  public ClassSettingViewModelV2 getClassSettingViewModelV2() {
    // Returns null until a value is assigned, because the field starts at Java's default.
    return mClassSettingViewModelV2;
  }

  /**
   * As with the view model, the value must end up in mIsActivateClass for getIsActivateClass to
   * see it; null is allowed.
   */
  public abstract void setIsActivateClass(@Nullable Boolean isActivateClass);

  @Nullable
  public Boolean getIsActivateClass() {
    // May be null. Unboxing it into a boolean, as in an if test, would throw NullPointerException.
    return mIsActivateClass;
  }

  @NonNull
  public static ActivityManagerClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagerClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerClassInfoBinding>inflateInternal(inflater, R.layout.activity_manager_class_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagerClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, without container layout parameters.
    return ViewDataBinding.<ActivityManagerClassInfoBinding>inflateInternal(inflater, R.layout.activity_manager_class_info, null, false, component);
  }

  public static ActivityManagerClassInfoBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from activity_manager_class_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerClassInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_manager_class_info.
    return (ActivityManagerClassInfoBinding)bind(component, view, R.layout.activity_manager_class_info);
  }
}
