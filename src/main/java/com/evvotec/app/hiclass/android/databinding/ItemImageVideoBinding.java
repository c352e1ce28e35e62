/*
 * Declares the two image view fields and the item slot for the image/video cell, plus static
 * factories that inflate or attach to R.layout.item_image_video. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the actual work through inflateInternal or bind. setItem is left to the
 * subclass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.File;

/**
 * ivPlay and ivThumb are assigned once in the constructor from views the subclass has already
 * located.
 */
public abstract class ItemImageVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivThumb;

    @Bindable
    protected File mItem;

    protected ItemImageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPlay, ImageView ivThumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.ivThumb = ivThumb;
    }

    public abstract void setItem(@Nullable File Item);

    @Nullable
    public File getItem() {
        return mItem;
    }

    @NonNull
    public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot takes effect only when root is non-null.
        return ViewDataBinding.<ItemImageVideoBinding>inflateInternal(inflater, R.layout.item_image_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemImageVideoBinding>inflateInternal(inflater, R.layout.item_image_video, null, false, component);
    }
    public static ItemImageVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImageVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated; the cast assumes the view came from
        // item_image_video.
        return (ItemImageVideoBinding)bind(component, view, R.layout.item_image_video);
    }
}
