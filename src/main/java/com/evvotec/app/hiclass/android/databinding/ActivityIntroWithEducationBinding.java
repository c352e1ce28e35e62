/*
 * Holds typed references to the views of the activity_intro_with_education layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin calls the ViewDataBinding helper with this
 * layout's id. The protected constructor receives views already looked up by a concrete subclass
 * and stores each in a final field, so callers read buttons, text views, the toolbar and the
 * scroll view straight off the returned object.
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

public abstract class ActivityIntroWithEducationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApple;

  @NonNull
  public final Button btnAppleForStudent;

  @NonNull
  public final Button btnEducation;

  /**
   * Typed as TextView rather than Button despite the name, so only TextView members are reachable
   * without a cast.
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
   * The layout's top-level container; the subclass fills it from slot 0 of its binding array, the
   * same view it passes on as _root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Scroll container of the layout; callers reach it here rather than through findViewById.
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
   * _localFieldCount tells the superclass how many observable fields to track; the concrete
   * subclass passes 0. Views arrive in the same order as the fields and are stored unchanged, so
   * the subclass's argument order must follow this parameter list exactly.
   */
  protected ActivityIntroWithEducationBinding(Object _bindingComponent, View _root,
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
    // The superclass is set up first with the root view and component before any field is
    // assigned.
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
  public static ActivityIntroWithEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then inflates with no parent view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroWithEducationBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // With a null parent and attachToRoot false, the root is inflated standalone, not added to any
    // view group and given no parent-derived layout params.
    return ViewDataBinding.<ActivityIntroWithEducationBinding>inflateInternal(inflater, R.layout.activity_intro_with_education, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityIntroWithEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; when attachToRoot is true the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroWithEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // The layout id fixes which layout is inflated; the result is cast to this type by the generic
    // call.
    return ViewDataBinding.<ActivityIntroWithEducationBinding>inflateInternal(inflater, R.layout.activity_intro_with_education, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityIntroWithEducationBinding bind(@NonNull View view) {
    // Meant for a view inflated from activity_intro_with_education; the default component is
    // supplied before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroWithEducationBinding bind(@NonNull View view,
      Object _bindingComponent) {
    // Hands the view and this layout's id to the library, which returns a binding for that layout;
    // the cast relies on it being this class's subtype.
    return (ActivityIntroWithEducationBinding)bind(_bindingComponent, view, R.layout.activity_intro_with_education);
  }
}
