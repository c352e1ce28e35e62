/*
 * Holds typed references to the class-info layout, which shows a profile image, school, grade and
 * join-date texts and a leave button. It also holds two nested bindings for the included toolbar
 * and loading layouts, so their views are reached through those objects and not directly. The
 * inflate and bind overloads work as in the other screens: the ones without a component use the
 * default, and the deprecated ones pass R.layout.activity_class_info to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityClassInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeaveClass;

  @NonNull
  public final ImageView ivProfile;

  /**
   * A binding object rather than a view; use its root or its own fields to reach the loading
   * views.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvSchool;

  /**
   * Same-typed TextView parameters are matched by position, so tvGrade, tvJoinDate and tvSchool
   * must be passed in exactly this order.
   */
  protected ActivityClassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeaveClass, ImageView ivProfile, LoadingBinding layoutLoading,
      ToolbarBinding toolbar, TextView tvGrade, TextView tvJoinDate, TextView tvSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeaveClass = btnLeaveClass;
    this.ivProfile = ivProfile;
    this.layoutLoading = layoutLoading;
    this.toolbar = toolbar;
    this.tvGrade = tvGrade;
    this.tvJoinDate = tvJoinDate;
    this.tvSchool = tvSchool;
  }

  @NonNull
  public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout; root may be null, and attachToRoot decides whether the result is added
    // to root.
    return ViewDataBinding.<ActivityClassInfoBinding>inflateInternal(inflater, R.layout.activity_class_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's XML layout parameters are not applied and
    // nothing is attached.
    return ViewDataBinding.<ActivityClassInfoBinding>inflateInternal(inflater, R.layout.activity_class_info, null, false, component);
  }

  public static ActivityClassInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated from this layout; the cast assumes a matching
    // binding type.
    return (ActivityClassInfoBinding)bind(component, view, R.layout.activity_class_info);
  }
}
