/*
 * Declares the six views and the item variable for the text post layout, and the static ways to
 * inflate or bind one. Every inflate and bind overload resolves to R.layout.item_main_post_text
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). Subclasses implement setItem and are
 * expected to keep the item in mItem, which getItem returns.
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

public abstract class ItemMainPostTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivFile;
    @NonNull
    public final android.widget.ImageView ivMust;
    @NonNull
    public final android.widget.TextView tvContents;
    @NonNull
    public final android.widget.TextView tvPostType;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vHeader;
    // variables
    @Bindable
    protected com.evvotec.app.hiclass.android.net.model.PostView mItem;

    /**
     * Receives the views already resolved from the layout and keeps them in final public fields.
     * _localFieldCount goes to ViewDataBinding for observable-field tracking.
     */
    protected ItemMainPostTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivFile,
        android.widget.ImageView ivMust,
        android.widget.TextView tvContents,
        android.widget.TextView tvPostType,
        android.widget.TextView tvSubTitle,
        androidx.constraintlayout.widget.ConstraintLayout vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFile = ivFile;
        this.ivMust = ivMust;
        this.tvContents = tvContents;
        this.tvPostType = tvPostType;
        this.tvSubTitle = tvSubTitle;
        this.vHeader = vHeader;
    }

    //getters and abstract setters
    public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostView Item);
    /**
     * Returns the last item stored by setItem, or null if none was set.
     */
    public com.evvotec.app.hiclass.android.net.model.PostView getItem() {
        return mItem;
    }
    //static methods
    @Deprecated
    public static ItemMainPostTextBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMainPostTextBinding>inflateInternal(inflater, com.evvotec.app.hiclass.android.R.layout.item_main_post_text, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemMainPostTextBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent and does not attach the result, so no parent layout parameters
        // are applied to its root.
        return ViewDataBinding.<ItemMainPostTextBinding>inflateInternal(inflater, com.evvotec.app.hiclass.android.R.layout.item_main_post_text, null, false, bindingComponent);
    }

    public static ItemMainPostTextBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMainPostTextBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainPostTextBinding bind(
        @NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the view coming from item_main_post_text.
        return (ItemMainPostTextBinding)bind(bindingComponent, view, com.evvotec.app.hiclass.android.R.layout.item_main_post_text);
    }

    public static ItemMainPostTextBinding bind(
        @NonNull View view) {
        // Uses the default binding component for the view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
