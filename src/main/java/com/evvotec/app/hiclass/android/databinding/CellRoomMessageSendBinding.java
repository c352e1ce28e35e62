/*
 * Declares the view fields and the two bindable variables of the sent-message cell layout, plus
 * static helpers that inflate R.layout.cell_room_message_send or bind an existing view to it.
 * Subclasses receive the mapped views through the constructor and implement setData and
 * setHandlers; the getters here return what those setters stored. Compared with the received
 * layout, it adds a delete button and a send-time text and has no sender-name field.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class CellRoomMessageSendBinding extends ViewDataBinding {
    /**
     * The one ImageButton in the layout; every other clickable-looking field is a plain ImageView.
     */
    @NonNull
    public final android.widget.ImageButton btnChatSendDelete;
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
    public final android.widget.FrameLayout layoutChatSend;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFile;
    /**
     * Nested binding for the included date divider, driven through its own setData and bind cycle
     * rather than through a view setter.
     */
    @NonNull
    public final com.evvotec.app.hiclass.android.databinding.CellChatDateDivisionBinding layoutTimeDivision;
    @NonNull
    public final android.widget.ProgressBar pbThumbnail;
    @NonNull
    public final android.widget.TextView txtChatMsg;
    @NonNull
    public final android.widget.TextView txtChatSendReadCount;
    @NonNull
    public final android.widget.TextView txtChatSendTime;
    @NonNull
    public final android.widget.TextView txtExpire;
    @NonNull
    public final android.widget.TextView txtFileSendMsg;
    @NonNull
    public final android.widget.TextView txtNoticeMsg;
    /**
     * Message last passed to setData; it is null until one is set.
     */
    @Bindable
    protected com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO mData;
    /**
     * Handlers last passed to setHandlers; they are null until set.
     */
    @Bindable
    protected com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers mHandlers;

    /**
     * Views must be supplied in this parameter order, since each is stored as passed.
     * _localFieldCount goes straight to the superclass, which sizes its table of observed fields
     * by it.
     */
    protected CellRoomMessageSendBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageButton btnChatSendDelete,
        android.widget.ImageView imgExpire, android.widget.ImageView imgFile,
        android.widget.ImageView imgPlay, android.widget.ImageView imgSticker,
        android.widget.ImageView imgThumbnail, android.widget.FrameLayout layoutChatSend,
        androidx.constraintlayout.widget.ConstraintLayout layoutFile,
        com.evvotec.app.hiclass.android.databinding.CellChatDateDivisionBinding layoutTimeDivision,
        android.widget.ProgressBar pbThumbnail, android.widget.TextView txtChatMsg,
        android.widget.TextView txtChatSendReadCount, android.widget.TextView txtChatSendTime,
        android.widget.TextView txtExpire, android.widget.TextView txtFileSendMsg,
        android.widget.TextView txtNoticeMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChatSendDelete = btnChatSendDelete;
        this.imgExpire = imgExpire;
        this.imgFile = imgFile;
        this.imgPlay = imgPlay;
        this.imgSticker = imgSticker;
        this.imgThumbnail = imgThumbnail;
        this.layoutChatSend = layoutChatSend;
        this.layoutFile = layoutFile;
        this.layoutTimeDivision = layoutTimeDivision;
        this.pbThumbnail = pbThumbnail;
        this.txtChatMsg = txtChatMsg;
        this.txtChatSendReadCount = txtChatSendReadCount;
        this.txtChatSendTime = txtChatSendTime;
        this.txtExpire = txtExpire;
        this.txtFileSendMsg = txtFileSendMsg;
        this.txtNoticeMsg = txtNoticeMsg;
    }
    /**
     * In the parent cell this receives the same message as the received layout, and the wrapper
     * visibility decides which of the two is seen.
     */
    public abstract void setData(@Nullable com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO Data);
    @Nullable
    public com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO getData() {
        return mData;
    }
    /**
     * The parent cell forwards the same handlers object here that it gives the received layout.
     */
    public abstract void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers Handlers);
    @Nullable
    public com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers getHandlers() {
        return mHandlers;
    }

    /**
     * The default component comes from DataBindingUtil and is null unless one was set with
     * setDefaultComponent.
     */
    @NonNull
    public static CellRoomMessageSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellRoomMessageSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With false, root only provides
        // layout params and may be null.
        return (CellRoomMessageSendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_room_message_send, root, attachToRoot, component);
    }
    @NonNull
    public static CellRoomMessageSendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, the same as a null root and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellRoomMessageSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The returned root view is detached, so the caller must add it to a parent.
        return (CellRoomMessageSendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_room_message_send, null, false, component);
    }
    /**
     * Binds a view already inflated from cell_room_message_send, using the default component.
     */
    @NonNull
    public static CellRoomMessageSendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellRoomMessageSendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the helper which binding to build, and the result is cast to this
        // abstract type.
        return (CellRoomMessageSendBinding)bind(component, view, R.layout.cell_room_message_send);
    }
}
