/*
 * Gives typed access to the views of the fragment_new_main_more layout. These are a profile header
 * with image, name and user-type text, a settings icon, five buttons, a divider, and a list of
 * MoreMenuView items. Callers get an instance from inflate or bind, and ViewDataBinding builds the
 * concrete subclass, which passes every view to the constructor in a fixed order. All the view
 * fields are final and NonNull, so callers can use them right after creation without null checks.
 * The views are only held here, and nothing in this class sets their content.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.MoreMenuView;

public abstract class FragmentNewMainMoreBinding extends ViewDataBinding {
  /**
   * Buttons in the profile area. Each one is the view with the matching id in
   * fragment_new_main_more.
   */
  @NonNull
  public final AppCompatButton btnManageInfo;

  @NonNull
  public final AppCompatButton btnMyClass;

  @NonNull
  public final AppCompatButton btnMySchool;

  @NonNull
  public final AppCompatButton btnNotification;

  @NonNull
  public final AppCompatButton btnScrap;

  /**
   * Container holding the profile image, name and user type.
   */
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivSetting;

  /**
   * Entries of the MoreMenuView type, one per menu id in the layout. The constructor takes them in
   * alphabetical order, which differs from the layout's slot order.
   */
  @NonNull
  public final MoreMenuView menuAlarmIssue;

  @NonNull
  public final MoreMenuView menuEvent;

  @NonNull
  public final MoreMenuView menuFaq;

  @NonNull
  public final MoreMenuView menuHealthCheck;

  @NonNull
  public final MoreMenuView menuHistoreOrderDelivery;

  @NonNull
  public final MoreMenuView menuHistoreQuestion;

  @NonNull
  public final MoreMenuView menuHistoreQuestionProduct;

  @NonNull
  public final MoreMenuView menuNotice;

  /**
   * Text views for the user's name and user type.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUserType;

  /**
   * Receives the nineteen views in alphabetical order of field name. A subclass must pass each
   * argument from the right slot, because views of the same type would be swapped without any
   * compile error.
   */
  protected FragmentNewMainMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnManageInfo, AppCompatButton btnMyClass, AppCompatButton btnMySchool,
      AppCompatButton btnNotification, AppCompatButton btnScrap, ConstraintLayout clProfile,
      View divider, AppCompatImageView ivProfile, AppCompatImageView ivSetting,
      MoreMenuView menuAlarmIssue, MoreMenuView menuEvent, MoreMenuView menuFaq,
      MoreMenuView menuHealthCheck, MoreMenuView menuHistoreOrderDelivery,
      MoreMenuView menuHistoreQuestion, MoreMenuView menuHistoreQuestionProduct,
      MoreMenuView menuNotice, AppCompatTextView tvName, AppCompatTextView tvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageInfo = btnManageInfo;
    this.btnMyClass = btnMyClass;
    this.btnMySchool = btnMySchool;
    this.btnNotification = btnNotification;
    this.btnScrap = btnScrap;
    this.clProfile = clProfile;
    this.divider = divider;
    this.ivProfile = ivProfile;
    this.ivSetting = ivSetting;
    this.menuAlarmIssue = menuAlarmIssue;
    this.menuEvent = menuEvent;
    this.menuFaq = menuFaq;
    this.menuHealthCheck = menuHealthCheck;
    this.menuHistoreOrderDelivery = menuHistoreOrderDelivery;
    this.menuHistoreQuestion = menuHistoreQuestion;
    this.menuHistoreQuestionProduct = menuHistoreQuestionProduct;
    this.menuNotice = menuNotice;
    this.tvName = tvName;
    this.tvUserType = tvUserType;
  }

  /**
   * Supplies the default DataBindingComponent, which may be null, and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentNewMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentNewMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMainMoreBinding>inflateInternal(inflater, R.layout.fragment_new_main_more, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching. The root's XML layout params take effect only
   * once it is added to a container.
   */
  @NonNull
  public static FragmentNewMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentNewMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMainMoreBinding>inflateInternal(inflater, R.layout.fragment_new_main_more, null, false, component);
  }

  /**
   * Expects the root of a fragment_new_main_more tree, because the result is cast to this type.
   */
  public static FragmentNewMainMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentNewMainMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewMainMoreBinding)bind(component, view, R.layout.fragment_new_main_more);
  }
}
