/*
 * Declares the abstract binding for the fragment_weekly_meal layout, holding the date button, the
 * next and previous buttons, the header ConstraintLayout and the ViewPager2 as final public
 * fields. Every static factory ends in ViewDataBinding.inflateInternal with this layout id or in
 * ViewDataBinding.bind on an existing view, so callers get a filled instance without touching the
 * constructor. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one, and only those call the library.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;

public abstract class FragmentWeeklyMealBinding extends ViewDataBinding {
    public final MaterialButton btnDate;
    public final MaterialButton btnNext;
    public final MaterialButton btnPrev;
    public final ConstraintLayout clHeader;
    public final ViewPager2 viewPager;
    /**
     * Only subclasses call this, passing views already cast to the right widget types;
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected FragmentWeeklyMealBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnDate, MaterialButton btnNext, MaterialButton btnPrev, ConstraintLayout clHeader, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDate = btnDate;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.clHeader = clHeader;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view; with
     * true the view is also added to root.
     */
    @NonNull
    public static FragmentWeeklyMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWeeklyMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWeeklyMealBinding>inflateInternal(inflater, R.layout.fragment_weekly_meal, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view is neither attached nor given layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentWeeklyMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWeeklyMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentWeeklyMealBinding>inflateInternal(inflater, R.layout.fragment_weekly_meal, null, false, component);
    }

    /**
     * Meant for a view already inflated from fragment_weekly_meal; the cast assumes the view came
     * from that layout.
     */
    public static FragmentWeeklyMealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWeeklyMealBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWeeklyMealBinding)bind(component, view, R.layout.fragment_weekly_meal);
    }
}
