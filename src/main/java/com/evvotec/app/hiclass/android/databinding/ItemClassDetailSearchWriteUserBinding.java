/*
 * Declares the typed handle for the item_class_detail_search_write_user layout, holding its root
 * ConstraintLayout and an icon view. Its inflate and bind factories resolve that layout id and
 * cast the result to this type. The component-less overloads use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component.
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

public abstract class ItemClassDetailSearchWriteUserBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;

    protected ItemClassDetailSearchWriteUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.appcompat.widget.AppCompatImageView ivIcon
    ) {
        // The view count goes to ViewDataBinding unchanged, and both views are fixed in final
        // fields from here on.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
    }

    @NonNull
    public static ItemClassDetailSearchWriteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassDetailSearchWriteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.item_class_detail_search_write_user maps to a binding
        // of this type.
        return (ItemClassDetailSearchWriteUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_class_detail_search_write_user, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClassDetailSearchWriteUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassDetailSearchWriteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attach false: the caller receives an unattached root view and places it
        // itself.
        return (ItemClassDetailSearchWriteUserBinding)ViewDataBinding.<ItemClassDetailSearchWriteUserBinding>inflateInternal(inflater, R.layout.item_class_detail_search_write_user, null, false, component);
    }
    public static ItemClassDetailSearchWriteUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClassDetailSearchWriteUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already-inflated view of this layout rather than creating a new one.
        return (ItemClassDetailSearchWriteUserBinding)bind(component, view, R.layout.item_class_detail_search_write_user);
    }
}
