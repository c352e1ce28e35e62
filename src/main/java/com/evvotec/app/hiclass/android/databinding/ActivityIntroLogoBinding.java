/*
 * Gives typed access to the views of the activity_intro_logo layout through public final fields
 * filled by the protected constructor. Its static inflate and bind overloads pass
 * R.layout.activity_intro_logo to ViewDataBinding.inflateInternal or bind. Field names follow
 * ActivityIntroBinding, but here every btn field except btnFindAccount and
 * btnFindAccountForStudent is a Button. toolbarTitle is also a plain TextView, and there is no
 * back icon or included loading binding. Code written against one of the two classes therefore
 * does not carry over to the other unchanged.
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

public abstract class ActivityIntroLogoBinding extends ViewDataBinding {
  /**
   * Unlike the field of the same name in ActivityIntroBinding, this is a Button, so TextView
   * methods such as setText apply to it directly.
   */
  @NonNull
  public final Button btnApple;

  @NonNull
  public final Button btnAppleForStudent;

  @NonNull
  public final Button btnEducation;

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

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a TextView here, whereas ActivityIntroBinding uses AppCompatTextView, so only TextView
   * methods can be relied on.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * These AppCompatTextView labels share their names and types with ActivityIntroBinding's, so
   * code that touches only them works with either class.
   */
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

  /**
   * Subclasses pass each view under the parameter of the same name. The leading three arguments go
   * to ViewDataBinding unchanged.
   */
  protected ActivityIntroLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApple, Button btnAppleForStudent, Button btnEducation, TextView btnFindAccount,
      TextView btnFindAccountForStudent, Button btnGoogle, Button btnGoogleForStudent,
      Button btnGyeongsangnamdoForEducation, Button btnIscream, Button btnKakao,
      Button btnKakaoForStudent, Button btnNaver, Button btnNaverForStudent, Button btnParent,
      Button btnStudent, Button btnStudentIdPwLogin, Button btnTeacher, ImageView ivLogo,
      ConstraintLayout rootView, NestedScrollView scroller, Toolbar toolbar, TextView toolbarTitle,
      AppCompatTextView tvAppleRecently, AppCompatTextView tvAppleStudentRecently,
      TextView tvEducationDescription, AppCompatTextView tvGoogleRecently,
      AppCompatTextView tvGoogleStudentRecently, AppCompatTextView tvKakaoRecently,
      AppCompatTextView tvKakaoStudentRecently, AppCompatTextView tvNaverRecently,
      AppCompatTextView tvNaverStudentRecently) {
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

  @NonNull
  public static ActivityIntroLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add
    // getRoot() to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent layout parameters yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro_logo, null, false, component);
  }

  @Deprecated
  public static ActivityIntroLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_intro_logo.
    return (ActivityIntroLogoBinding)bind(component, view, R.layout.activity_intro_logo);
  }

  public static ActivityIntroLogoBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component, so no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
