/*
 * Holds typed references to the views of the fragment_main_class layout (class create, join and
 * search panels, a class list, a banner and a service view inside a scroll and refresh container)
 * plus one bindable MainClassViewModel. Callers obtain an instance through the static inflate or
 * bind methods, which pass R.layout.fragment_main_class to ViewDataBinding; a concrete subclass
 * locates the views and hands them to the protected constructor. The view model reaches the layout
 * through the abstract setter, which the concrete subclass implements, while the getter reads the
 * protected field the subclass is expected to assign.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.ConvenientServiceView;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView;
import com.evvotec.app.hiclass.android.ui.main.MainClassViewModel;

public abstract class FragmentMainClassBinding extends ViewDataBinding {

  /**
   * These fields are final and filled once in the constructor, so they keep referring to the views
   * of the layout instance this binding was made for.
   */
  public final ConstraintLayout bannerContainer;

  public final AppCompatButton btnCreateClass;

  public final AppCompatButton btnJoinClass;

  public final AppCompatButton btnSearchClass;

  public final AppCompatButton btnShowAll;

  public final ConstraintLayout layoutCreateNewClass;

  public final ConstraintLayout layoutJoinClassCode;

  public final ConstraintLayout layoutParent;

  public final ConstraintLayout layoutSchoolClassSearch;

  public final NestedScrollView nestedScrollview;

  public final RecyclerView rvMyClassSchool;

  public final SwipeRefreshLayout swipeRefresh;

  public final ConvenientServiceView vConvenientService;

  public final RollingBannerView viewRollingBanner;

  @Bindable
  protected MainClassViewModel mMainClassViewModel;

  /**
   * Arguments are copied into the fields in this exact order, so a subclass that swaps two views
   * of the same type, such as two AppCompatButtons, would silently bind the wrong buttons.
   */
  protected FragmentMainClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerContainer, AppCompatButton btnCreateClass,
      AppCompatButton btnJoinClass, AppCompatButton btnSearchClass, AppCompatButton btnShowAll,
      ConstraintLayout layoutCreateNewClass, ConstraintLayout layoutJoinClassCode,
      ConstraintLayout layoutParent, ConstraintLayout layoutSchoolClassSearch,
      NestedScrollView nestedScrollview, RecyclerView rvMyClassSchool,
      SwipeRefreshLayout swipeRefresh, ConvenientServiceView vConvenientService,
      RollingBannerView viewRollingBanner) {
    // The super call must come first in Java, and it stores the root view and the count of
    // observed fields before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.btnCreateClass = btnCreateClass;
    this.btnJoinClass = btnJoinClass;
    this.btnSearchClass = btnSearchClass;
    this.btnShowAll = btnShowAll;
    this.layoutCreateNewClass = layoutCreateNewClass;
    this.layoutJoinClassCode = layoutJoinClassCode;
    this.layoutParent = layoutParent;
    this.layoutSchoolClassSearch = layoutSchoolClassSearch;
    this.nestedScrollview = nestedScrollview;
    this.rvMyClassSchool = rvMyClassSchool;
    this.swipeRefresh = swipeRefresh;
    this.vConvenientService = vConvenientService;
    this.viewRollingBanner = viewRollingBanner;
  }

  /**
   * The implementing subclass decides how the view model is stored and how the layout is
   * refreshed; passing null is allowed by the annotation.
   */
  public abstract void setMainClassViewModel(@Nullable MainClassViewModel mainClassViewModel);

  @Nullable
  public MainClassViewModel getMainClassViewModel() {
    // Returns null before any view model has been set, so callers must check the result.
    return mMainClassViewModel;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated layout to root, false leaves
   * adding it to the caller.
   */
  @NonNull
  public static FragmentMainClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type for the fragment_main_class layout id.
    return ViewDataBinding.<FragmentMainClassBinding>inflateInternal(inflater, R.layout.fragment_main_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainClassBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form delegates with no parent view, so the resulting root has no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view is created detached.
    return ViewDataBinding.<FragmentMainClassBinding>inflateInternal(inflater, R.layout.fragment_main_class, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_main_class, for example by a fragment that
   * inflated the layout itself.
   */
  public static FragmentMainClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to this type.
    return (FragmentMainClassBinding)bind(component, view, R.layout.fragment_main_class);
  }
}
