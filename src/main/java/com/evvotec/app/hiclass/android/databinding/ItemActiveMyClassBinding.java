/*
 * Declares the abstract binding for the item_active_my_class row, exposing the thumbnail image and
 * class-name text views and holding one bindable ClazzSubscribeView item. Callers create it with
 * the static inflate or bind methods and then hand it data through setItem. The concrete subclass
 * implements setItem to store the item and schedule a rebind, and getItem only reads the stored
 * value back.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView;

public abstract class ItemActiveMyClassBinding extends ViewDataBinding {

    /**
     * Last value passed to setItem, null until then; the subclass reads it when it rebinds the
     * views.
     */
    @Bindable
    protected ClazzSubscribeView mItem;
    public final AppCompatImageView ivThumb;
    public final AppCompatTextView tvClassName;
    /**
     * _localFieldCount is passed on unchanged; the two view references must be the layout's
     * thumbnail and class-name views.
     */
    protected ItemActiveMyClassBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivThumb, AppCompatTextView tvClassName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
        this.tvClassName = tvClassName;
    }

    /**
     * Implementations accept null, which binds a null name and hides the manager icon.
     */
    public abstract void setItem(@Nullable ClazzSubscribeView item);

    @Nullable
    public ClazzSubscribeView getItem() {
        return mItem;
    }

    /**
     * root supplies layout parameters, and the view is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ItemActiveMyClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActiveMyClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActiveMyClassBinding>inflateInternal(inflater, R.layout.item_active_my_class, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActiveMyClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActiveMyClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemActiveMyClassBinding>inflateInternal(inflater, R.layout.item_active_my_class, null, false, component);
    }

    /**
     * For a view already inflated from item_active_my_class, using the default component.
     */
    public static ItemActiveMyClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActiveMyClassBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemActiveMyClassBinding)bind(component, view, R.layout.item_active_my_class);
    }
}
