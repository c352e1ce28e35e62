/*
 * Gives typed access to the views of the activity_homeletter_subscription layout and builds
 * instances of itself from that layout. The inflate and bind overloads that take no component
 * fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those hand
 * the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the
 * concrete subclass. That subclass's constructor supplies every view reference to the constructor
 * here. The fields are final and set only there, so they never change for the life of a binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Abstract: the view references come only from a subclass constructor, such as
 * ActivityHomeletterSubscriptionBindingImpl, which finds them in the inflated tree.
 */
public abstract class ActivityHomeletterSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDoChangeName;

  @NonNull
  public final Button btnGrade;

  @NonNull
  public final Button btnNumber;

  @NonNull
  public final TextView btnToolbarCancel;

  @NonNull
  public final EditText etChildName;

  /**
   * A nested binding for an included layout rather than a View; the subclass watches it as
   * observable local field 0 and forwards invalidation, rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  /**
   * The ConstraintLayout at the top of the layout; the subclass takes it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView svScroller;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvTitleChild;

  @NonNull
  public final TextView tvTitleGrade;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleSchool;

  /**
   * _localFieldCount sizes the table ViewDataBinding uses to track observable fields; the subclass
   * passes 1, covering layoutLoading. Each view argument is stored unchanged in the field of the
   * same name.
   */
  protected ActivityHomeletterSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnDoChangeName, Button btnGrade,
      Button btnNumber, TextView btnToolbarCancel, EditText etChildName,
      LoadingBinding layoutLoading, ConstraintLayout rootView, NestedScrollView svScroller,
      Toolbar toolbar, TextView toolbarTitle, TextView tvName, TextView tvNumber,
      TextView tvSchoolName, TextView tvTitleChild, TextView tvTitleGrade, TextView tvTitleName,
      TextView tvTitleSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDoChangeName = btnDoChangeName;
    this.btnGrade = btnGrade;
    this.btnNumber = btnNumber;
    this.btnToolbarCancel = btnToolbarCancel;
    this.etChildName = etChildName;
    this.layoutLoading = layoutLoading;
    this.rootView = rootView;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSchoolName = tvSchoolName;
    this.tvTitleChild = tvTitleChild;
    this.tvTitleGrade = tvTitleGrade;
    this.tvTitleName = tvTitleName;
    this.tvTitleSchool = tvTitleSchool;
  }

  /**
   * Inflates without a parent, so the result is detached and gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHomeletterSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeletterSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null component is allowed; inflateInternal inflates the layout with the given parent
    // settings and returns the binding built for it, cast to this type.
    return ViewDataBinding.<ActivityHomeletterSubscriptionBinding>inflateInternal(inflater, R.layout.activity_homeletter_subscription, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot true, the new tree is added to root; with attachToRoot
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityHomeletterSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeletterSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeletterSubscriptionBinding>inflateInternal(inflater, R.layout.activity_homeletter_subscription, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_homeletter_subscription; the cast in the overload
   * below assumes the view really comes from that layout.
   */
  public static ActivityHomeletterSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeletterSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHomeletterSubscriptionBinding)bind(component, view, R.layout.activity_homeletter_subscription);
  }
}
