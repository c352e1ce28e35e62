/*
 * Holds typed references to four views of the activity_class_create_complete layout and provides
 * static factories that inflate that layout or bind to its root view. Each factory ends in the
 * library's inflateInternal or bind with this layout id and casts the result to this type. A
 * subclass hands the views in through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityClassCreateCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final LinearLayout layoutSendInvitationInFreeText;

  @NonNull
  public final LinearLayout layoutSettingUpClass;

  @NonNull
  public final TextView tvSchoolInfo;

  protected ActivityClassCreateCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTopBack, LinearLayout layoutSendInvitationInFreeText,
      LinearLayout layoutSettingUpClass, TextView tvSchoolInfo) {
    // The base class keeps the root view and sizes its observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBack = ivTopBack;
    this.layoutSendInvitationInFreeText = layoutSendInvitationInFreeText;
    this.layoutSettingUpClass = layoutSettingUpClass;
    this.tvSchoolInfo = tvSchoolInfo;
  }

  @NonNull
  public static ActivityClassCreateCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is supplied here, and when attachToRoot is true
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassCreateCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassCreateCompleteBinding>inflateInternal(inflater, R.layout.activity_class_create_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassCreateCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassCreateCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are ignored until the caller
    // adds the view to a parent.
    return ViewDataBinding.<ActivityClassCreateCompleteBinding>inflateInternal(inflater, R.layout.activity_class_create_complete, null, false, component);
  }

  public static ActivityClassCreateCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassCreateCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this abstract type.
    return (ActivityClassCreateCompleteBinding)bind(component, view, R.layout.activity_class_create_complete);
  }
}
