/*
 * Declares the typed handle for the item_file_see_all_video layout: a check box, a thumbnail
 * image, a play icon, a selection view and a bindable SeeAllVideoModel. All four view fields are
 * final and set once in the constructor from views the subclass has already found in the inflated
 * tree. Every inflate and bind overload ends in the base class's inflateInternal or bind with this
 * layout id. Overloads lacking a component use DataBindingUtil's default one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllVideoModel;

public abstract class ItemFileSeeAllVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbSelect;
    @NonNull
    public final android.widget.ImageView imageThumbnail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlay;
    @NonNull
    public final android.view.View viewSelect;
    /**
     * Current model, null until setItem stores one; getItem returns it as is.
     */
    @Bindable
    protected SeeAllVideoModel mItem;

    protected ItemFileSeeAllVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbSelect
        , android.widget.ImageView imageThumbnail
        , androidx.appcompat.widget.AppCompatImageView ivPlay
        , android.view.View viewSelect
    ) {
        // The base class receives the root and field count before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.imageThumbnail = imageThumbnail;
        this.ivPlay = ivPlay;
        this.viewSelect = viewSelect;
    }
    public abstract void setItem(@Nullable SeeAllVideoModel Item);
    @Nullable
    public SeeAllVideoModel getItem() {
        return mItem;
    }
    @NonNull
    public static ItemFileSeeAllVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Root supplies layout parameters and becomes the parent only when attachToRoot is true,
        // as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileSeeAllVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id naming item_file_see_all_video, so inflateInternal
        // returns this binding type.
        return (ItemFileSeeAllVideoBinding)inflateInternal(inflater, R.layout.item_file_see_all_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFileSeeAllVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileSeeAllVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false create a detached view with no parent layout parameters.
        return (ItemFileSeeAllVideoBinding)inflateInternal(inflater, R.layout.item_file_see_all_video, null, false, component);
    }
    @NonNull
    public static ItemFileSeeAllVideoBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated item_file_see_all_video view with the default component
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileSeeAllVideoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemFileSeeAllVideoBinding)bind(component, view, R.layout.item_file_see_all_video);
    }
}
