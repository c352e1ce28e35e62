/*
 * Gives typed access to the views of the activity_detail_field_study layout, plus a @Bindable slot
 * for a DetailClazzApplyViewModel. Callers get an instance only through the static inflate or bind
 * methods. Those methods pass the layout id and a binding component, the default one unless given,
 * to the data binding library. The library builds the concrete subclass, which fills the final
 * view fields through the protected constructor and implements setViewModel to store the model and
 * schedule a rebind.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel;

/**
 * Abstract so that the concrete binding supplies setViewModel and the expression evaluation; this
 * type only exposes the views and the view model slot to callers.
 */
public abstract class ActivityDetailFieldStudyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final AppCompatButton btnSelectConfirm;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRejectBadge;

  /**
   * A binding object for the included loading layout rather than a plain view, so its own views
   * and state are reached through this object.
   */
  @NonNull
  public final LoadingFullScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final NestedScrollView scroller;

  /**
   * Container for the teacher confirmation block; the concrete binding shows or hides it from the
   * view model's class-manager flag.
   */
  @NonNull
  public final ConstraintLayout teacherConfirmContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLeaderInfo;

  @NonNull
  public final AppCompatTextView tvParentInfo;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvPlace;

  @NonNull
  public final AppCompatTextView tvPlan;

  @NonNull
  public final AppCompatTextView tvPurpose;

  @NonNull
  public final AppCompatTextView tvSchoolClass;

  @NonNull
  public final AppCompatTextView tvStay;

  @NonNull
  public final AppCompatTextView tvTeacherConfirmTitle;

  @NonNull
  public final TextView tvTitleLeader;

  @NonNull
  public final TextView tvTitleParent;

  @NonNull
  public final TextView tvTitlePeriod;

  @NonNull
  public final TextView tvTitlePlace;

  @NonNull
  public final TextView tvTitlePlan;

  @NonNull
  public final TextView tvTitlePurpose;

  @NonNull
  public final TextView tvTitleStay;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * Last view model handed to setViewModel; it stays null until one is set, and getViewModel just
   * returns it.
   */
  @Bindable
  protected DetailClazzApplyViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout, and _localFieldCount tells the base
   * class how many observable sources the subclass tracks; the fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected ActivityDetailFieldStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnMore, AppCompatButton btnSelectConfirm, AppCompatImageView btnShare,
      AppCompatImageView ivClose, AppCompatImageView ivRejectBadge,
      LoadingFullScreenBinding layoutLoading, RecyclerView rvDocuments, NestedScrollView scroller,
      ConstraintLayout teacherConfirmContainer, MaterialToolbar toolbar,
      AppCompatTextView tvLeaderInfo, AppCompatTextView tvParentInfo, AppCompatTextView tvPeriod,
      AppCompatTextView tvPlace, AppCompatTextView tvPlan, AppCompatTextView tvPurpose,
      AppCompatTextView tvSchoolClass, AppCompatTextView tvStay,
      AppCompatTextView tvTeacherConfirmTitle, TextView tvTitleLeader, TextView tvTitleParent,
      TextView tvTitlePeriod, TextView tvTitlePlace, TextView tvTitlePlan, TextView tvTitlePurpose,
      TextView tvTitleStay, TextView tvTitleType, AppCompatTextView tvType,
      AppCompatTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.btnSelectConfirm = btnSelectConfirm;
    this.btnShare = btnShare;
    this.ivClose = ivClose;
    this.ivRejectBadge = ivRejectBadge;
    this.layoutLoading = layoutLoading;
    this.rvDocuments = rvDocuments;
    this.scroller = scroller;
    this.teacherConfirmContainer = teacherConfirmContainer;
    this.toolbar = toolbar;
    this.tvLeaderInfo = tvLeaderInfo;
    this.tvParentInfo = tvParentInfo;
    this.tvPeriod = tvPeriod;
    this.tvPlace = tvPlace;
    this.tvPlan = tvPlan;
    this.tvPurpose = tvPurpose;
    this.tvSchoolClass = tvSchoolClass;
    this.tvStay = tvStay;
    this.tvTeacherConfirmTitle = tvTeacherConfirmTitle;
    this.tvTitleLeader = tvTitleLeader;
    this.tvTitleParent = tvTitleParent;
    this.tvTitlePeriod = tvTitlePeriod;
    this.tvTitlePlace = tvTitlePlace;
    this.tvTitlePlan = tvTitlePlan;
    this.tvTitlePurpose = tvTitlePurpose;
    this.tvTitleStay = tvTitleStay;
    this.tvTitleType = tvTitleType;
    this.tvType = tvType;
    this.tvUsername = tvUsername;
  }

  /**
   * Implemented by the concrete binding, which stores the model, marks it changed and requests a
   * rebind; passing null makes the next pass bind with no data.
   */
  public abstract void setViewModel(@Nullable DetailClazzApplyViewModel viewModel);

  @Nullable
  public DetailClazzApplyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_detail_field_study under root, attaching it only when attachToRoot is true,
   * with the default binding component.
   */
  @NonNull
  public static ActivityDetailFieldStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit binding component; inflateInternal inflates the layout and
   * returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailFieldStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailFieldStudyBinding>inflateInternal(inflater, R.layout.activity_detail_field_study, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout parameters apply and the
   * root view is left unattached.
   */
  @NonNull
  public static ActivityDetailFieldStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailFieldStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailFieldStudyBinding>inflateInternal(inflater, R.layout.activity_detail_field_study, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below assumes the
   * view came from activity_detail_field_study.
   */
  public static ActivityDetailFieldStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailFieldStudyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDetailFieldStudyBinding)bind(component, view, R.layout.activity_detail_field_study);
  }
}
