/*
 * Exposes the identified views of the activity_invite layout as public final fields, plus the
 * nested binding of its included loading layout, and offers static factories to inflate that
 * layout or attach to an existing view. The plain inflate and bind overloads each forward to a
 * deprecated twin with DataBindingUtil's default component. That twin calls
 * ViewDataBinding.inflateInternal or the protected bind with R.layout.activity_invite. The
 * constructor stores what it is handed, and the concrete subclass supplies the values in a fixed
 * order.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivInviteCodeExpiredTime;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final LinearLayout layoutCopyInvitationLink;

  @NonNull
  public final LinearLayout layoutSendInvitationInFreeText;

  @Nullable
  public final LoadingSecondBinding loadingSecond;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmptyInvalidInviteCode;

  @NonNull
  public final TextView tvGetInviteCodeAgain;

  @NonNull
  public final AppCompatTextView tvInviteCodeExpiredTime;

  @NonNull
  public final TextView tvInvteCode;

  @NonNull
  public final TextView tvInvteCodeIs;

  @NonNull
  public final TextView tvIsEnd;

  @NonNull
  public final TextView tvPreviewInvitation;

  @NonNull
  public final TextView tvSchoolInfo;

  @NonNull
  public final TextView tvToolbarCancel;

  /**
   * The subclass's super call must list its arguments in exactly this order, because each one is
   * cast from an untyped array slot by position.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivInviteCodeExpiredTime, ImageView ivTopBack,
      LinearLayout layoutCopyInvitationLink, LinearLayout layoutSendInvitationInFreeText,
      LoadingSecondBinding loadingSecond, Toolbar toolbar, AppCompatTextView tvEmptyInvalidInviteCode,
      TextView tvGetInviteCodeAgain, AppCompatTextView tvInviteCodeExpiredTime, TextView tvInvteCode,
      TextView tvInvteCodeIs, TextView tvIsEnd, TextView tvPreviewInvitation,
      TextView tvSchoolInfo, TextView tvToolbarCancel) {
    // _localFieldCount is the number of observable fields ViewDataBinding reserves for this
    // binding; the subclass passes 1, for loadingSecond.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInviteCodeExpiredTime = ivInviteCodeExpiredTime;
    this.ivTopBack = ivTopBack;
    this.layoutCopyInvitationLink = layoutCopyInvitationLink;
    this.layoutSendInvitationInFreeText = layoutSendInvitationInFreeText;
    this.loadingSecond = loadingSecond;
    this.toolbar = toolbar;
    this.tvEmptyInvalidInviteCode = tvEmptyInvalidInviteCode;
    this.tvGetInviteCodeAgain = tvGetInviteCodeAgain;
    this.tvInviteCodeExpiredTime = tvInviteCodeExpiredTime;
    this.tvInvteCode = tvInvteCode;
    this.tvInvteCodeIs = tvInvteCodeIs;
    this.tvIsEnd = tvIsEnd;
    this.tvPreviewInvitation = tvPreviewInvitation;
    this.tvSchoolInfo = tvSchoolInfo;
    this.tvToolbarCancel = tvToolbarCancel;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component. Without a parent, the root's XML layout parameters
    // are not resolved and the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached root. The component is passed on to the
    // binding that inflateInternal builds.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the new root is added to parent. When it is false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, parent, attachToParent, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_invite layout, because the lookup is keyed
    // on R.layout.activity_invite.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result. A binding of another class would throw
    // ClassCastException here.
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
