/*
 * Declares the abstract binding for the fragment_weekly_meal_page layout, whose only referenced
 * view is the RecyclerView in rvList. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with this layout id and the bind overloads lead to
 * ViewDataBinding.bind. Each fills in DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentWeeklyMealPageBinding extends ViewDataBinding {
    public final RecyclerView rvList;
    protected FragmentWeeklyMealPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    /**
     * With attachToRoot false, a parent can be passed only for its layout parameters, and
     * attaching the view is left to the caller.
     */
    @NonNull
    public static FragmentWeeklyMealPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWeeklyMealPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWeeklyMealPageBinding>inflateInternal(inflater, R.layout.fragment_weekly_meal_page, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view is not attached and gets no container layout
     * parameters.
     */
    @NonNull
    public static FragmentWeeklyMealPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWeeklyMealPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentWeeklyMealPageBinding>inflateInternal(inflater, R.layout.fragment_weekly_meal_page, null, false, component);
    }

    /**
     * Expects a view inflated from fragment_weekly_meal_page; the cast assumes that layout.
     */
    public static FragmentWeeklyMealPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWeeklyMealPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWeeklyMealPageBinding)bind(component, view, R.layout.fragment_weekly_meal_page);
    }
}
