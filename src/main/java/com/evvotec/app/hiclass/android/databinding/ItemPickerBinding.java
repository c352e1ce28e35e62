/*
 * Exposes the single text view of the picker item layout, plus static factories that inflate
 * R.layout.item_picker or bind an existing view to it. No data variable is declared, so whoever
 * holds the binding sets the text of tvPickerDisplay directly.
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

public abstract class ItemPickerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPickerDisplay;


    protected ItemPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvPickerDisplay
    ) {
        // tvPickerDisplay is final and is assigned once, right after the base constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPickerDisplay = tvPickerDisplay;
    }

    @NonNull
    public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPickerBinding)ViewDataBinding.<ItemPickerBinding>inflateInternal(inflater, R.layout.item_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: there is no parent and attachToRoot is false.
        return (ItemPickerBinding)ViewDataBinding.<ItemPickerBinding>inflateInternal(inflater, R.layout.item_picker, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPickerBinding bind(@NonNull View view) {
        // view should be the root of an item_picker layout, and that root is itself the text view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPickerBinding)bind(bindingComponent, view, R.layout.item_picker);
    }
}
