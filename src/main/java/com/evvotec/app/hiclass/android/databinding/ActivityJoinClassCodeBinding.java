/*
 * Holds typed references to the views of the activity_join_class_code layout and a
 * JoinClassCodeActivity variable called datalist. Its static methods inflate the layout or bind to
 * a root that already exists, and all of them finish in the base class with
 * R.layout.activity_join_class_code. A subclass supplies every view through the protected
 * constructor, and the fields never change after that. The variable is kept in mDatalist, read
 * with getDatalist and written only through the abstract setDatalist.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.detail.JoinClassCodeActivity;

public abstract class ActivityJoinClassCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnSignUpCompleted;

  /**
   * etCode0 to etCode7 are eight separate edit fields with no array over them. Code that checks or
   * clears every one of them has to name all eight.
   */
  @NonNull
  public final TextInputEditText etCode0;

  @NonNull
  public final TextInputEditText etCode1;

  @NonNull
  public final TextInputEditText etCode2;

  @NonNull
  public final TextInputEditText etCode3;

  @NonNull
  public final TextInputEditText etCode4;

  @NonNull
  public final TextInputEditText etCode5;

  @NonNull
  public final TextInputEditText etCode6;

  @NonNull
  public final TextInputEditText etCode7;

  /**
   * etCodeInput0 to etCodeInput7 form a second run of eight fields that sits next to the edit
   * fields and is handled the same way.
   */
  @NonNull
  public final TextInputLayout etCodeInput0;

  @NonNull
  public final TextInputLayout etCodeInput1;

  @NonNull
  public final TextInputLayout etCodeInput2;

  @NonNull
  public final TextInputLayout etCodeInput3;

  @NonNull
  public final TextInputLayout etCodeInput4;

  @NonNull
  public final TextInputLayout etCodeInput5;

  @NonNull
  public final TextInputLayout etCodeInput6;

  @NonNull
  public final TextInputLayout etCodeInput7;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etNumber;

  /**
   * As a ConstraintLayout Group, changing its visibility applies to every view that it references
   * in the layout.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final AppCompatImageView ivTeacherThumb;

  @NonNull
  public final LinearLayout layoutEnterMyName;

  @NonNull
  public final LinearLayout layoutInTheClassroomNumber;

  @NonNull
  public final LinearLayout layoutSchoolNameInfo;

  /**
   * This is the binding of an included layout, not a View. Its own views are reached through its
   * fields.
   */
  @NonNull
  public final LoadingSecondBinding loadingSecond;

  /**
   * This is a view from the layout that arrives separately from _root, so it need not be the view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCheckClassInfo;

  @NonNull
  public final AppCompatTextView tvCodeError;

  @NonNull
  public final AppCompatTextView tvEnterClassCodeDesc;

  @NonNull
  public final AppCompatTextView tvInvalidName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameCaption;

  @NonNull
  public final AppCompatTextView tvSchool;

  @NonNull
  public final View vDivideLine0;

  @NonNull
  public final View vDivideLine1;

  /**
   * Stays null until a subclass sets it through setDatalist.
   */
  @Bindable
  protected JoinClassCodeActivity mDatalist;

  /**
   * The order of the 38 view arguments matters. Many neighbouring arguments share a type, so
   * swapping two TextInputEditText or TextInputLayout arguments would still compile but would put
   * views in the wrong fields.
   */
  protected ActivityJoinClassCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, MaterialButton btnSignUpCompleted, TextInputEditText etCode0,
      TextInputEditText etCode1, TextInputEditText etCode2, TextInputEditText etCode3,
      TextInputEditText etCode4, TextInputEditText etCode5, TextInputEditText etCode6,
      TextInputEditText etCode7, TextInputLayout etCodeInput0, TextInputLayout etCodeInput1,
      TextInputLayout etCodeInput2, TextInputLayout etCodeInput3, TextInputLayout etCodeInput4,
      TextInputLayout etCodeInput5, TextInputLayout etCodeInput6, TextInputLayout etCodeInput7,
      AppCompatEditText etName, AppCompatEditText etNumber, Group groupContent,
      AppCompatImageView ivTeacherThumb, LinearLayout layoutEnterMyName,
      LinearLayout layoutInTheClassroomNumber, LinearLayout layoutSchoolNameInfo,
      LoadingSecondBinding loadingSecond, ConstraintLayout rootView, ScrollView scroll,
      MaterialToolbar toolbar, AppCompatTextView tvCheckClassInfo, AppCompatTextView tvCodeError,
      AppCompatTextView tvEnterClassCodeDesc, AppCompatTextView tvInvalidName,
      AppCompatTextView tvName, AppCompatTextView tvNameCaption, AppCompatTextView tvSchool,
      View vDivideLine0, View vDivideLine1) {
    // _localFieldCount is the number of observed fields that the subclass tracks in the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSignUpCompleted = btnSignUpCompleted;
    this.etCode0 = etCode0;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCode5 = etCode5;
    this.etCode6 = etCode6;
    this.etCode7 = etCode7;
    this.etCodeInput0 = etCodeInput0;
    this.etCodeInput1 = etCodeInput1;
    this.etCodeInput2 = etCodeInput2;
    this.etCodeInput3 = etCodeInput3;
    this.etCodeInput4 = etCodeInput4;
    this.etCodeInput5 = etCodeInput5;
    this.etCodeInput6 = etCodeInput6;
    this.etCodeInput7 = etCodeInput7;
    this.etName = etName;
    this.etNumber = etNumber;
    this.groupContent = groupContent;
    this.ivTeacherThumb = ivTeacherThumb;
    this.layoutEnterMyName = layoutEnterMyName;
    this.layoutInTheClassroomNumber = layoutInTheClassroomNumber;
    this.layoutSchoolNameInfo = layoutSchoolNameInfo;
    this.loadingSecond = loadingSecond;
    this.rootView = rootView;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvCheckClassInfo = tvCheckClassInfo;
    this.tvCodeError = tvCodeError;
    this.tvEnterClassCodeDesc = tvEnterClassCodeDesc;
    this.tvInvalidName = tvInvalidName;
    this.tvName = tvName;
    this.tvNameCaption = tvNameCaption;
    this.tvSchool = tvSchool;
    this.vDivideLine0 = vDivideLine0;
    this.vDivideLine1 = vDivideLine1;
  }

  public abstract void setDatalist(@Nullable JoinClassCodeActivity datalist);

  @Nullable
  public JoinClassCodeActivity getDatalist() {
    return mDatalist;
  }

  @NonNull
  public static ActivityJoinClassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinClassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<ActivityJoinClassCodeBinding>inflateInternal(inflater, R.layout.activity_join_class_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinClassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinClassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is inflated without a container's layout parameters and
    // comes back detached.
    return ViewDataBinding.<ActivityJoinClassCodeBinding>inflateInternal(inflater, R.layout.activity_join_class_code, null, false, component);
  }

  public static ActivityJoinClassCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinClassCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from activity_join_class_code, because the lookup is
    // keyed on that layout id before the cast.
    return (ActivityJoinClassCodeBinding)bind(component, view, R.layout.activity_join_class_code);
  }
}
