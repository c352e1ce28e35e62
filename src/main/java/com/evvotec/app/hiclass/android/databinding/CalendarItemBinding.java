/*
 * Declares the typed handle for the calendar_item layout. It holds two view references, tvDay and
 * vHasPosts, and one bindable Day kept in mItem. Callers get an instance from inflate, which
 * inflates R.layout.calendar_item, or from bind, which attaches to a view already inflated from
 * that layout. Both paths go through ViewDataBinding's static helpers. setItem is abstract, so the
 * subclass marks the item dirty and schedules a rebind, while getItem only returns the stored
 * field.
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
 * Binding for calendar_item. It holds the views by id and the bindable variables item.
 */
public abstract class CalendarItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDay;

  @NonNull
  public final android.view.View vHasPosts;

  @Bindable
  protected com.evvotec.app.hiclass.android.ui.main.MainCalendarFragment.Day mItem;

  protected CalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvDay,
      android.view.View vHasPosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.vHasPosts = vHasPosts;
  }

  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.ui.main.MainCalendarFragment.Day item);

  @Nullable
  public com.evvotec.app.hiclass.android.ui.main.MainCalendarFragment.Day getItem() {
    return mItem;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so the root layout params from the XML are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, which gives the same detached result as the
    // overload above.
    return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, null, false, component);
  }

  public static CalendarItemBinding bind(@NonNull View view) {
    // Attaches to an existing view, so the view must have been inflated from calendar_item for the
    // lookup to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarItemBinding)bind(component, view, R.layout.calendar_item);
  }
}
