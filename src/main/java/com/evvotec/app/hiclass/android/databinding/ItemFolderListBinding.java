/*
 * Declares the typed handle for the item_folder_list layout: one marker image view plus a bindable
 * ClassBoardModel.FolderModel. This nested model type is distinct from the FolderModel that
 * ItemFolderBinding binds. Every inflate and bind overload ends in the base class's
 * inflateInternal or bind with this layout id, passing DataBindingUtil's default component when
 * none is given. The result is cast to this type, and subclasses implement setItem.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel;

public abstract class ItemFolderListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ifvMarker;
    /**
     * Current model, null until a subclass's setItem stores one; getItem returns it unchanged.
     */
    @Bindable
    protected ClassBoardModel.FolderModel mItem;

    protected ItemFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView ifvMarker
    ) {
        // The root and field count go to the base class before the marker view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ifvMarker = ifvMarker;
    }
    public abstract void setItem(@Nullable ClassBoardModel.FolderModel Item);
    @Nullable
    public ClassBoardModel.FolderModel getItem() {
        return mItem;
    }
    @NonNull
    public static ItemFolderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFolderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFolderListBinding)inflateInternal(inflater, R.layout.item_folder_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFolderListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFolderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the view starts detached without parent layout parameters.
        return (ItemFolderListBinding)inflateInternal(inflater, R.layout.item_folder_list, null, false, component);
    }
    @NonNull
    public static ItemFolderListBinding bind(@NonNull android.view.View view) {
        // Wraps an existing item_folder_list view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFolderListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemFolderListBinding)bind(component, view, R.layout.item_folder_list);
    }
}
