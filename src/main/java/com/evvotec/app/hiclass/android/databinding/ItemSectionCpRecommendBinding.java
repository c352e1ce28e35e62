/*
 * Declares the typed binding for the recommendation section layout, exposing its header, table and
 * two link text views and holding one bindable SectionMain item. The static inflate overloads all
 * end in inflateInternal with item_section_cp_recommend, and bind passes that layout id so the
 * view is matched to it. setItem is abstract so the concrete binding can mark its state dirty and
 * schedule the rebind that renders the item.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SectionMain;

public abstract class ItemSectionCpRecommendBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout header;

    /**
     * Exposed for callers. The concrete binding never writes to it during a rebind.
     */
    @NonNull
    public final TableLayout viewContainer1;

    /**
     * Shows the first link's display title; the concrete binding sets it GONE when the item has no
     * links.
     */
    @NonNull
    public final TextView viewContainer2;

    /**
     * Shows the second link's display title; it stays GONE unless the item has at least two links.
     */
    @NonNull
    public final TextView viewContainer3;

    /**
     * Also read at click time by the concrete binding's handlers, not only during rebinds.
     */
    @Bindable
    protected SectionMain mItem;

    /**
     * Views arrive already located in the order header, table, then the two text views; the two
     * TextView parameters share a type, so swapping them would compile yet swap the link rows.
     */
    protected ItemSectionCpRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout header, TableLayout viewContainer1, TextView viewContainer2,
            TextView viewContainer3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.viewContainer1 = viewContainer1;
        this.viewContainer2 = viewContainer2;
        this.viewContainer3 = viewContainer3;
    }

    public abstract void setItem(@Nullable SectionMain Item);

    @Nullable
    public SectionMain getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSectionCpRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component, which is null unless one has been set
        // app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionCpRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSectionCpRecommendBinding>inflateInternal(inflater, R.layout.item_section_cp_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSectionCpRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionCpRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view is detached and the caller must add it to a
        // container.
        return ViewDataBinding.<ItemSectionCpRecommendBinding>inflateInternal(inflater, R.layout.item_section_cp_recommend, null, false, component);
    }

    public static ItemSectionCpRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSectionCpRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_section_cp_recommend.
        return (ItemSectionCpRecommendBinding)bind(component, view, R.layout.item_section_cp_recommend);
    }
}
