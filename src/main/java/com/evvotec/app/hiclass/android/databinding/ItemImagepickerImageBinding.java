/*
 * Exposes the image-picker cell's ten views as public final fields, set once from the subclass
 * constructor, and holds the Image bound to the cell. The static inflate and bind overloads all
 * resolve to R.layout.item_imagepicker_image. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which do the work. setItem is left
 * to the subclass, which decides what a new Image updates.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image;

public abstract class ItemImagepickerImageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPlay;

    @NonNull
    public final ImageView icMov;

    @NonNull
    public final ImageView imageThumbnail;

    @NonNull
    public final AppCompatImageView ivDetail;

    /**
     * textBg is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View textBg;

    @NonNull
    public final FrameLayout textEmpty;

    @NonNull
    public final TextView textIndex;

    /**
     * tvDuration is the only one of these views the subclass fills from the item, using the
     * Image's converted duration.
     */
    @NonNull
    public final AppCompatTextView tvDuration;

    @NonNull
    public final ConstraintLayout viewDisable;

    @NonNull
    public final ConstraintLayout viewSelect;

    @Bindable
    protected Image mItem;

    protected ItemImagepickerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clPlay, ImageView icMov, ImageView imageThumbnail,
        AppCompatImageView ivDetail, View textBg, FrameLayout textEmpty, TextView textIndex,
        AppCompatTextView tvDuration, ConstraintLayout viewDisable, ConstraintLayout viewSelect) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPlay = clPlay;
        this.icMov = icMov;
        this.imageThumbnail = imageThumbnail;
        this.ivDetail = ivDetail;
        this.textBg = textBg;
        this.textEmpty = textEmpty;
        this.textIndex = textIndex;
        this.tvDuration = tvDuration;
        this.viewDisable = viewDisable;
        this.viewSelect = viewSelect;
    }

    public abstract void setItem(@Nullable Image Item);

    @Nullable
    public Image getItem() {
        return mItem;
    }

    @NonNull
    public static ItemImagepickerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImagepickerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no effect and the view is returned unattached.
        return ViewDataBinding.<ItemImagepickerImageBinding>inflateInternal(inflater, R.layout.item_imagepicker_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemImagepickerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImagepickerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates without a parent and without attaching.
        return ViewDataBinding.<ItemImagepickerImageBinding>inflateInternal(inflater, R.layout.item_imagepicker_image, null, false, component);
    }
    public static ItemImagepickerImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImagepickerImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Attaches to a view already inflated; the cast relies on that view coming from
        // item_imagepicker_image.
        return (ItemImagepickerImageBinding)bind(component, view, R.layout.item_imagepicker_image);
    }
}
