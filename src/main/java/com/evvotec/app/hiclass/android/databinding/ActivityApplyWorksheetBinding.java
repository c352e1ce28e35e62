/*
 * Exposes the views of the activity_apply_worksheet layout, along with one bindable
 * ClassAppliesViewModel variable. The views are attach and modify buttons, a toolbar with a close
 * icon and title, a ViewPager2 and a user guide group. setViewModel is abstract; the subclass that
 * implements it must keep mViewModel current for getViewModel. Instances come from the static
 * inflate overloads or from bind, and all of them resolve to activity_apply_worksheet. Where no
 * component is passed, DataBindingUtil's default component is supplied.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel;

public abstract class ActivityApplyWorksheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAttach;

  @NonNull
  public final AppCompatButton btnModify;

  @NonNull
  public final AppCompatTextView btnUserGuideDone;

  @NonNull
  public final ConstraintLayout clUserGuide;

  @NonNull
  public final AppCompatImageView ivBgGuide;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvGuideText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setViewModel runs; getViewModel reads it back.
   */
  @Bindable
  protected ClassAppliesViewModel mViewModel;

  /**
   * Takes the views in the order the subclass resolves them. Every view field is final and
   * non-null, and each is set once here.
   */
  protected ActivityApplyWorksheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAttach, AppCompatButton btnModify,
      AppCompatTextView btnUserGuideDone, ConstraintLayout clUserGuide,
      AppCompatImageView ivBgGuide, AppCompatImageView ivClose, MaterialToolbar toolbar,
      AppCompatTextView toolbarTitle, AppCompatTextView tvGuideText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttach = btnAttach;
    this.btnModify = btnModify;
    this.btnUserGuideDone = btnUserGuideDone;
    this.clUserGuide = clUserGuide;
    this.ivBgGuide = ivBgGuide;
    this.ivClose = ivClose;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvGuideText = tvGuideText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ClassAppliesViewModel viewModel);

  @Nullable
  public ClassAppliesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApplyWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component to the
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityApplyWorksheetBinding>inflateInternal(inflater, R.layout.activity_apply_worksheet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityApplyWorksheetBinding>inflateInternal(inflater, R.layout.activity_apply_worksheet, null, false, component);
  }

  public static ActivityApplyWorksheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyWorksheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an activity_apply_worksheet layout.
    return (ActivityApplyWorksheetBinding)bind(component, view, R.layout.activity_apply_worksheet);
  }
}
