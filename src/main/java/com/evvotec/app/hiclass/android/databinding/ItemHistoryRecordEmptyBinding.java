/*
 * Declares the binding type for the empty-state row, which has no variables and no exposed views.
 * Its static factories inflate item_history_record_empty or bind an existing view of it, with the
 * plain variants passing the default component to the deprecated ones.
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

public abstract class ItemHistoryRecordEmptyBinding extends ViewDataBinding {

    /**
     * Only passes the base arguments through; there are no view fields to keep.
     */
    protected ItemHistoryRecordEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHistoryRecordEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHistoryRecordEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHistoryRecordEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_record_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHistoryRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHistoryRecordEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the row is returned standalone.
        return (ItemHistoryRecordEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_record_empty, null, false, component);
    }
    public static ItemHistoryRecordEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHistoryRecordEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_history_record_empty.
        return (ItemHistoryRecordEmptyBinding)bind(component, view, R.layout.item_history_record_empty);
    }
}
