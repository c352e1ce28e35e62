/*
 * Declares the typed view references and the bindable view-model slot for the page_my_class_list
 * layout: three buttons, a list, a swipe-refresh container and an empty-state text view. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.page_my_class_list, and the default component is used when none is passed. The
 * subclass's setMyClassSchoolViewModel stores the model and drives all visibility changes, so
 * callers set the model after inflating.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MyClassSchoolViewModel;

/**
 * Suppresses deprecation warnings, because the component-taking overloads here are deprecated and
 * are still called by the others.
 */
@SuppressWarnings("deprecation")
public abstract class PageMyClassListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnCreateClass;

    @NonNull
    public final AppCompatButton btnJoinClass;

    @NonNull
    public final AppCompatButton btnSearchClass;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final AppCompatTextView tvEmpty;

    @Bindable
    protected MyClassSchoolViewModel mMyClassSchoolViewModel;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes (three in the Impl).
     * The six views arrive already resolved from the bindings array.
     */
    protected PageMyClassListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCreateClass, AppCompatButton btnJoinClass, AppCompatButton btnSearchClass, RecyclerView rvList, SwipeRefreshLayout swipeRefresh, AppCompatTextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateClass = btnCreateClass;
        this.btnJoinClass = btnJoinClass;
        this.btnSearchClass = btnSearchClass;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Abstract so that the concrete binding can pair the assignment with its own dirty bit and
     * rebind request.
     */
    public abstract void setMyClassSchoolViewModel(@Nullable MyClassSchoolViewModel myClassSchoolViewModel);

    @Nullable
    public MyClassSchoolViewModel getMyClassSchoolViewModel() {
        // Null before the first call to the setter, or after it is passed null.
        return mMyClassSchoolViewModel;
    }

    @NonNull
    public static PageMyClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; otherwise the same as the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageMyClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // provides layout parameters.
        return ViewDataBinding.<PageMyClassListBinding>inflateInternal(inflater, R.layout.page_my_class_list, root, attachToRoot, component);
    }

    @NonNull
    public static PageMyClassListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root is detached and the caller must add it to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageMyClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageMyClassListBinding>inflateInternal(inflater, R.layout.page_my_class_list, null, false, component);
    }

    @NonNull
    public static PageMyClassListBinding bind(@NonNull View view) {
        // The view must be the root of a page_my_class_list layout, or the lookup and cast below
        // fail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageMyClassListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (PageMyClassListBinding)bind(component, view, R.layout.page_my_class_list);
    }
}
