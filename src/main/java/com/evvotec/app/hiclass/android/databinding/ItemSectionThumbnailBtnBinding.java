/*
 * Declares the two CardView buttons and the bindable SectionMain item for the
 * item_section_thumbnail_btn layout, leaving setItem abstract for the concrete binding. The static
 * inflate and bind methods all pass that layout id to ViewDataBinding.inflateInternal or bind and
 * cast the result to this type. They use the default binding component when none is given.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SectionMain;

public abstract class ItemSectionThumbnailBtnBinding extends ViewDataBinding {
    @NonNull
    public final CardView btnLeft;
    @NonNull
    public final CardView btnRight;

    /**
     * Set through setItem in the concrete class, which also schedules a view refresh. getItem
     * returns it as stored, and it is null until set.
     */
    @Bindable
    protected SectionMain mItem;

    protected ItemSectionThumbnailBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView btnLeft, CardView btnRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }

    public abstract void setItem(@Nullable SectionMain item);

    @Nullable
    public SectionMain getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the returned view
     * stays detached.
     */
    @NonNull
    public static ItemSectionThumbnailBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSectionThumbnailBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemSectionThumbnailBtnBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_section_thumbnail_btn, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ItemSectionThumbnailBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSectionThumbnailBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemSectionThumbnailBtnBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_section_thumbnail_btn, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_section_thumbnail_btn instead of inflating a new
     * one.
     */
    public static ItemSectionThumbnailBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSectionThumbnailBtnBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSectionThumbnailBtnBinding) bind(component, view, R.layout.item_section_thumbnail_btn);
    }
}
