/*
 * Gives typed, final references to the views of the attendance history screen layout: toolbar,
 * search field and buttons, tabs, pager and post button. The subclass resolves these views and
 * passes them to the protected constructor. The static inflate and bind methods hand the layout id
 * to the ViewDataBinding base to create that subclass. The overloads without a component argument
 * use DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityAttendanceHistoryBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor. Adding a view needs a field, a
   * constructor parameter in the same position, and a slot in the subclass's id map.
   */
  @NonNull
  public final MaterialButton btnPostAttendance;

  @NonNull
  public final MaterialButton btnSearch;

  /**
   * Bound to the layout's root view, the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatEditText etSeasrch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDeleteSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabNotConfirmed;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * ViewPager2 shows no pages until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 vpAttendanceHistory;

  /**
   * Several parameters share a type, such as the three AppCompatImageView views. A wrong order in
   * the subclass would compile but bind the wrong view.
   */
  protected ActivityAttendanceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPostAttendance, MaterialButton btnSearch,
      ConstraintLayout clRoot, AppCompatEditText etSeasrch, AppCompatImageView ivBack,
      AppCompatImageView ivDeleteSearch, AppCompatImageView ivSearch, TabLayout tabLayout,
      TabItem tabNotConfirmed, MaterialToolbar toolbar, AppCompatTextView tvTitle,
      ViewPager2 vpAttendanceHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostAttendance = btnPostAttendance;
    this.btnSearch = btnSearch;
    this.clRoot = clRoot;
    this.etSeasrch = etSeasrch;
    this.ivBack = ivBack;
    this.ivDeleteSearch = ivDeleteSearch;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.tabNotConfirmed = tabNotConfirmed;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vpAttendanceHistory = vpAttendanceHistory;
  }

  @NonNull
  public static ActivityAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, adds it to root only when attachToRoot is true, and
    // returns the binding.
    return ViewDataBinding.<ActivityAttendanceHistoryBinding>inflateInternal(inflater, R.layout.activity_attendance_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and the view stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller decides where to add getRoot().
    return ViewDataBinding.<ActivityAttendanceHistoryBinding>inflateInternal(inflater, R.layout.activity_attendance_history, null, false, component);
  }

  public static ActivityAttendanceHistoryBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id matches this class.
    return (ActivityAttendanceHistoryBinding)bind(component, view, R.layout.activity_attendance_history);
  }
}
