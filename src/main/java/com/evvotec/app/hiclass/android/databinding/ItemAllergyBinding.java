/*
 * Declares the abstract binding for the item_allergy row, exposing only the ImageFilterView
 * thumbnail and holding one bindable AllergyModel. The static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with this layout id and fill in the default component
 * when none is given. Data enters through setItem, which the subclass implements, and getItem
 * reads it back.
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
import com.evvotec.app.hiclass.android.refactoring.model.AllergyModel;

public abstract class ItemAllergyBinding extends ViewDataBinding {

    /**
     * Null until setItem is called; the subclass reads it during each rebind.
     */
    @Bindable
    protected AllergyModel mItem;
    public final ImageFilterView ivThumb;
    protected ItemAllergyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView ivThumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
    }

    /**
     * Null is accepted and binds the row as unselected with no name.
     */
    public abstract void setItem(@Nullable AllergyModel item);

    @Nullable
    public AllergyModel getItem() {
        return mItem;
    }

    /**
     * root supplies layout parameters, and the view is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ItemAllergyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAllergyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAllergyBinding>inflateInternal(inflater, R.layout.item_allergy, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAllergyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAllergyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAllergyBinding>inflateInternal(inflater, R.layout.item_allergy, null, false, component);
    }

    /**
     * Assumes the view was inflated from item_allergy and uses the default component.
     */
    public static ItemAllergyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAllergyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAllergyBinding)bind(component, view, R.layout.item_allergy);
    }
}
