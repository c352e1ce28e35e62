/*
 * Binding for the fragment_sticker_items layout, whose only exposed view is the RecyclerView
 * rvStickers. Static inflate overloads create the view tree through inflateInternal, and bind
 * overloads wrap a tree that already exists. Each overload without a component fills in
 * DataBindingUtil's default component and forwards. The single view field is final and is set by a
 * concrete subclass through the protected constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentStickerItemsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvStickers;

    /**
     * Lets ViewDataBinding record the root view and local field count, then keeps the RecyclerView
     * reference.
     */
    protected FragmentStickerItemsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvStickers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStickers = rvStickers;
    }
    @NonNull
    public static FragmentStickerItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStickerItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_sticker_items under root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentStickerItemsBinding>inflateInternal(inflater, R.layout.fragment_sticker_items, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStickerItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStickerItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and no attaching, so the caller decides where the returned view goes.
        return ViewDataBinding.<FragmentStickerItemsBinding>inflateInternal(inflater, R.layout.fragment_sticker_items, null, false, component);
    }
    @NonNull
    public static FragmentStickerItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStickerItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view in the binding for fragment_sticker_items and casts the
        // result to this type.
        return (FragmentStickerItemsBinding)bind(component, view, R.layout.fragment_sticker_items);
    }
}
