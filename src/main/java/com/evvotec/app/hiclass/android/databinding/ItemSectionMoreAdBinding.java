/*
 * Binds the layout item_section_more_ad to a holder object that exposes its thumbnail image view
 * and carries one nullable SectionMoreADModel. Static inflate and bind methods create the concrete
 * binding through ViewDataBinding, either by inflating the layout or by wrapping a view that
 * already shows it. Callers then pass the model to setItem.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreADModel;

public abstract class ItemSectionMoreAdBinding extends ViewDataBinding {

    /**
     * Non-null view reference fixed at construction; the subclass passes it in from the views it
     * looked up in the inflated layout.
     */
    @NonNull
    public final AppCompatImageView ivThumbnail;

    /**
     * Held here so getItem can return it; only the subclass's setItem writes it, and it stays null
     * until that call.
     */
    @Bindable
    protected SectionMoreADModel mItem;

    protected ItemSectionMoreAdBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
    }

    public abstract void setItem(@Nullable SectionMoreADModel item);

    @Nullable
    public SectionMoreADModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSectionMoreAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default binding component
        // supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSectionMoreAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the general ViewDataBinding for this layout id, so the result is
        // cast back to this type.
        return (ItemSectionMoreAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_more_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSectionMoreAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSectionMoreAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the inflated view has no parent and the
        // caller must add it to a container.
        return (ItemSectionMoreAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_more_ad, null, false, component);
    }

    public static ItemSectionMoreAdBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_section_more_ad, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSectionMoreAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSectionMoreAdBinding) bind(component, view, R.layout.item_section_more_ad);
    }
}
