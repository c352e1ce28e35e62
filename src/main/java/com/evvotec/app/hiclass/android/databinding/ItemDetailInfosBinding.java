/*
 * Abstract binding for the item_detail_infos layout, exposing a divider view, a thumbnail
 * ImageView and a title TextView, along with two variables: a PostDto item and a Boolean divider
 * flag. Subclasses implement both setters, and the getters return the stored fields, which are
 * null until set. The static factories inflate or bind the layout with DataBindingUtil's default
 * component, or with one given to the deprecated overloads.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemDetailInfosBinding extends ViewDataBinding {

    @NonNull public final View divider;
    @NonNull public final ImageView ivThumb;
    @NonNull public final TextView tvTitle;
    /**
     * Written by the subclass setItem and read by getItem, and null until set.
     */
    @Bindable
    protected com.evvotec.app.hiclass.android.net.model.PostDto mItem;
    /**
     * A boxed Boolean, so null (never set) and false are separate values to anyone reading
     * getIsDivider.
     */
    @Bindable
    protected Boolean mIsDivider;

    protected ItemDetailInfosBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView ivThumb, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivThumb = ivThumb;
        this.tvTitle = tvTitle;
    }

    //abstract
    public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostDto Item);
    /**
     * Implementations are expected to store the value in mIsDivider so that getIsDivider reflects
     * it.
     */
    public abstract void setIsDivider(@Nullable Boolean IsDivider);
    //getter
    @Nullable
    public com.evvotec.app.hiclass.android.net.model.PostDto getItem() {
        return mItem;
    }
    @Nullable
    public Boolean getIsDivider() {
        return mIsDivider;
    }

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated row is added to the given
     * parent.
     */
    public static ItemDetailInfosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailInfosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemDetailInfosBinding>inflateInternal(inflater, R.layout.item_detail_infos, root, attachToRoot, component);
    }

    public static ItemDetailInfosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailInfosBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with no attach means the root gets no layout params from a parent.
        return ViewDataBinding.<ItemDetailInfosBinding>inflateInternal(inflater, R.layout.item_detail_infos, null, false, component);
    }

    public static ItemDetailInfosBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailInfosBinding bind(View view, Object component) {
        // Binds a view already inflated from item_detail_infos and casts the base result to this
        // type.
        return (ItemDetailInfosBinding)bind(component, view, R.layout.item_detail_infos);
    }
}
