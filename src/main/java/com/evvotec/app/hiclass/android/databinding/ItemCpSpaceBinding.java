/*
 * Abstract binding for the item_cp_space layout, with no bound variables and no view fields. Its
 * static factories either inflate the layout or bind an existing view. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads that
 * take one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemCpSpaceBinding extends ViewDataBinding {

    protected ItemCpSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemCpSpaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's meaning: when true, the inflated root is added to
        // the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCpSpaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemCpSpaceBinding>inflateInternal(inflater, R.layout.item_cp_space, root, attachToRoot, component);
    }

    public static ItemCpSpaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCpSpaceBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and no attach, so the inflated root gets no layout params from a
        // parent.
        return ViewDataBinding.<ItemCpSpaceBinding>inflateInternal(inflater, R.layout.item_cp_space, null, false, component);
    }

    public static ItemCpSpaceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCpSpaceBinding bind(View view, Object component) {
        // Binds a view already inflated from item_cp_space and casts the base result to this type.
        return (ItemCpSpaceBinding)bind(component, view, R.layout.item_cp_space);
    }
}
