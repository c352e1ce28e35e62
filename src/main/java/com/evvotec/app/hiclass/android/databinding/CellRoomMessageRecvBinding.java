/*
 * Declares the view fields and the two bindable variables of the received-message cell layout, and
 * offers static ways to inflate that layout or bind an existing view to it. A concrete subclass
 * fills these fields from mapped views through the constructor and implements setData and
 * setHandlers. The getters here return whatever those setters last stored. All inflate and bind
 * overloads end in ViewDataBinding helpers keyed to R.layout.cell_room_message_recv.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class CellRoomMessageRecvBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final android.widget.ImageView imgExpire;
    @NonNull
    public final android.widget.ImageView imgFile;
    @NonNull
    public final android.widget.ImageView imgPlay;
    @NonNull
    public final android.widget.ImageView imgSticker;
    @NonNull
    public final android.widget.ImageView imgThumbnail;
    @NonNull
    public final android.widget.FrameLayout layoutChatRecv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFile;
    /**
     * Unlike the other fields, this is a nested binding for the included date divider, not a plain
     * view, so it has its own variables and bind cycle.
     */
    @NonNull
    public final com.evvotec.app.hiclass.android.databinding.CellChatDateDivisionBinding layoutTimeDivision;
    @NonNull
    public final android.widget.ProgressBar pbThumbnail;
    @NonNull
    public final android.widget.TextView txtChatMsg;
    @NonNull
    public final android.widget.TextView txtChatRecvName;
    @NonNull
    public final android.widget.TextView txtChatRecvTime;
    @NonNull
    public final android.widget.TextView txtChatSendReadCount;
    @NonNull
    public final android.widget.TextView txtExpire;
    @NonNull
    public final android.widget.TextView txtFileSendMsg;
    @NonNull
    public final android.widget.TextView txtNoticeMsg;
    /**
     * Holds the message last given to setData; it is null until one is set, or after null is set.
     */
    @Bindable
    protected com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO mData;
    /**
     * Holds the handlers last given to setHandlers; it is null until one is set.
     */
    @Bindable
    protected com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers mHandlers;

    /**
     * _localFieldCount goes straight to the superclass, which sizes its table of observed fields
     * by it. Each view argument is stored as passed, so callers must supply views in exactly this
     * parameter order.
     */
    protected CellRoomMessageRecvBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView imageView6,
        android.widget.ImageView imgExpire, android.widget.ImageView imgFile,
        android.widget.ImageView imgPlay, android.widget.ImageView imgSticker,
        android.widget.ImageView imgThumbnail, android.widget.FrameLayout layoutChatRecv,
        androidx.constraintlayout.widget.ConstraintLayout layoutFile,
        com.evvotec.app.hiclass.android.databinding.CellChatDateDivisionBinding layoutTimeDivision,
        android.widget.ProgressBar pbThumbnail, android.widget.TextView txtChatMsg,
        android.widget.TextView txtChatRecvName, android.widget.TextView txtChatRecvTime,
        android.widget.TextView txtChatSendReadCount, android.widget.TextView txtExpire,
        android.widget.TextView txtFileSendMsg, android.widget.TextView txtNoticeMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView6 = imageView6;
        this.imgExpire = imgExpire;
        this.imgFile = imgFile;
        this.imgPlay = imgPlay;
        this.imgSticker = imgSticker;
        this.imgThumbnail = imgThumbnail;
        this.layoutChatRecv = layoutChatRecv;
        this.layoutFile = layoutFile;
        this.layoutTimeDivision = layoutTimeDivision;
        this.pbThumbnail = pbThumbnail;
        this.txtChatMsg = txtChatMsg;
        this.txtChatRecvName = txtChatRecvName;
        this.txtChatRecvTime = txtChatRecvTime;
        this.txtChatSendReadCount = txtChatSendReadCount;
        this.txtExpire = txtExpire;
        this.txtFileSendMsg = txtFileSendMsg;
        this.txtNoticeMsg = txtNoticeMsg;
    }
    /**
     * The subclass stores the message and schedules a rebind rather than updating views at once;
     * the views change on the next bind pass.
     */
    public abstract void setData(@Nullable com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO Data);
    @Nullable
    public com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO getData() {
        return mData;
    }
    /**
     * Handlers are stored for click callbacks, and no view depends on them directly.
     */
    public abstract void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers Handlers);
    @Nullable
    public com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers getHandlers() {
        return mHandlers;
    }

    /**
     * Uses the process-wide default component, which is null unless one was set with
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static CellRoomMessageRecvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellRoomMessageRecvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params and may be null.
        return (CellRoomMessageRecvBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_room_message_recv, root, attachToRoot, component);
    }
    @NonNull
    public static CellRoomMessageRecvBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, which is the same as passing a null root and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellRoomMessageRecvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false explicitly, so the returned root view is detached and the caller
        // must add it to a parent itself.
        return (CellRoomMessageRecvBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_room_message_recv, null, false, component);
    }
    /**
     * Binds a view that was already inflated from cell_room_message_recv, using the default
     * component.
     */
    @NonNull
    public static CellRoomMessageRecvBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellRoomMessageRecvBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the helper which binding to build for the view, and the result is
        // cast to this abstract type.
        return (CellRoomMessageRecvBinding)bind(component, view, R.layout.cell_room_message_recv);
    }
}
