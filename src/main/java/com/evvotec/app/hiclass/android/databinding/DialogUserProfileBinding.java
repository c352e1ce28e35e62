/*
 * Binds the user profile dialog, which holds fourteen views: a profile image, a name text and a
 * description text, two FrameLayouts for call and chat, two ConstraintLayouts, five further
 * AppCompat text views, two dividers and a confirm button. The inflate overloads create the tree
 * from dialog_user_profile, and the bind overloads wrap an existing one. Methods without a
 * component parameter supply DataBindingUtil's default component and forward to those that take
 * one. Every field is final and filled once by the constructor, so a binding always points at the
 * views it was created with.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVertical;

  /**
   * flCall and flChat get no click listener in this class, so the code that shows the dialog must
   * attach any handlers itself.
   */
  @NonNull
  public final FrameLayout flCall;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ConstraintLayout layoutActionButton;

  /**
   * The type is ConstraintLayout despite the ll prefix, so code that casts it to LinearLayout
   * would throw a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llTime;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvCallTime;

  @NonNull
  public final AppCompatTextView tvChatTime;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvNotUsedAll;

  /**
   * Arguments must follow the field order one for one. Several parameters share a type (two Views,
   * two FrameLayouts, two ConstraintLayouts, five AppCompatTextViews), so swapping two of them
   * would compile but wire the wrong view to a field.
   */
  protected DialogUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, View divider, View dividerVertical, FrameLayout flCall,
      FrameLayout flChat, ImageView imgProfile, ConstraintLayout layoutActionButton,
      ConstraintLayout llTime, AppCompatTextView tvCall, AppCompatTextView tvCallTime,
      AppCompatTextView tvChatTime, AppCompatTextView tvDescription, TextView tvName,
      AppCompatTextView tvNotUsedAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.dividerVertical = dividerVertical;
    this.flCall = flCall;
    this.flChat = flChat;
    this.imgProfile = imgProfile;
    this.layoutActionButton = layoutActionButton;
    this.llTime = llTime;
    this.tvCall = tvCall;
    this.tvCallTime = tvCallTime;
    this.tvChatTime = tvChatTime;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvNotUsedAll = tvNotUsedAll;
  }

  @NonNull
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate with a parent ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserProfileBinding>inflateInternal(inflater, R.layout.dialog_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned detached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<DialogUserProfileBinding>inflateInternal(inflater, R.layout.dialog_user_profile, null, false, component);
  }

  public static DialogUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_user_profile tree for the cast to hold.
    return (DialogUserProfileBinding)bind(component, view, R.layout.dialog_user_profile);
  }
}
