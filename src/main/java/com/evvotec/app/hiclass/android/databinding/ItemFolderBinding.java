/*
 * Declares the typed handle for the item_folder layout: a folder container layout, a badge icon, a
 * folder name text view and a bindable FolderModel. The constructor only stores the views it is
 * given, and the subclass decides how they are found and filled. Every inflate and bind overload
 * ends in inflateInternal or bind with R.layout.item_folder, using DataBindingUtil's default
 * component when none is passed, and casts the result to this type.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.FolderModel;

public abstract class ItemFolderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFolder;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBadge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFolderName;
    /**
     * Current folder model, null until setItem runs; ItemFolderBindingImpl reads its badge flag
     * and name from it.
     */
    @Bindable
    protected FolderModel mItem;

    protected ItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clFolder
        , androidx.appcompat.widget.AppCompatImageView ivBadge
        , androidx.appcompat.widget.AppCompatTextView tvFolderName
    ) {
        // The field count goes to the base class unchanged; ItemFolderBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clFolder = clFolder;
        this.ivBadge = ivBadge;
        this.tvFolderName = tvFolderName;
    }
    public abstract void setItem(@Nullable FolderModel Item);
    @Nullable
    public FolderModel getItem() {
        return mItem;
    }
    @NonNull
    public static ItemFolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Root gives layout parameters and becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFolderBinding)inflateInternal(inflater, R.layout.item_folder, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent and no attach, so no parent layout parameters apply.
        return (ItemFolderBinding)inflateInternal(inflater, R.layout.item_folder, null, false, component);
    }
    @NonNull
    public static ItemFolderBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from item_folder instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFolderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemFolderBinding)bind(component, view, R.layout.item_folder);
    }
}
