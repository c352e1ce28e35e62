/*
 * Declares the typed view handles for activity_section_main_more: four views found by id and two
 * bindable variables, item and sectionViewModel. The setters are abstract and left to the
 * subclass, while the getters read the protected fields that those setters write. The static
 * inflate and bind overloads all end in ViewDataBinding with R.layout.activity_section_main_more;
 * the ones without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_section_main_more. It holds the views by id and the bindable variables item, sectionViewModel.
 */
public abstract class ActivitySectionMainMoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSectionMainMore;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

  /**
   * Typed as Object, so any value can be bound; null until setItem runs.
   */
  @Bindable
  protected java.lang.Object mItem;

  /**
   * Whatever setSectionViewModel last stored; null until then.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.viewmodel.SectionMainMoreViewModel mSectionViewModel;

  /**
   * Takes views already resolved by the subclass; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivitySectionMainMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clEmpty,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvSectionMainMore,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.ivClose = ivClose;
    this.rvSectionMainMore = rvSectionMainMore;
    this.swipeLayout = swipeLayout;
  }

  /**
   * The subclass stores the value in mItem, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  public abstract void setSectionViewModel(@Nullable com.evvotec.app.hiclass.android.refactoring.viewmodel.SectionMainMoreViewModel sectionViewModel);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.viewmodel.SectionMainMoreViewModel getSectionViewModel() {
    return mSectionViewModel;
  }

  @NonNull
  public static ActivitySectionMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent with attachToRoot false applies the parent's layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySectionMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySectionMainMoreBinding>inflateInternal(inflater, R.layout.activity_section_main_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySectionMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySectionMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached and without parent layout params.
    return ViewDataBinding.<ActivitySectionMainMoreBinding>inflateInternal(inflater, R.layout.activity_section_main_more, null, false, component);
  }

  public static ActivitySectionMainMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySectionMainMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // activity_section_main_more.
    return (ActivitySectionMainMoreBinding)bind(component, view, R.layout.activity_section_main_more);
  }
}
