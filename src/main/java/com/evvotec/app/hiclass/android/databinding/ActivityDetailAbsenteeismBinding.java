/*
 * Declares the typed binding for the absence-detail screen. Its public final fields give code
 * access to the views of layout activity_detail_absenteeism, and the included loading overlay is
 * exposed as a nested binding of its own. One bindable slot holds the view model. Each static
 * inflate and bind factory delegates to ViewDataBinding, which creates the concrete subclass that
 * fills these fields and writes view-model data into them. Callers get an instance from a factory,
 * then call setViewModel, usually with a lifecycle owner, so LiveData changes reach the views.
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
 * Abstract, so only the implementing subclass decides how view-model values become view state;
 * this type fixes the field set and the factory entry points.
 */
public abstract class ActivityDetailAbsenteeismBinding extends ViewDataBinding {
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
   * A binding of the included loading layout rather than a plain View, so its own bindings can be
   * invalidated and executed together with this screen's.
   */
  @NonNull
  public final LoadingFullScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final ConstraintLayout teacherConfirmContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvParentInfo;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvSchoolClass;

  @NonNull
  public final AppCompatTextView tvTeacherConfirmTitle;

  @NonNull
  public final TextView tvTitleParent;

  @NonNull
  public final TextView tvTitlePeriod;

  @NonNull
  public final TextView tvTitleReason;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * Holds the last value passed to setViewModel; getViewModel and the subclass's binding pass read
   * it, and it may be null, in which case bound views receive null or default values.
   */
  @Bindable
  protected DetailClazzApplyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; each view argument is
   * already resolved from the inflated layout and is stored unchanged in its matching field.
   */
  protected ActivityDetailAbsenteeismBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnMore, AppCompatButton btnSelectConfirm,
      AppCompatImageView btnShare, AppCompatImageView ivClose, AppCompatImageView ivRejectBadge,
      LoadingFullScreenBinding layoutLoading, RecyclerView rvDocuments, NestedScrollView scroller,
      ConstraintLayout teacherConfirmContainer, MaterialToolbar toolbar,
      AppCompatTextView tvParentInfo, AppCompatTextView tvPeriod, AppCompatTextView tvReason,
      AppCompatTextView tvSchoolClass, AppCompatTextView tvTeacherConfirmTitle,
      TextView tvTitleParent, TextView tvTitlePeriod, TextView tvTitleReason,
      TextView tvTitleType, AppCompatTextView tvType, AppCompatTextView tvUsername) {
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
    this.tvParentInfo = tvParentInfo;
    this.tvPeriod = tvPeriod;
    this.tvReason = tvReason;
    this.tvSchoolClass = tvSchoolClass;
    this.tvTeacherConfirmTitle = tvTeacherConfirmTitle;
    this.tvTitleParent = tvTitleParent;
    this.tvTitlePeriod = tvTitlePeriod;
    this.tvTitleReason = tvTitleReason;
    this.tvTitleType = tvTitleType;
    this.tvType = tvType;
    this.tvUsername = tvUsername;
  }

  /**
   * Implementations store the model, mark bindings dirty and schedule a rebind; null is stored
   * like any other value.
   */
  public abstract void setViewModel(@Nullable DetailClazzApplyViewModel viewModel);

  @Nullable
  public DetailClazzApplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDetailAbsenteeismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; as with LayoutInflater, attachToRoot true adds the
    // inflated view to root, and otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailAbsenteeismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailAbsenteeismBinding>inflateInternal(inflater, R.layout.activity_detail_absenteeism, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailAbsenteeismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailAbsenteeismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters and is not
    // attached; the caller adds it, for example through setContentView.
    return ViewDataBinding.<ActivityDetailAbsenteeismBinding>inflateInternal(inflater, R.layout.activity_detail_absenteeism, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_detail_absenteeism instead of inflating a new one.
   */
  public static ActivityDetailAbsenteeismBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailAbsenteeismBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to this layout id, so bind yields the same concrete
    // subclass that inflate would create.
    return (ActivityDetailAbsenteeismBinding)bind(component, view, R.layout.activity_detail_absenteeism);
  }
}
