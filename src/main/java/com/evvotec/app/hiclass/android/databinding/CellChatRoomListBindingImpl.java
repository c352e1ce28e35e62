/*
 * Fills a chat-room list cell from a ChatMessageDTO and routes taps on the empty-room layout to
 * the handlers' onJoin. Setters store a value, set a bit in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings snapshots and clears the bits, walks
 * roomListData.settings.user with null checks, and hands each view to an adapter function in
 * DataBindingAdapterKt. The notification icon's visibility comes from two chained choices,
 * recorded as extra bits in the local snapshot. The click listener is attached on a full refresh,
 * and it reads mRoomListData and mHandlers at tap time.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class CellChatRoomListBindingImpl extends CellChatRoomListBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view2 has an id and is found by it into slot 10; the other ten views fill slots 0 to 9.
        sViewsWithIds.put(R.id.view2, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CellChatRoomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CellChatRoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 0 is the empty-room layout, 1 imageView4, 2
        // the sender name, 3 the sender info, and so on. Each cast must match what sits at that
        // index.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        this.imageView4.setTag(null);
        this.imgChatNoti.setTag(null);
        this.layoutChatRoomListEmpty.setTag(null);
        this.txtChatCount.setTag(null);
        this.txtChatMessage.setTag(null);
        this.txtChatSenderName.setTag(null);
        this.txtChatTime.setTag(null);
        this.txtClassMemberNumber.setTag(null);
        this.txtGroupMemberCount.setTag(null);
        this.txtSenderInfo.setTag(null);
        // view2 is left out of the tag clearing because it was located by id.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full refresh. It passes mask 0x9 for the data views and is the
                // only bit that attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 110 and 24 are also the ids notified by setRoomListData and setHandlers; 4 selects
        // setChatRoomType. Any other id returns false with no change.
        if (110 == variableId) {
            setRoomListData((com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO) variable);
        }
        else if (4 == variableId) {
            setChatRoomType((com.evvotec.app.hiclass.android.net.model.ChatRoomType) variable);
        }
        else if (24 == variableId) {
            setHandlers((com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListAdapter.ChatRoomListHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomListData(@Nullable com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO RoomListData) {
        this.mRoomListData = RoomListData;
        synchronized(this) {
            // Bit 0x1 marks the room data; together with 0x8 it forms mask 0x9 below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setChatRoomType(@Nullable com.evvotec.app.hiclass.android.net.model.ChatRoomType ChatRoomType) {
        // Sets no dirty bit, sends no notify and requests no rebind. The value serves
        // getChatRoomType only, and executeBindings never reads it.
        this.mChatRoomType = ChatRoomType;
    }
    @Override
    public void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListAdapter.ChatRoomListHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x4 still triggers a pass, but no view update depends on it, because handlers
            // are read when the tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside the DTO appear only after setRoomListData is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under one lock, so setters racing with this pass leave bits for the
            // next one. Bits 0x10 to 0x80 set below change only this local copy.
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO roomListData = mRoomListData;
        com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListAdapter.ChatRoomListHandlers handlers = mHandlers;
        java.lang.Boolean roomListDataSettingsUserPushUsed = null;
        int roomListDataSettingsUserMessageCount = 0;
        int roomListDataSettingsUserPushUsedViewGONE0 = 0;
        com.evvotec.app.hiclass.android.net.model.chat.ChatUserSetting roomListDataSettingsUser = null;
        int roomListDataSettingsJavaLangObjectNullViewGONERoomListDataSettingsUserPushUsedViewGONE0 = 0;
        boolean roomListDataSettingsJavaLangObjectNull = false;
        com.evvotec.app.hiclass.android.net.model.chat.ChatSettings roomListDataSettings = null;
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO roomListDataSettingsUserLastChatMessage = null;

        // Runs for new room data or a full refresh. A null roomListData gives null settings, a
        // null user, count 0 and no last message, and those defaults still reach the views.
        if ((dirtyFlags & 0x9L) != 0) {


            // read roomListData.settings
            roomListDataSettings = roomListData != null ? roomListData.getSettings() : null;


            // read roomListData.settings == null
            roomListDataSettingsJavaLangObjectNull = (roomListDataSettings) == (null);
            if ((dirtyFlags & 0x9L) != 0) {
                // Records which branch the icon's visibility takes: 0x80 when settings is null,
                // 0x40 when it is present. pushUsed is read only in the second case.
                if (roomListDataSettingsJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            if (roomListDataSettings != null) {
                // read roomListData.settings.user
                roomListDataSettingsUser = roomListDataSettings.getUser();
            }


            if (roomListDataSettingsUser != null) {
                // read roomListData.settings.user.messageCount
                roomListDataSettingsUserMessageCount = roomListDataSettingsUser.getMessageCount();
                // read roomListData.settings.user.lastChatMessage
                roomListDataSettingsUserLastChatMessage = roomListDataSettingsUser.getLastChatMessage();
            }
        }

        // Reached only when settings exist; a null user leaves pushUsed null.
        if ((dirtyFlags & 0x40L) != 0) {



                if (roomListDataSettingsUser != null) {
                    // read roomListData.settings.user.pushUsed
                    roomListDataSettingsUserPushUsed = roomListDataSettingsUser.getPushUsed();
                }
            // safeUnbox turns a null Boolean into false, so a missing pushUsed counts as not used.
            boolean roomListDataSettingsUserPushUsedBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(roomListDataSettingsUserPushUsed);
            if ((dirtyFlags & 0x40L) != 0) {
                if (roomListDataSettingsUserPushUsedBooleanTrue) {
                        // 0x20 and 0x10 note which side of the pushUsed test was taken, in the
                        // local snapshot only.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read roomListData.settings.user.pushUsed ? View.GONE : View.VISIBLE
                roomListDataSettingsUserPushUsedViewGONE0 = ((roomListDataSettingsUserPushUsedBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // read roomListData.settings == null ? View.GONE : (pushUsed ? View.GONE : View.VISIBLE)
                roomListDataSettingsJavaLangObjectNullViewGONERoomListDataSettingsUserPushUsedViewGONE0 = ((roomListDataSettingsJavaLangObjectNull) ? (android.view.View.GONE) : (roomListDataSettingsUserPushUsedViewGONE0));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Each adapter receives either the whole roomListData or a piece read above, and any
            // of these may be null.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.chatRoomRecevierMemberProfile(this.imageView4, roomListData);
            this.imgChatNoti.setVisibility(roomListDataSettingsJavaLangObjectNullViewGONERoomListDataSettingsUserPushUsedViewGONE0);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setYetReadChatMessagCount(this.txtChatCount, roomListDataSettingsUserMessageCount);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.chatNewMessageContent(this.txtChatMessage, roomListDataSettingsUserLastChatMessage);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.chatRoomRecevierMembers(this.txtChatSenderName, roomListData);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.chatNewMessageDate(this.txtChatTime, roomListDataSettingsUserLastChatMessage);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setMemberClassNumber(this.txtClassMemberNumber, roomListData);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setGroupChatMemberCount(this.txtGroupMemberCount, roomListData);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.chatRoomListItemClassName(this.txtSenderInfo, roomListData);
        }
        // Only bit 0x8 reaches this block, so the listener is set on full refreshes and not on
        // data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutChatRoomListEmpty.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // roomListData
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO roomListData = mRoomListData;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListAdapter.ChatRoomListHandlers handlers = mHandlers;



        // sourceId is not checked because mCallback1 is the only callback. Both fields are read at
        // tap time, so a tap uses the latest handlers and room data even before a rebind has run.
        // Without handlers the tap does nothing.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {






            // roomListData is passed exactly as stored and may be null.
            handlers.onJoin(roomListData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomListData
        flag 2 (0x4L): handlers
        flag 3 (0x8L): null
        flag 4 (0x10L): roomListData.settings.user.pushUsed.booleanValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): roomListData.settings.user.pushUsed.booleanValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): roomListData.settings == null ? View.GONE : roomListData.settings.user.pushUsed ? View.GONE : View.VISIBLE
        flag 7 (0x80L): roomListData.settings == null ? View.GONE : roomListData.settings.user.pushUsed ? View.GONE : View.VISIBLE
    flag mapping end*/
}
