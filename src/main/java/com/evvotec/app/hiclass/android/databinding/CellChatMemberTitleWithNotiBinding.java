/*
 * Declares the public side of the row binding for cell_chat_member_title_with_noti: the
 * btnMultiChat button, the bindable items value and static factories. Each inflate overload ends
 * in inflateInternal with that layout id. bind casts what the base bind returns for an existing
 * view. The concrete subclass supplies setItems.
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

public abstract class CellChatMemberTitleWithNotiBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnMultiChat;
    @Bindable
    protected com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal mItems;

    protected CellChatMemberTitleWithNotiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnMultiChat) {
        super(_bindingComponent, _root, _localFieldCount);
        // The button arrives already located by the subclass, which maps it by its view id.
        this.btnMultiChat = btnMultiChat;
    }
    public abstract void setItems(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal Items);
    @Nullable
    public com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal getItems() {
        return mItems;
    }

    @NonNull
    public static CellChatMemberTitleWithNotiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component into the overloads
        // that take one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellChatMemberTitleWithNotiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<CellChatMemberTitleWithNotiBinding>inflateInternal(inflater, R.layout.cell_chat_member_title_with_noti, root, attachToRoot, component);
    }
    @NonNull
    public static CellChatMemberTitleWithNotiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellChatMemberTitleWithNotiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated detached.
        return ViewDataBinding.<CellChatMemberTitleWithNotiBinding>inflateInternal(inflater, R.layout.cell_chat_member_title_with_noti, null, false, component);
    }
    public static CellChatMemberTitleWithNotiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellChatMemberTitleWithNotiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (CellChatMemberTitleWithNotiBinding)bind(component, view, R.layout.cell_chat_member_title_with_noti);
    }
}
