/*
 * Holds the item variable for calendar_day_title_item. It exposes no view fields, only a getter
 * over mItem and an abstract setter that the concrete binding implements to store the value and
 * trigger a rebind. The static inflate and bind factories reach the ViewDataBinding base with this
 * layout's id.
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
 * Binding for calendar_day_title_item. It holds the bindable variables item.
 */
public abstract class CalendarDayTitleItemBinding extends ViewDataBinding {
  @Bindable
  protected com.evvotec.app.hiclass.android.ui.main.MainCalendarFragment.Day mItem;

  protected CalendarDayTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed; the title text is then set to null.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.ui.main.MainCalendarFragment.Day item);

  @Nullable
  public com.evvotec.app.hiclass.android.ui.main.MainCalendarFragment.Day getItem() {
    return mItem;
  }

  @NonNull
  public static CalendarDayTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarDayTitleItemBinding>inflateInternal(inflater, R.layout.calendar_day_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarDayTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must attach the returned root.
    return ViewDataBinding.<CalendarDayTitleItemBinding>inflateInternal(inflater, R.layout.calendar_day_title_item, null, false, component);
  }

  public static CalendarDayTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDayTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from calendar_day_title_item.
    return (CalendarDayTitleItemBinding)bind(component, view, R.layout.calendar_day_title_item);
  }
}
