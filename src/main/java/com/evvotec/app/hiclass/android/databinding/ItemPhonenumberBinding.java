/*
 * Gives typed access to the delete icon, number text and phone text of the phone-number item
 * layout, and holds the String item it shows. Static inflate and bind methods create the binding
 * for R.layout.item_phonenumber. The implementation class writes mItem in setItem and copies it
 * into a view on the next binding pass.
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

public abstract class ItemPhonenumberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvPhone;


    protected ItemPhonenumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDelete
        , android.widget.TextView tvNumber
        , android.widget.TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.tvNumber = tvNumber;
        this.tvPhone = tvPhone;
    }

    /**
     * Takes a plain String, which may be null; no parsing or formatting happens at this level.
     */
    public abstract void setItem(@Nullable java.lang.String Item);

    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    @Bindable
    @Nullable
    protected java.lang.String mItem;
    @NonNull
    public static ItemPhonenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPhonenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, creates the binding registered for this layout id
        // and returns it, cast to this type.
        return (ItemPhonenumberBinding)ViewDataBinding.<ItemPhonenumberBinding>inflateInternal(inflater, R.layout.item_phonenumber, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPhonenumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPhonenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPhonenumberBinding)ViewDataBinding.<ItemPhonenumberBinding>inflateInternal(inflater, R.layout.item_phonenumber, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPhonenumberBinding bind(@NonNull View view) {
        // Uses the default component; view should be the root of an item_phonenumber layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPhonenumberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPhonenumberBinding)bind(bindingComponent, view, R.layout.item_phonenumber);
    }
}
