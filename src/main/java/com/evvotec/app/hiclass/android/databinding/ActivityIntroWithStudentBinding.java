/*
 * Exposes each identified view of the activity_intro_with_student layout as a public final field,
 * and offers static factories that either inflate that layout or attach to a view tree that
 * already exists. Each inflate overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component. That twin asks ViewDataBinding.inflateInternal to
 * inflate R.layout.activity_intro_with_student and build the binding. The bind overloads pair up
 * the same way but reuse an existing view instead of inflating. The constructor only stores the
 * views it is handed, so the concrete subclass decides which located view goes into which field.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Holds view references and factories only and no binding logic, so callers reach the layout's
 * widgets through typed fields rather than by looking them up by id.
 */
public abstract class ActivityIntroWithStudentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApple;

  @NonNull
  public final Button btnAppleForStudent;

  @NonNull
  public final Button btnEducation;

  /**
   * Typed as TextView rather than Button, unlike most btn fields, so only TextView members are
   * reachable through it without a cast.
   */
  @NonNull
  public final TextView btnFindAccount;

  @NonNull
  public final TextView btnFindAccountForStudent;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnGoogleForStudent;

  @NonNull
  public final Button btnGyeongsangnamdoForEducation;

  @NonNull
  public final Button btnIscream;

  @NonNull
  public final Button btnKakao;

  @NonNull
  public final Button btnKakaoForStudent;

  @NonNull
  public final Button btnNaver;

  @NonNull
  public final Button btnNaverForStudent;

  @NonNull
  public final Button btnParent;

  @NonNull
  public final Button btnStudent;

  @NonNull
  public final Button btnStudentIdPwLogin;

  @NonNull
  public final Button btnTeacher;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The layout's top ConstraintLayout. The subclass fills it from binding slot 0, which is the
   * root of the mapped tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvAppleRecently;

  @NonNull
  public final AppCompatTextView tvAppleStudentRecently;

  @NonNull
  public final TextView tvEducationDescription;

  @NonNull
  public final AppCompatTextView tvGoogleRecently;

  @NonNull
  public final AppCompatTextView tvGoogleStudentRecently;

  @NonNull
  public final AppCompatTextView tvKakaoRecently;

  @NonNull
  public final AppCompatTextView tvKakaoStudentRecently;

  @NonNull
  public final AppCompatTextView tvNaverRecently;

  @NonNull
  public final AppCompatTextView tvNaverStudentRecently;

  protected ActivityIntroWithStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApple, Button btnAppleForStudent, Button btnEducation,
      TextView btnFindAccount, TextView btnFindAccountForStudent, Button btnGoogle,
      Button btnGoogleForStudent, Button btnGyeongsangnamdoForEducation, Button btnIscream,
      Button btnKakao, Button btnKakaoForStudent, Button btnNaver, Button btnNaverForStudent,
      Button btnParent, Button btnStudent, Button btnStudentIdPwLogin, Button btnTeacher,
      ImageView ivLogo, ConstraintLayout rootView, NestedScrollView scroller, Toolbar toolbar,
      TextView toolbarTitle, AppCompatTextView tvAppleRecently,
      AppCompatTextView tvAppleStudentRecently, TextView tvEducationDescription,
      AppCompatTextView tvGoogleRecently, AppCompatTextView tvGoogleStudentRecently,
      AppCompatTextView tvKakaoRecently, AppCompatTextView tvKakaoStudentRecently,
      AppCompatTextView tvNaverRecently, AppCompatTextView tvNaverStudentRecently) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApple = btnApple;
    this.btnAppleForStudent = btnAppleForStudent;
    this.btnEducation = btnEducation;
    this.btnFindAccount = btnFindAccount;
    this.btnFindAccountForStudent = btnFindAccountForStudent;
    this.btnGoogle = btnGoogle;
    this.btnGoogleForStudent = btnGoogleForStudent;
    this.btnGyeongsangnamdoForEducation = btnGyeongsangnamdoForEducation;
    this.btnIscream = btnIscream;
    this.btnKakao = btnKakao;
    this.btnKakaoForStudent = btnKakaoForStudent;
    this.btnNaver = btnNaver;
    this.btnNaverForStudent = btnNaverForStudent;
    this.btnParent = btnParent;
    this.btnStudent = btnStudent;
    this.btnStudentIdPwLogin = btnStudentIdPwLogin;
    this.btnTeacher = btnTeacher;
    this.ivLogo = ivLogo;
    this.rootView = rootView;
    this.scroller = scroller;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAppleRecently = tvAppleRecently;
    this.tvAppleStudentRecently = tvAppleStudentRecently;
    this.tvEducationDescription = tvEducationDescription;
    this.tvGoogleRecently = tvGoogleRecently;
    this.tvGoogleStudentRecently = tvGoogleStudentRecently;
    this.tvKakaoRecently = tvKakaoRecently;
    this.tvKakaoStudentRecently = tvKakaoStudentRecently;
    this.tvNaverRecently = tvNaverRecently;
    this.tvNaverStudentRecently = tvNaverStudentRecently;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root's XML layout parameters against a
   * container, and the new root is returned unattached.
   */
  @NonNull
  public static ActivityIntroWithStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroWithStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached root. The component is passed
    // through to the binding that inflateInternal creates.
    return ViewDataBinding.<ActivityIntroWithStudentBinding>inflateInternal(inflater, R.layout.activity_intro_with_student, null, false, component);
  }

  @NonNull
  public static ActivityIntroWithStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent at once. When it is false,
    // parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroWithStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroWithStudentBinding>inflateInternal(inflater, R.layout.activity_intro_with_student, parent, attachToParent, component);
  }

  /**
   * view should be the root of an inflated activity_intro_with_student layout, because the lookup
   * below is keyed on R.layout.activity_intro_with_student.
   */
  public static ActivityIntroWithStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroWithStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type. A
    // binding of any other class would fail here with ClassCastException.
    return (ActivityIntroWithStudentBinding)bind(component, view, R.layout.activity_intro_with_student);
  }
}
