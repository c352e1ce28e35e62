/*
 * Declares the typed binding for the rolling-banner section layout: it exposes the banner view,
 * holds two bindable variables (a SectionMain item and a TimelineViewModel) and offers static
 * inflate and bind entry points. Every inflate overload ends in inflateInternal with the
 * item_section_banner_c layout, and both bind overloads pass that same layout id. The concrete
 * binding they return does the rendering. Setters are abstract so the concrete binding can mark
 * state dirty and schedule a rebind. Getters only return the stored fields.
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

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SectionMain;
import com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingBanner;
import com.evvotec.app.hiclass.android.ui.main.TimelineViewModel;

public abstract class ItemSectionBannerCBinding extends ViewDataBinding {
    @NonNull
    public final RollingBanner banner;

    /**
     * Last value handed to setItem; the concrete binding reads it during each rebind.
     */
    @Bindable
    protected SectionMain mItem;

    @Bindable
    protected TimelineViewModel mTimeLineViewModel;

    /**
     * Receives the banner view already located; the root view and the observed-field count go
     * straight to ViewDataBinding.
     */
    protected ItemSectionBannerCBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RollingBanner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    public abstract void setItem(@Nullable SectionMain Item);

    @Nullable
    public SectionMain getItem() {
        return mItem;
    }

    public abstract void setTimeLineViewModel(@Nullable TimelineViewModel TimeLineViewModel);

    @Nullable
    public TimelineViewModel getTimeLineViewModel() {
        return mTimeLineViewModel;
    }

    @NonNull
    public static ItemSectionBannerCBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the app-wide default binding component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionBannerCBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this binding type to item_section_banner_c.
        return ViewDataBinding.<ItemSectionBannerCBinding>inflateInternal(inflater, R.layout.item_section_banner_c, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSectionBannerCBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionBannerCBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view is neither attached nor given container layout
        // params; the caller must add it.
        return ViewDataBinding.<ItemSectionBannerCBinding>inflateInternal(inflater, R.layout.item_section_banner_c, null, false, component);
    }

    public static ItemSectionBannerCBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSectionBannerCBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_section_banner_c, because the layout
        // id decides which binding type is built.
        return (ItemSectionBannerCBinding)bind(component, view, R.layout.item_section_banner_c);
    }
}
