/*
 * Gives typed access to the views of the activity_intro layout. These include Buttons,
 * ConstraintLayout containers kept under btn names, plain and AppCompat text views, a toolbar with
 * a back icon and title, a NestedScrollView, and the binding of an included loading layout. The
 * concrete subclass passes each one to the protected constructor, which keeps it in a public final
 * field. Every static inflate and bind overload passes R.layout.activity_intro to
 * ViewDataBinding.inflateInternal or bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the class keeps no state beyond these fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityIntroBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout despite the btn prefix, like every other btn field of that type.
   * Click listeners therefore attach to the container, and Button-only methods are not available
   * on it.
   */
  @NonNull
  public final ConstraintLayout btnApple;

  @NonNull
  public final ConstraintLayout btnAppleForStudent;

  @NonNull
  public final Button btnEducation;

  /**
   * This is a TextView, so only TextView methods apply, even though its name starts with btn.
   */
  @NonNull
  public final TextView btnFindAccount;

  @NonNull
  public final TextView btnFindAccountForStudent;

  @NonNull
  public final ConstraintLayout btnGoogle;

  @NonNull
  public final ConstraintLayout btnGoogleForStudent;

  @NonNull
  public final Button btnGyeongsangnamdoForEducation;

  @NonNull
  public final Button btnIscream;

  @NonNull
  public final ConstraintLayout btnKakao;

  @NonNull
  public final ConstraintLayout btnKakaoForStudent;

  @NonNull
  public final ConstraintLayout btnNaver;

  @NonNull
  public final ConstraintLayout btnNaverForStudent;

  @NonNull
  public final Button btnParent;

  @NonNull
  public final Button btnStudent;

  @NonNull
  public final Button btnStudentIdPwLogin;

  @NonNull
  public final Button btnTeacher;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Holds the nested binding of the included loading layout, not a view. Its views are reached
   * through that binding's own fields, and the subclass forwards invalidation, lifecycle owner and
   * execution to it.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  /**
   * The subclass fills this from slot 0 of its mapped views, which is the layout root, so it is
   * the same view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Each tv…Recently name repeats the middle part of a btn container name, once plain and once
   * with Student. All of these labels are AppCompatTextView.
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
   * Only subclasses call this, passing each view under the parameter of the same name. The first
   * three arguments go to ViewDataBinding, where _localFieldCount sets how many observed fields
   * the subclass tracks.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnApple, ConstraintLayout btnAppleForStudent, Button btnEducation,
      TextView btnFindAccount, TextView btnFindAccountForStudent, ConstraintLayout btnGoogle,
      ConstraintLayout btnGoogleForStudent, Button btnGyeongsangnamdoForEducation,
      Button btnIscream, ConstraintLayout btnKakao, ConstraintLayout btnKakaoForStudent,
      ConstraintLayout btnNaver, ConstraintLayout btnNaverForStudent, Button btnParent,
      Button btnStudent, Button btnStudentIdPwLogin, Button btnTeacher, AppCompatImageView ivBack,
      ImageView ivLogo, LoadingBinding layoutLoading, ConstraintLayout rootView,
      NestedScrollView scroller, Toolbar toolbar, AppCompatTextView toolbarTitle,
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
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.layoutLoading = layoutLoading;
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
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add getRoot() to the parent, and root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout parameters until it is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_intro.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
