/*
 * Public binding for the chat-room list cell. It exposes eleven views of cell_chat_room_list as
 * final fields and three bindable values: the handlers, the room's ChatMessageDTO and the room
 * type. Views come in through the constructor in the order the subclass takes them from its mapped
 * slots. Each getter returns the last value stored by the matching abstract setter, which
 * CellChatRoomListBindingImpl implements. The static inflate and bind helpers create or attach a
 * binding for this layout id.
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

public abstract class CellChatRoomListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imgChatNoti;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutChatRoomListEmpty;
    @NonNull
    public final android.widget.TextView txtChatCount;
    @NonNull
    public final android.widget.TextView txtChatMessage;
    @NonNull
    public final android.widget.TextView txtChatSenderName;
    @NonNull
    public final android.widget.TextView txtChatTime;
    @NonNull
    public final android.widget.TextView txtClassMemberNumber;
    @NonNull
    public final android.widget.TextView txtGroupMemberCount;
    @NonNull
    public final android.widget.TextView txtSenderInfo;
    /**
     * view2 is the one field located by view id; nothing binds data to it.
     */
    @NonNull
    public final android.view.View view2;
    /**
     * Read when the empty-room layout is tapped, not during view updates, so replacing it only
     * affects later taps.
     */
    @Bindable
    protected com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListAdapter.ChatRoomListHandlers mHandlers;
    /**
     * Source for most of the cell's text and image. Its settings.user branch supplies the unread
     * count, the last message and the push state.
     */
    @Bindable
    protected com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO mRoomListData;
    /**
     * Only stored and returned: the concrete setter neither marks it dirty nor requests a rebind,
     * and no view reads it.
     */
    @Bindable
    protected com.evvotec.app.hiclass.android.net.model.ChatRoomType mChatRoomType;

    protected CellChatRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView4, android.widget.ImageView imgChatNoti, androidx.constraintlayout.widget.ConstraintLayout layoutChatRoomListEmpty, android.widget.TextView txtChatCount, android.widget.TextView txtChatMessage, android.widget.TextView txtChatSenderName, android.widget.TextView txtChatTime, android.widget.TextView txtClassMemberNumber, android.widget.TextView txtGroupMemberCount, android.widget.TextView txtSenderInfo, android.view.View view2) {
        // The subclass passes 0 for _localFieldCount, so no observable field is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView4 = imageView4;
        this.imgChatNoti = imgChatNoti;
        this.layoutChatRoomListEmpty = layoutChatRoomListEmpty;
        this.txtChatCount = txtChatCount;
        this.txtChatMessage = txtChatMessage;
        this.txtChatSenderName = txtChatSenderName;
        this.txtChatTime = txtChatTime;
        this.txtClassMemberNumber = txtClassMemberNumber;
        this.txtGroupMemberCount = txtGroupMemberCount;
        this.txtSenderInfo = txtSenderInfo;
        this.view2 = view2;
    }
    /**
     * The concrete setter marks a dirty bit and rebinds, though the value itself is only read on
     * tap.
     */
    public abstract void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListAdapter.ChatRoomListHandlers Handlers);
    @Nullable
    public com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListAdapter.ChatRoomListHandlers getHandlers() {
        return mHandlers;
    }
    /**
     * The concrete setter marks bit 0x1, which refreshes every data-driven view in the cell.
     */
    public abstract void setRoomListData(@Nullable com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO RoomListData);
    @Nullable
    public com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO getRoomListData() {
        return mRoomListData;
    }
    /**
     * Setting a new type does not refresh any view; getChatRoomType just returns it.
     */
    public abstract void setChatRoomType(@Nullable com.evvotec.app.hiclass.android.net.model.ChatRoomType ChatRoomType);
    @Nullable
    public com.evvotec.app.hiclass.android.net.model.ChatRoomType getChatRoomType() {
        return mChatRoomType;
    }

    @NonNull
    public static CellChatRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's default component, then follows the same path as the explicit
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellChatRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<CellChatRoomListBinding>inflateInternal(inflater, R.layout.cell_chat_room_list, root, attachToRoot, component);
    }
    @NonNull
    public static CellChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellChatRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<CellChatRoomListBinding>inflateInternal(inflater, R.layout.cell_chat_room_list, null, false, component);
    }
    public static CellChatRoomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellChatRoomListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id. The cast is valid only for a view
        // inflated from cell_chat_room_list.
        return (CellChatRoomListBinding)bind(component, view, R.layout.cell_chat_room_list);
    }
}
