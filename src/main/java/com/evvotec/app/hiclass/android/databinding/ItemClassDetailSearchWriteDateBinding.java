/*
 * Declares the typed handle for the item_class_detail_search_write_date layout, exposing its root
 * ConstraintLayout and an icon view. Its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind, called with that layout id. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component-taking versions.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemClassDetailSearchWriteDateBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;

    protected ItemClassDetailSearchWriteDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.appcompat.widget.AppCompatImageView ivIcon
    ) {
        // _localFieldCount goes straight to ViewDataBinding; the two views are stored once in
        // final fields and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
    }

    @NonNull
    public static ItemClassDetailSearchWriteDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Entry point for callers with no DataBindingComponent; the default one is supplied here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassDetailSearchWriteDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast to this type, so the layout id must stay the one
        // this binding belongs to.
        return (ItemClassDetailSearchWriteDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_class_detail_search_write_date, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClassDetailSearchWriteDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassDetailSearchWriteDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the returned root view is detached and the
        // caller must add it to a parent.
        return (ItemClassDetailSearchWriteDateBinding)ViewDataBinding.<ItemClassDetailSearchWriteDateBinding>inflateInternal(inflater, R.layout.item_class_detail_search_write_date, null, false, component);
    }
    public static ItemClassDetailSearchWriteDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClassDetailSearchWriteDateBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches this binding to a view already inflated from this layout instead of inflating a
        // new one.
        return (ItemClassDetailSearchWriteDateBinding)bind(component, view, R.layout.item_class_detail_search_write_date);
    }
}
