/*
 * Declares the view holder for the chat class item layout, exposing two buttons, a profile image,
 * the class title and school name text views and a plain view, plus a bindable
 * ChatMemberListDataToReal item. The protected constructor only stores views that a subclass has
 * already found, and setItem is left to that subclass, which turns the item into view content.
 * Inflating or binding goes through the static overloads: the short ones supply DataBindingUtil's
 * default component, and the deprecated ones call into ViewDataBinding with
 * R.layout.item_chat_class.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemChatClassBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAnnounce;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnMulti;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivProfile;
    @NonNull
    public final android.widget.TextView tvClassTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSchoolName;
    @NonNull
    public final android.view.View view2;
    // variables
    @Nullable
    @Bindable
    protected com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal mItem;

    // @formatter:off
    protected ItemChatClassBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnAnnounce
        , androidx.appcompat.widget.AppCompatButton btnMulti
        , androidx.appcompat.widget.AppCompatImageView ivProfile
        , android.widget.TextView tvClassTitle
        , androidx.appcompat.widget.AppCompatTextView tvSchoolName
        , android.view.View view2
    ) {
        // Every view field is final, so all of them must be assigned here, after the superclass
        // receives the component, the root and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAnnounce = btnAnnounce;
        this.btnMulti = btnMulti;
        this.ivProfile = ivProfile;
        this.tvClassTitle = tvClassTitle;
        this.tvSchoolName = tvSchoolName;
        this.view2 = view2;
    }
    // @formatter:on
    public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal Item);

    @Nullable
    public com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal getItem() {
        // Returns the item last passed to setItem; it is null until one is set.
        return mItem;
    }

    @NonNull
    public static ItemChatClassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemChatClassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_class, null, false, component);
    }

    @NonNull
    public static ItemChatClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new layout is also added to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding made for item_chat_class is of this type.
        return (ItemChatClassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_class, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatClassBinding bind(@NonNull android.view.View view) {
        // Binds a view of this layout that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatClassBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemChatClassBinding) bind(component, view, R.layout.item_chat_class);
    }
}
