/*
 * Declares the abstract binding for the item_adress_search row, exposing the lot-number and
 * street-name text views plus their two ...Tag views, and holding one bindable Juso item.
 * Instances come from the static inflate overloads, which end in ViewDataBinding.inflateInternal
 * with this layout id, or from bind on an existing view. setItem is implemented by the subclass to
 * store the item and schedule a rebind, while getItem only reads it back.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.Juso;

public abstract class ItemAdressSearchBinding extends ViewDataBinding {

    /**
     * Null until setItem runs; the subclass reads it on each rebind.
     */
    @Bindable
    protected Juso mItem;
    public final TextView tvLotNumber;
    public final TextView tvLotNumberTag;
    public final TextView tvStreetName;
    public final TextView tvStreetNameTag;
    /**
     * The parameter order is lot number, lot tag, street name, street tag, and subclasses must
     * pass the views in exactly that order.
     */
    protected ItemAdressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLotNumber, TextView tvLotNumberTag, TextView tvStreetName, TextView tvStreetNameTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLotNumber = tvLotNumber;
        this.tvLotNumberTag = tvLotNumberTag;
        this.tvStreetName = tvStreetName;
        this.tvStreetNameTag = tvStreetNameTag;
    }

    /**
     * Null is accepted, and both address texts are then set to null.
     */
    public abstract void setItem(@Nullable Juso item);

    @Nullable
    public Juso getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAdressSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAdressSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdressSearchBinding>inflateInternal(inflater, R.layout.item_adress_search, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and no container layout parameters apply.
     */
    @NonNull
    public static ItemAdressSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAdressSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAdressSearchBinding>inflateInternal(inflater, R.layout.item_adress_search, null, false, component);
    }

    public static ItemAdressSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAdressSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAdressSearchBinding)bind(component, view, R.layout.item_adress_search);
    }
}
