/*
 * Declares the view holder for the calendar-day item layout: public references to its root layout,
 * an image view and the day text view, plus a bindable CalendarDayModel that a subclass applies
 * through setItem. The static inflate and bind methods are the entry points. Each short overload
 * fills in DataBindingUtil's default component and hands off to a deprecated overload that does
 * the work with R.layout.item_calendar_day.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * The class is abstract, so instances come from the static factories below as a subclass cast to
 * this type.
 */
public abstract class ItemCalendarDayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDay;
    // variables
    @Nullable
    @Bindable
    protected com.evvotec.app.hiclass.android.refactoring.model.CalendarDayModel mItem;

    // @formatter:off
    protected ItemCalendarDayBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.appcompat.widget.AppCompatImageView ivNow
        , androidx.appcompat.widget.AppCompatTextView tvDay
    ) {
        // The views arrive already found, so this class does no lookup of its own; the local field
        // count passes straight through to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivNow = ivNow;
        this.tvDay = tvDay;
    }
    // @formatter:on
    public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.CalendarDayModel Item);

    @Nullable
    public com.evvotec.app.hiclass.android.refactoring.model.CalendarDayModel getItem() {
        // Returns the item last given to setItem, or null before one is set.
        return mItem;
    }

    @NonNull
    public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCalendarDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_day, null, false, component);
    }

    @NonNull
    public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root as well as returned.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding created for item_calendar_day is of this type.
        return (ItemCalendarDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_day, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCalendarDayBinding bind(@NonNull android.view.View view) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCalendarDayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemCalendarDayBinding) bind(component, view, R.layout.item_calendar_day);
    }
}
