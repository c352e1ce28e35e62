/*
 * Declares the typed handle for the item_class_list row. It has eight view fields for the join
 * button, thumbnail, info containers and texts, plus the bound ClazzReadModel item. A concrete
 * subclass fills the view fields through the constructor and implements setItem; getItem only
 * returns what was stored in mItem. Static inflate and bind factories resolve
 * R.layout.item_class_list and cast the result to this type. The component-less overloads use
 * DataBindingUtil.getDefaultComponent().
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
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel;

public abstract class ItemClassListBinding extends ViewDataBinding {
    /**
     * Marked Bindable so that notifyPropertyChanged on its id reaches property listeners; it is
     * null until setItem is called.
     */
    @Bindable
    protected ClazzReadModel mItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnJoin;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivThumb;
    @NonNull
    public final android.widget.LinearLayout layoutClassInfo;
    @NonNull
    public final android.widget.FrameLayout layoutRightInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvClassName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMyClass;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvYear;

    protected ItemClassListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnJoin
        , androidx.constraintlayout.utils.widget.ImageFilterView ivThumb
        , android.widget.LinearLayout layoutClassInfo
        , android.widget.FrameLayout layoutRightInfo
        , androidx.appcompat.widget.AppCompatTextView tvClassName
        , androidx.appcompat.widget.AppCompatTextView tvMyClass
        , androidx.appcompat.widget.AppCompatTextView tvUserName
        , androidx.appcompat.widget.AppCompatTextView tvYear
    ) {
        // Each view is assigned once here; four AppCompatTextView parameters sit side by side, so
        // swapped arguments still compile but point fields at the wrong texts.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoin = btnJoin;
        this.ivThumb = ivThumb;
        this.layoutClassInfo = layoutClassInfo;
        this.layoutRightInfo = layoutRightInfo;
        this.tvClassName = tvClassName;
        this.tvMyClass = tvMyClass;
        this.tvUserName = tvUserName;
        this.tvYear = tvYear;
    }
    /**
     * The implementation stores the item in mItem and schedules a rebind.
     */
    public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.ClazzReadModel Item);
    @Nullable
    public com.evvotec.app.hiclass.android.net.model.ClazzReadModel getItem() {
        // Returns null before any setItem call or after setItem(null).
        return mItem;
    }

    @NonNull
    public static ItemClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemClassListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_class_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the caller is responsible for placing the root view.
        return (ItemClassListBinding)ViewDataBinding.<ItemClassListBinding>inflateInternal(inflater, R.layout.item_class_list, null, false, component);
    }
    public static ItemClassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClassListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_class_list.
        return (ItemClassListBinding)bind(component, view, R.layout.item_class_list);
    }
}
