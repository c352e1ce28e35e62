/*
 * Holds the views of the fragment_see_all_file layout, a RecyclerView rvFile and a text view
 * tvEmpty, and offers static factories that produce the binding. Overloads without a component
 * argument pass DataBindingUtil's default component to the overload that takes one. That overload
 * inflates the layout through inflateInternal, or wraps an existing view through bind. The views
 * come in through the protected constructor, which a concrete subclass calls once the layout has
 * been mapped.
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

public abstract class FragmentSeeAllFileBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFile;
    @NonNull
    public final AppCompatTextView tvEmpty;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and both view references are final. A
     * caller must pass views that come from this layout.
     */
    protected FragmentSeeAllFileBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFile,
            AppCompatTextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFile = rvFile;
        this.tvEmpty = tvEmpty;
    }
    @NonNull
    public static FragmentSeeAllFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeeAllFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_see_all_file using root as the parent. The new view is
        // attached to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentSeeAllFileBinding>inflateInternal(inflater, R.layout.fragment_see_all_file, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSeeAllFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeeAllFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the new view is neither attached nor given layout
        // params from a parent.
        return ViewDataBinding.<FragmentSeeAllFileBinding>inflateInternal(inflater, R.layout.fragment_see_all_file, null, false, component);
    }
    @NonNull
    public static FragmentSeeAllFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSeeAllFileBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps a view that is already inflated instead of creating a new one. The layout id
        // selects which binding class is built, and the result is cast to this type.
        return (FragmentSeeAllFileBinding)bind(component, view, R.layout.fragment_see_all_file);
    }
}
