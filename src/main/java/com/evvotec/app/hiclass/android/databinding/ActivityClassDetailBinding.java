/*
 * Declares the binding for the class-detail screen: final references to its 24 views, plus three
 * bindable values: a title, an expandable subtitle and a JoinType. Their setters are abstract and
 * are implemented in ActivityClassDetailBindingImpl. Each setter stores its value in the protected
 * m-field, marks it dirty and schedules a rebind. The getters return the last stored value, which
 * is null until set. The static inflate and bind factories build the binding from the
 * activity_class_detail layout through the library, so screen code holds this type while the
 * subclass updates the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.JoinType;
import com.evvotec.app.hiclass.android.ui.common.UntouchableFrameLayout;

public abstract class ActivityClassDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final View dim;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFloating;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final ImageButton ivMember;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageButton ivSetting;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final UntouchableFrameLayout loading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppBarLayout tabAppbar;

  @NonNull
  public final CollapsingToolbarLayout tabCollapseToolbar;

  @NonNull
  public final CoordinatorLayout tabMaincontent;

  @NonNull
  public final TabLayout tabTablayout;

  @NonNull
  public final Toolbar tabToolbar;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final AppCompatTextView tvExpandSubscribe;

  @NonNull
  public final AppCompatTextView tvExpendSubTitle;

  @NonNull
  public final AppCompatTextView tvExpendTitle;

  @NonNull
  public final TextView tvNotOperation;

  @NonNull
  public final AppCompatButton tvPresent;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected String mExpendSubTitle;

  /**
   * Drives the header styling in ActivityClassDetailBindingImpl.executeBindings, where a null
   * value gives the same look as a join type that is not a class.
   */
  @Bindable
  protected JoinType mJoinType;

  /**
   * One value feeds two views, the expanded title and the toolbar title.
   */
  @Bindable
  protected String mTitle;

  protected ActivityClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImage, View dim, AppCompatImageView ivBack, AppCompatImageView ivFloating,
      AppCompatImageView ivHeader, ImageButton ivMember, AppCompatImageView ivSearch,
      AppCompatImageButton ivSetting, LinearLayout layoutSetting, LinearLayout layoutToolbar,
      UntouchableFrameLayout loading, ProgressBar progress, AppBarLayout tabAppbar,
      CollapsingToolbarLayout tabCollapseToolbar, CoordinatorLayout tabMaincontent,
      TabLayout tabTablayout, Toolbar tabToolbar, ViewPager tabViewpager,
      AppCompatTextView tvExpandSubscribe, AppCompatTextView tvExpendSubTitle,
      AppCompatTextView tvExpendTitle, TextView tvNotOperation, AppCompatButton tvPresent,
      TextView tvToolbarTitle) {
    // The subclass passes 0 here, because this layout observes no fields and so needs no observer
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.clImage = clImage;
    this.dim = dim;
    this.ivBack = ivBack;
    this.ivFloating = ivFloating;
    this.ivHeader = ivHeader;
    this.ivMember = ivMember;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.layoutSetting = layoutSetting;
    this.layoutToolbar = layoutToolbar;
    this.loading = loading;
    this.progress = progress;
    this.tabAppbar = tabAppbar;
    this.tabCollapseToolbar = tabCollapseToolbar;
    this.tabMaincontent = tabMaincontent;
    this.tabTablayout = tabTablayout;
    this.tabToolbar = tabToolbar;
    this.tabViewpager = tabViewpager;
    this.tvExpandSubscribe = tvExpandSubscribe;
    this.tvExpendSubTitle = tvExpendSubTitle;
    this.tvExpendTitle = tvExpendTitle;
    this.tvNotOperation = tvNotOperation;
    this.tvPresent = tvPresent;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Setting the value through this method also marks it dirty and schedules a rebind; writing
   * mExpendSubTitle directly would leave the views stale.
   */
  public abstract void setExpendSubTitle(@Nullable String expendSubTitle);

  /**
   * The subclass setter sets the bit that reruns all JoinType styling: scrim colour, title colour,
   * gravity and padding, and subtitle visibility.
   */
  public abstract void setJoinType(@Nullable JoinType joinType);

  @Nullable
  public JoinType getJoinType() {
    // Returns only the stored value and reads nothing back from the views.
    return mJoinType;
  }

  /**
   * One call updates both tvExpendTitle and tvToolbarTitle on the next pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getExpendSubTitle() {
    return mExpendSubTitle;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is supplied here, and when attachToRoot is true
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_class_detail and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityClassDetailBinding>inflateInternal(inflater, R.layout.activity_class_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<ActivityClassDetailBinding>inflateInternal(inflater, R.layout.activity_class_detail, null, false, component);
  }

  public static ActivityClassDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this type.
    return (ActivityClassDetailBinding)bind(component, view, R.layout.activity_class_detail);
  }
}
