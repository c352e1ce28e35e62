/*
 * Exposes the fragment_see_all_picture layout's RecyclerView rvFile and text view tvEmpty through
 * a typed binding, with static inflate and bind factories. The short overloads fill in
 * DataBindingUtil's default component and forward to the overload that takes one. That overload
 * calls inflateInternal with the layout id to create a new view tree, or bind to wrap an existing
 * one. A concrete subclass sets the final view fields through the protected constructor.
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

public abstract class FragmentSeeAllPictureBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFile;
    @NonNull
    public final AppCompatTextView tvEmpty;

    /**
     * Stores both views in final fields after ViewDataBinding is set up with the root view and the
     * count of local fields.
     */
    protected FragmentSeeAllPictureBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvFile, AppCompatTextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFile = rvFile;
        this.tvEmpty = tvEmpty;
    }
    @NonNull
    public static FragmentSeeAllPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeeAllPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. Otherwise root only
        // supplies layout params and the caller must add the view itself.
        return ViewDataBinding.<FragmentSeeAllPictureBinding>inflateInternal(inflater, R.layout.fragment_see_all_picture, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSeeAllPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeeAllPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // view.
        return ViewDataBinding.<FragmentSeeAllPictureBinding>inflateInternal(inflater, R.layout.fragment_see_all_picture, null, false, component);
    }
    @NonNull
    public static FragmentSeeAllPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSeeAllPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // bind does not inflate anything. It builds the binding for fragment_see_all_picture
        // around the given view, and the cast narrows the result to this class.
        return (FragmentSeeAllPictureBinding)bind(component, view, R.layout.fragment_see_all_picture);
    }
}
