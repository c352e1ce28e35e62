/*
 * Holds typed, final references to the views of the class-detail search screen layout, and gives
 * static entry points that either inflate that layout or attach to an already inflated view. The
 * inflate and bind overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those overloads
 * hand the layout id R.layout.activity_class_detail_search to ViewDataBinding, which builds the
 * concrete subclass. That subclass looks up each view and passes it to the protected constructor,
 * so the fields are set once and never change.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;

/**
 * Abstract so that only a subclass that has already located every view can build it; callers read
 * the public fields and never call the constructor.
 */
public abstract class ActivityClassDetailSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final MaterialButton btnSearchFilter;

  @NonNull
  public final MaterialButton btnSearchPostType;

  @NonNull
  public final AppCompatCheckBox cbSort;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ConstraintLayout clResultEmpty;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvSearchType;

  @NonNull
  public final RecyclerView rvSubscribeUser;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Each view parameter lands in the field of the same name. Five parameters share the
   * ConstraintLayout type and three share RecyclerView, so a caller that swaps two same-typed
   * arguments still compiles but wires the wrong views.
   */
  protected ActivityClassDetailSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSearch, MaterialButton btnSearchFilter,
      MaterialButton btnSearchPostType, AppCompatCheckBox cbSort, ConstraintLayout clEmpty,
      ConstraintLayout clHeader, ConstraintLayout clResult, ConstraintLayout clResultEmpty,
      ConstraintLayout clRoot, AppCompatEditText etSearch, AppCompatImageView ivBack,
      AppCompatImageView ivCalendar, AppCompatImageView ivDelete, AppCompatImageView ivThumb,
      RecyclerView rvResult, RecyclerView rvSearchType, RecyclerView rvSubscribeUser,
      ShimmerFrameLayout shimmer, MaterialToolbar toolbar, AppCompatTextView tvEmpty) {
    // Must run before the field assignments, as Java requires, and gives ViewDataBinding the
    // component, root and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.btnSearchFilter = btnSearchFilter;
    this.btnSearchPostType = btnSearchPostType;
    this.cbSort = cbSort;
    this.clEmpty = clEmpty;
    this.clHeader = clHeader;
    this.clResult = clResult;
    this.clResultEmpty = clResultEmpty;
    this.clRoot = clRoot;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivDelete = ivDelete;
    this.ivThumb = ivThumb;
    this.rvResult = rvResult;
    this.rvSearchType = rvSearchType;
    this.rvSubscribeUser = rvSubscribeUser;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityClassDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the result is the same as
    // calling the four-argument overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new hierarchy is added to root, and
    // a non-null root also lets the layout's root element keep its layout parameters.
    return ViewDataBinding.<ActivityClassDetailSearchBinding>inflateInternal(inflater, R.layout.activity_class_detail_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassDetailSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached and the root element's layout
    // parameters from the XML are not applied; the caller must add the view itself.
    return ViewDataBinding.<ActivityClassDetailSearchBinding>inflateInternal(inflater, R.layout.activity_class_detail_search, null, false, component);
  }

  public static ActivityClassDetailSearchBinding bind(@NonNull View view) {
    // Uses the default component, for a view that was inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassDetailSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type; a view from
    // another layout would not give a matching binding.
    return (ActivityClassDetailSearchBinding)bind(component, view, R.layout.activity_class_detail_search);
  }
}
