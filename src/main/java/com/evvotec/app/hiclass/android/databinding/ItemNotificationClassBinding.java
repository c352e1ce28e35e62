/*
 * Declares the typed view handles and the item variable for the class-notification row layout,
 * plus static factories that inflate that layout or bind an existing view to it. Each factory asks
 * ViewDataBinding for the binding of R.layout.item_notification_class and casts it to this type.
 * The implementation class provides setItem and reads the protected mItem when it binds.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemNotificationClassBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView ivThumb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvClassName;


    protected ItemNotificationClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView ivThumb
        , androidx.appcompat.widget.AppCompatTextView tvClassName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
        this.tvClassName = tvClassName;
    }

    /**
     * The implementation stores the model in mItem and schedules a rebind; null is accepted.
     */
    public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView Item);

    @Nullable
    public com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView getItem() {
        return mItem;
    }

    /**
     * This field is protected so the implementation can write it directly; getItem only reads it
     * and triggers no binding.
     */
    @Bindable
    @Nullable
    protected com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView mItem;
    @NonNull
    public static ItemNotificationClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the application-wide default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows the usual LayoutInflater rule: with a parent and false, the parent
        // only supplies layout params and the view is not added to it.
        return (ItemNotificationClassBinding)ViewDataBinding.<ItemNotificationClassBinding>inflateInternal(inflater, R.layout.item_notification_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNotificationClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (ItemNotificationClassBinding)ViewDataBinding.<ItemNotificationClassBinding>inflateInternal(inflater, R.layout.item_notification_class, null, false, bindingComponent);
    }
    @NonNull
    public static ItemNotificationClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationClassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of an item_notification_class layout.
        return (ItemNotificationClassBinding)bind(bindingComponent, view, R.layout.item_notification_class);
    }
}
