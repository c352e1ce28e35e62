/*
 * Holds the device icon, receive time and user name views for the receive-confirmation row, plus a
 * bindable AnnounceReadUser, and leaves setItem to a subclass. The static inflate and bind methods
 * create or attach a binding for R.layout.item_receive_confirm. When no component is given, they
 * fill in DataBindingUtil.getDefaultComponent().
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
import com.evvotec.app.hiclass.android.ui.announce.AnnounceReadUser;

public abstract class ItemReceiveConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDeviceIcon;
    @NonNull
    public final TextView tvReceiveTime;
    @NonNull
    public final TextView tvUserName;
                                                    
    @Bindable
    protected AnnounceReadUser mItem;
                                                
    /**
     * Stores the view references supplied by a subclass; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected ItemReceiveConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDeviceIcon
        , TextView tvReceiveTime
        , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeviceIcon = ivDeviceIcon;
        this.tvReceiveTime = tvReceiveTime;
        this.tvUserName = tvUserName;
    }
                                                    
    public abstract void setItem(@Nullable AnnounceReadUser item);
                                                    
    @Nullable
    public AnnounceReadUser getItem() {
        return mItem;
    }
                                                
    @NonNull
    public static ItemReceiveConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReceiveConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReceiveConfirmBinding>inflateInternal(inflater, R.layout.item_receive_confirm, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReceiveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReceiveConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemReceiveConfirmBinding>inflateInternal(inflater, R.layout.item_receive_confirm, null, false, component);
    }
    @NonNull
    public static ItemReceiveConfirmBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReceiveConfirmBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemReceiveConfirmBinding)bind(component, view, R.layout.item_receive_confirm);
    }
                            }
