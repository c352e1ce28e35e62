/*
 * Declares the typed handle for the item_file_see_all_select_date layout: one check box field plus
 * a bindable SeeAllSelectDateModel. Every static inflate and bind overload ends in the base
 * class's inflateInternal or bind with this layout id and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component. Subclasses
 * implement setItem, while getItem just returns the stored model.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSelectDateModel;

public abstract class ItemFileSeeAllSelectDateBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbDate;
    /**
     * Current model, null until setItem runs; the subclass reads it when filling the check box
     * text.
     */
    @Bindable
    protected SeeAllSelectDateModel mItem;

    protected ItemFileSeeAllSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbDate
    ) {
        // The field count goes to the base class unchanged; ItemFileSeeAllSelectDateBindingImpl
        // passes 0 because it observes no model fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDate = cbDate;
    }
    public abstract void setItem(@Nullable SeeAllSelectDateModel Item);
    @Nullable
    public SeeAllSelectDateModel getItem() {
        return mItem;
    }
    @NonNull
    public static ItemFileSeeAllSelectDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout parameters and becomes the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileSeeAllSelectDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFileSeeAllSelectDateBinding)inflateInternal(inflater, R.layout.item_file_see_all_select_date, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFileSeeAllSelectDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileSeeAllSelectDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false create a detached view with no parent layout parameters.
        return (ItemFileSeeAllSelectDateBinding)inflateInternal(inflater, R.layout.item_file_see_all_select_date, null, false, component);
    }
    @NonNull
    public static ItemFileSeeAllSelectDateBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from item_file_see_all_select_date rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileSeeAllSelectDateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemFileSeeAllSelectDateBinding)bind(component, view, R.layout.item_file_see_all_select_date);
    }
}
