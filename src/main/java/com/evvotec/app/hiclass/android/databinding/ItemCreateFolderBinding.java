/*
 * Abstract binding for the item_create_folder layout, exposing one MaterialCardView,
 * cardAddFolder, and no bound variables. Its static inflate and bind overloads fall back to
 * DataBindingUtil's default component and delegate to the deprecated variants that take an
 * explicit component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemCreateFolderBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the view the concrete binding maps, and marked
     * non-null for callers.
     */
    @NonNull public final com.google.android.material.card.MaterialCardView cardAddFolder;

    protected ItemCreateFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardAddFolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAddFolder = cardAddFolder;
    }

    public static ItemCreateFolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCreateFolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot follows LayoutInflater: when true, the inflated card layout is added to the
        // given parent.
        return ViewDataBinding.<ItemCreateFolderBinding>inflateInternal(inflater, R.layout.item_create_folder, root, attachToRoot, component);
    }

    public static ItemCreateFolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCreateFolderBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent means the inflated root gets no layout params from a parent.
        return ViewDataBinding.<ItemCreateFolderBinding>inflateInternal(inflater, R.layout.item_create_folder, null, false, component);
    }

    public static ItemCreateFolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCreateFolderBinding bind(View view, Object component) {
        // Wraps a view already inflated from item_create_folder and casts the base result to this
        // type.
        return (ItemCreateFolderBinding)bind(component, view, R.layout.item_create_folder);
    }
}
