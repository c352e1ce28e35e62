/*
 * Declares the views and the item variable for the meal post layout, along with the static ways to
 * inflate or bind one. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_main_post_meal. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() instead. Subclasses provide setItem, which stores the
 * item in mItem so getItem can return it.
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

public abstract class ItemMainPostMealBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivThumb;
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
     * The views arrive already resolved from the layout. _localFieldCount tells ViewDataBinding
     * how many observable fields to track.
     */
    protected ItemMainPostMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivThumb,
        android.widget.TextView tvPostType,
        android.widget.TextView tvSubTitle,
        androidx.constraintlayout.widget.ConstraintLayout vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
        this.tvPostType = tvPostType;
        this.tvSubTitle = tvSubTitle;
        this.vHeader = vHeader;
    }

    //getters and abstract setters
    public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostView Item);
    /**
     * Returns whatever setItem last stored, or null before any item is set.
     */
    public com.evvotec.app.hiclass.android.net.model.PostView getItem() {
        return mItem;
    }
    //static methods
    @Deprecated
    public static ItemMainPostMealBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMainPostMealBinding>inflateInternal(inflater, com.evvotec.app.hiclass.android.R.layout.item_main_post_meal, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemMainPostMealBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the returned root.
        return ViewDataBinding.<ItemMainPostMealBinding>inflateInternal(inflater, com.evvotec.app.hiclass.android.R.layout.item_main_post_meal, null, false, bindingComponent);
    }

    public static ItemMainPostMealBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMainPostMealBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainPostMealBinding bind(
        @NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the view having been laid out from item_main_post_meal.
        return (ItemMainPostMealBinding)bind(bindingComponent, view, com.evvotec.app.hiclass.android.R.layout.item_main_post_meal);
    }

    public static ItemMainPostMealBinding bind(
        @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
