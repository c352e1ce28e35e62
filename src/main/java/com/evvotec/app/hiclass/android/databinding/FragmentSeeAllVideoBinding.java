/*
 * Gives typed access to the fragment_see_all_video layout, namely a RecyclerView rvFile and a text
 * view tvEmpty, together with static factories. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to its sibling. The sibling either inflates
 * R.layout.fragment_see_all_video through inflateInternal or wraps a view that already exists.
 * View references are set once, through the protected constructor called by a concrete subclass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentSeeAllVideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFile;
    @NonNull
    public final AppCompatTextView tvEmpty;

    /**
     * Passes the component, root and local field count up to ViewDataBinding first, then keeps the
     * two views in final fields.
     */
    protected FragmentSeeAllVideoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvFile, AppCompatTextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFile = rvFile;
        this.tvEmpty = tvEmpty;
    }
    @NonNull
    public static FragmentSeeAllVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeeAllVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which tree is inflated. attachToRoot decides whether the result is
        // also added to root.
        return ViewDataBinding.<FragmentSeeAllVideoBinding>inflateInternal(inflater, R.layout.fragment_see_all_video, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSeeAllVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeeAllVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with root set to null and attachToRoot set to false, so the
        // returned view has no parent.
        return ViewDataBinding.<FragmentSeeAllVideoBinding>inflateInternal(inflater, R.layout.fragment_see_all_video, null, false, component);
    }
    @NonNull
    public static FragmentSeeAllVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSeeAllVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view inflated elsewhere, for example one found in a larger hierarchy, in the
        // binding for fragment_see_all_video. The result is cast to this class.
        return (FragmentSeeAllVideoBinding)bind(component, view, R.layout.fragment_see_all_video);
    }
}
