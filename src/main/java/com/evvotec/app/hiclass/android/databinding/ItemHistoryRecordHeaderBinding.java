/*
 * Declares the binding type for the list header row. It exposes the cancel, delete and edit
 * buttons, the select-all checkbox and the save-path text as public final fields, and holds one
 * RecordFileModel.Header item. The constructor receives the views from a subclass in that order.
 * The static factories inflate item_history_record_header or bind an existing view, passing the
 * default component to the deprecated variants.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.record.RecordFileModel;

public abstract class ItemHistoryRecordHeaderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final Button btnEdit;
    @NonNull
    public final AppCompatCheckBox cbAll;
    @NonNull
    public final AppCompatTextView tvSavePath;
    // variables
    @Bindable
    protected RecordFileModel.Header mItem;

    /**
     * Each view is assigned once here. Three parameters share the Button type, so swapped
     * arguments would compile but wire the wrong buttons.
     */
    protected ItemHistoryRecordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel, Button btnDelete, Button btnEdit, AppCompatCheckBox cbAll, AppCompatTextView tvSavePath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.cbAll = cbAll;
        this.tvSavePath = tvSavePath;
    }
    /**
     * Subclasses store the item and schedule a rebind; getItem returns the stored value, which is
     * null until set.
     */
    public abstract void setItem(@Nullable RecordFileModel.Header Item);
    @Nullable
    public RecordFileModel.Header getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHistoryRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHistoryRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return (ItemHistoryRecordHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_record_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHistoryRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHistoryRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ItemHistoryRecordHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_record_header, null, false, component);
    }
    public static ItemHistoryRecordHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHistoryRecordHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_history_record_header.
        return (ItemHistoryRecordHeaderBinding)bind(component, view, R.layout.item_history_record_header);
    }
}
