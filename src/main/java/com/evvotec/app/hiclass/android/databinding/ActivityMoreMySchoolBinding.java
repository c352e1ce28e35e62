/*
 * Abstract binding type for the school-list layout, holding typed references to its views and
 * included bindings plus a bindable SchoolViewModel. The concrete subclass fills the fields
 * through the constructor and implements the setter. Each static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind, using the default DataBindingComponent when none is
 * given.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.more.SchoolViewModel;

/**
 * activity_more_my_school 레이아웃의 Databinding 클래스
 */
public abstract class ActivityMoreMySchoolBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMySchoolEmpty;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LoadingSecondBinding loadingSecond;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected SchoolViewModel mSchoolViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected ActivityMoreMySchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMySchoolEmpty, FrameLayout flContent, LoadingSecondBinding loadingSecond,
      RecyclerView rvList, SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMySchoolEmpty = btnMySchoolEmpty;
    this.flContent = flContent;
    this.loadingSecond = loadingSecond;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. The getter below
   * only returns the stored value.
   */
  public abstract void setSchoolViewModel(@Nullable SchoolViewModel schoolViewModel);

  @Nullable
  public SchoolViewModel getSchoolViewModel() {
    return mSchoolViewModel;
  }

  @NonNull
  public static ActivityMoreMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityMoreMySchoolBinding>inflateInternal(inflater, R.layout.activity_more_my_school, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreMySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached anywhere and the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityMoreMySchoolBinding>inflateInternal(inflater, R.layout.activity_more_my_school, null, false, component);
  }

  public static ActivityMoreMySchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreMySchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout. The cast assumes the
    // view was inflated from activity_more_my_school.
    return (ActivityMoreMySchoolBinding)bind(component, view, R.layout.activity_more_my_school);
  }
}
