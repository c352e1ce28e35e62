/*
 * Declares the typed view fields of the activity_event_list layout and the static entry points
 * that inflate that layout or bind an already inflated view, each returning this binding type.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the list screen binding: callers reach the loading include, list, refresh
 * layout, toolbar, title and empty-state text through its final fields.
 */
public abstract class ActivityEventListBinding extends ViewDataBinding {

    /**
     * Stores each view already found in the inflated tree in its final field; _localFieldCount is
     * passed to the superclass, which uses it to track observed fields.
     */
    protected ActivityEventListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evvotec.app.hiclass.android.databinding.LoadingBinding layoutLoading
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
        , android.widget.TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLoading = layoutLoading;
        this.rootView = rootView;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvEmpty = tvEmpty;
    }
    public final com.evvotec.app.hiclass.android.databinding.LoadingBinding layoutLoading;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    public final android.widget.TextView tvEmpty;
    @NonNull
    public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_event_list through the base class and casts the result to this type.
        return (ActivityEventListBinding)inflateInternal(inflater, com.evvotec.app.hiclass.android.R.layout.activity_event_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root gets no layout
        // parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityEventListBinding)inflateInternal(inflater, com.evvotec.app.hiclass.android.R.layout.activity_event_list, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_event_list, using the default component.
     */
    public static ActivityEventListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEventListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the view's tree is bound as activity_event_list, then casts the
        // result.
        return (ActivityEventListBinding)bind(bindingComponent, view, com.evvotec.app.hiclass.android.R.layout.activity_event_list);
    }
}
