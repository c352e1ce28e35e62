/*
 * Declares the typed view handles of the bottom_fragment_search_calendar layout and the static
 * ways to obtain a binding for it. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that is already inflated. The
 * overloads without a component argument forward DataBindingUtil's default component to the ones
 * that take it. The subclass fills the four final fields once, in the constructor, and they cannot
 * be reassigned after that.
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
 * Binding for bottom_fragment_search_calendar. It holds the views by id.
 */
public abstract class BottomFragmentSearchCalendarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivRight;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCalendar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMonth;

  /**
   * The views are stored exactly as given, and a subclass supplies them cast from its mapped
   * slots. _localFieldCount goes to the base class, which uses it to size its table of observed
   * fields.
   */
  protected BottomFragmentSearchCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivLeft,
      androidx.appcompat.widget.AppCompatImageView ivRight,
      androidx.recyclerview.widget.RecyclerView rvCalendar,
      androidx.appcompat.widget.AppCompatTextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rvCalendar = rvCalendar;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static BottomFragmentSearchCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // it is null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomFragmentSearchCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With root null, the layout's
    // root is inflated without a parent, as LayoutInflater does.
    return ViewDataBinding.<BottomFragmentSearchCalendarBinding>inflateInternal(inflater, R.layout.bottom_fragment_search_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static BottomFragmentSearchCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomFragmentSearchCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false. The returned root is therefore detached, and the
    // caller must add it to a view group.
    return ViewDataBinding.<BottomFragmentSearchCalendarBinding>inflateInternal(inflater, R.layout.bottom_fragment_search_calendar, null, false, component);
  }

  public static BottomFragmentSearchCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomFragmentSearchCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the binding that DataBindingUtil builds for this layout id must be of
    // this class. The view should be the root of a bottom_fragment_search_calendar tree.
    return (BottomFragmentSearchCalendarBinding)bind(component, view, R.layout.bottom_fragment_search_calendar);
  }
}
