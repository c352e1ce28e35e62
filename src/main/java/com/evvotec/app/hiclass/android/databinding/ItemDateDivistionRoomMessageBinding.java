/*
 * Abstract binding for the item_date_divistion_room_message layout, exposing its root LinearLayout
 * and one ChatMessageDTO variable. Subclasses implement setData, and getData returns whatever
 * setData last stored in mData. The static inflate and bind overloads use DataBindingUtil's
 * default component unless one is passed to the deprecated variants.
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

public abstract class ItemDateDivistionRoomMessageBinding extends ViewDataBinding {

    @NonNull public final android.widget.LinearLayout layoutTitleDivision;
    /**
     * Holds the message last given to setData, and is null until then. Subclasses write it and
     * getData reads it.
     */
    @Bindable
    protected com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO mData;

    protected ItemDateDivistionRoomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutTitleDivision) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitleDivision = layoutTitleDivision;
    }

    //abstract
    public abstract void setData(@Nullable com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO Data);
    //getter
    @Nullable
    public com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO getData() {
        // Returns the stored message without copying it, so callers share the same object.
        return mData;
    }

    public static ItemDateDivistionRoomMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateDivistionRoomMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot follows LayoutInflater: when true, the divider row is added to the given
        // parent.
        return ViewDataBinding.<ItemDateDivistionRoomMessageBinding>inflateInternal(inflater, R.layout.item_date_divistion_room_message, root, attachToRoot, component);
    }

    public static ItemDateDivistionRoomMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateDivistionRoomMessageBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and no attach, the root gets no layout params from a parent.
        return ViewDataBinding.<ItemDateDivistionRoomMessageBinding>inflateInternal(inflater, R.layout.item_date_divistion_room_message, null, false, component);
    }

    public static ItemDateDivistionRoomMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateDivistionRoomMessageBinding bind(View view, Object component) {
        // Binds a view already inflated from this layout and casts the base result.
        return (ItemDateDivistionRoomMessageBinding)bind(component, view, R.layout.item_date_divistion_room_message);
    }
}
