/*
 * Declares the binding type for a date row that holds one RecordFileModel.RecordDate item. Its
 * static factories inflate item_history_record_date or bind an existing view of that layout. The
 * non-deprecated factories pass the default component and delegate to the deprecated ones, which
 * cast the library's result to this type.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.record.RecordFileModel;

public abstract class ItemHistoryRecordDateBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected RecordFileModel.RecordDate mItem;

    /**
     * Only the base arguments are passed on; this row exposes no view fields.
     */
    protected ItemHistoryRecordDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the item and schedules a rebind rather than updating the text at
     * once.
     */
    public abstract void setItem(@Nullable RecordFileModel.RecordDate Item);
    @Nullable
    public RecordFileModel.RecordDate getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHistoryRecordDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the new row to root only when attachToRoot is true; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHistoryRecordDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHistoryRecordDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_record_date, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHistoryRecordDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHistoryRecordDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the row is returned standalone.
        return (ItemHistoryRecordDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_record_date, null, false, component);
    }
    public static ItemHistoryRecordDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHistoryRecordDateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_history_record_date.
        return (ItemHistoryRecordDateBinding)bind(component, view, R.layout.item_history_record_date);
    }
}
