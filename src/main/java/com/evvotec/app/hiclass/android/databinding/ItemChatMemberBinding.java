/*
 * Declares the view holder for the chat member item layout: three image views, a constraint
 * layout, three text views for the name, the one-to-one title and the member count, and a plain
 * view, together with a bindable ChatMemberListDataToReal item. Both this layout and the chat
 * class layout take that same item type. A subclass supplies setItem and turns the item into view
 * content. The static inflate and bind overloads create the binding: the short ones pass
 * DataBindingUtil's default component to deprecated ones that call into ViewDataBinding with
 * R.layout.item_chat_member.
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

/**
 * The class is abstract, so callers get instances only from the static factories, as a subclass
 * cast to this type.
 */
public abstract class ItemChatMemberBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imgChatMemberProfile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCall;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutChatMember;
    @NonNull
    public final android.widget.TextView txtChatMemberName;
    @NonNull
    public final android.widget.TextView txtChatMemberOneToOneTitle;
    @NonNull
    public final android.widget.TextView txtClassMemberNumber;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    @Bindable
    protected com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal mItem;

    // @formatter:off
    protected ItemChatMemberBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView imageView3
        , android.widget.ImageView imgChatMemberProfile
        , androidx.appcompat.widget.AppCompatImageView ivCall
        , androidx.constraintlayout.widget.ConstraintLayout layoutChatMember
        , android.widget.TextView txtChatMemberName
        , android.widget.TextView txtChatMemberOneToOneTitle
        , android.widget.TextView txtClassMemberNumber
        , android.view.View view
    ) {
        // The superclass gets the component, the root and the local field count; the eight final
        // view fields must then be set here, because nothing assigns them later.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        this.imgChatMemberProfile = imgChatMemberProfile;
        this.ivCall = ivCall;
        this.layoutChatMember = layoutChatMember;
        this.txtChatMemberName = txtChatMemberName;
        this.txtChatMemberOneToOneTitle = txtChatMemberOneToOneTitle;
        this.txtClassMemberNumber = txtClassMemberNumber;
        this.view = view;
    }
    // @formatter:on
    public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal Item);

    @Nullable
    public com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal getItem() {
        // Returns whatever setItem last stored, which is null until the first call.
        return mItem;
    }

    @NonNull
    public static ItemChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemChatMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_member, null, false, component);
    }

    @NonNull
    public static ItemChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is also added to root; otherwise root only
        // guides the layout and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding created for item_chat_member is of this type.
        return (ItemChatMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatMemberBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatMemberBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is bound against item_chat_member, so it should be the root of that layout.
        return (ItemChatMemberBinding) bind(component, view, R.layout.item_chat_member);
    }
}
