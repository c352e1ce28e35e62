/*
 * Holds typed references to the views of the activity_intro_with_parent layout plus static
 * factories that inflate that layout or bind a view already inflated from it. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * variants, which call the ViewDataBinding helpers with this layout's id. A concrete subclass
 * looks the views up and passes them to the protected constructor, which stores each in a final
 * field for callers to read directly.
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

public abstract class ActivityIntroWithParentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApple;

  @NonNull
  public final Button btnAppleForStudent;

  @NonNull
  public final Button btnEducation;

  /**
   * Declared as TextView, not Button, so it exposes only TextView members without a cast.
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
   * Top-level container of the layout; the subclass supplies it from slot 0 of its binding array,
   * the same view passed on as _root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Scrolling container of the layout, exposed so callers need no view lookup.
   */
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

  /**
   * _localFieldCount sets how many observable fields the superclass tracks; the subclass passes 0.
   * Arguments come in field order and are stored as given, so the subclass must keep exactly this
   * parameter order.
   */
  protected ActivityIntroWithParentBinding(Object _bindingComponent, View _root,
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
    // The superclass records the root view and component before any field is set.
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
  public static ActivityIntroWithParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroWithParentBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // A null parent with attachToRoot false yields a detached root with no parent-derived layout
    // params.
    return ViewDataBinding.<ActivityIntroWithParentBinding>inflateInternal(inflater, R.layout.activity_intro_with_parent, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityIntroWithParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroWithParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // This layout id decides what is inflated; the generic call casts the result to this type.
    return ViewDataBinding.<ActivityIntroWithParentBinding>inflateInternal(inflater, R.layout.activity_intro_with_parent, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityIntroWithParentBinding bind(@NonNull View view) {
    // Intended for a view inflated from activity_intro_with_parent; the default component is added
    // before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroWithParentBinding bind(@NonNull View view, Object _bindingComponent) {
    // The library receives the view with this layout's id and returns its binding; the cast relies
    // on that being a subtype of this class.
    return (ActivityIntroWithParentBinding)bind(_bindingComponent, view, R.layout.activity_intro_with_parent);
  }
}
