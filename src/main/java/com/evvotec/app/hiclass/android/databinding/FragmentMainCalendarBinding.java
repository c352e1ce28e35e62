/*
 * Holds typed references to the views of the fragment_main_calendar layout: a calendar header with
 * month label and today, previous and next buttons, a collapsing app bar, two recycler lists, a
 * pull-to-refresh container, an empty-state label and a floating image. The static inflate and
 * bind methods turn a LayoutInflater or an existing view into an instance by handing
 * R.layout.fragment_main_calendar to ViewDataBinding, which builds the concrete subclass. That
 * subclass finds each view and passes it to the protected constructor, which fills these final
 * fields once.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvotec.app.hiclass.android.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMainCalendarBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so a binding keeps pointing at the
   * views of the one layout instance it was built from.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final Button btnToday;

  @NonNull
  public final ConstraintLayout calendarContainer;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final ConstraintLayout coordiLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivFloating;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMonth;

  /**
   * The subclass must pass the views in exactly this parameter order, because each argument is
   * copied into the field of the same position; FragmentMainCalendarBindingImpl passes 0 as
   * _localFieldCount since it observes no fields.
   */
  protected FragmentMainCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton btnNext, ImageButton btnPrev, Button btnToday,
      ConstraintLayout calendarContainer, CollapsingToolbarLayout collapse,
      ConstraintLayout coordiLayout, View divider, ImageView ivFloating, RecyclerView rvCalendar,
      RecyclerView rvDetail, SwipeRefreshLayout swipeRefresh, TextView tvEmpty, TextView tvMonth) {
    // Java requires the super call first, and ViewDataBinding records the root view and component
    // before any field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnToday = btnToday;
    this.calendarContainer = calendarContainer;
    this.collapse = collapse;
    this.coordiLayout = coordiLayout;
    this.divider = divider;
    this.ivFloating = ivFloating;
    this.rvCalendar = rvCalendar;
    this.rvDetail = rvDetail;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
    this.tvMonth = tvMonth;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root is used only for
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static FragmentMainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument tells inflateInternal which binding type to return for this
    // layout id, so no cast is needed here.
    return ViewDataBinding.<FragmentMainCalendarBinding>inflateInternal(inflater, R.layout.fragment_main_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters from a parent are not applied and the caller
   * attaches the view later.
   */
  @NonNull
  public static FragmentMainCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCalendarBinding>inflateInternal(inflater, R.layout.fragment_main_calendar, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_main_calendar layout; bind looks up
   * the binding for that layout id instead of inflating again.
   */
  public static FragmentMainCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected bind returns a general ViewDataBinding, so the cast narrows it to this type
    // for the same layout id.
    return (FragmentMainCalendarBinding)bind(component, view, R.layout.fragment_main_calendar);
  }
}
