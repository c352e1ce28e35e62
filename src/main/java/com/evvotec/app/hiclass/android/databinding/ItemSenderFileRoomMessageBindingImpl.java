/*
 * Binds a ChatMessageDTO to a sent-file chat row by passing the whole message to four adapter
 * functions, one each for the read count, the time, the expiry text and the message text. The
 * constructor maps six slots, gives the five id views to the superclass and keeps the root.
 * setData and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits under the object's lock and calls the adapters when either bit is set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for item_sender_file_room_message. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ItemSenderFileRoomMessageBindingImpl extends ItemSenderFileRoomMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_file, 1);
        sViewsWithIds.put(R.id.txt_chat_send_read_count, 2);
        sViewsWithIds.put(R.id.txt_chat_send_time, 3);
        sViewsWithIds.put(R.id.txt_expire, 4);
        // The ids map to slots 1 to 5. Slot 0 is the root, found by its layout tag, and no view
        // here is bound by a binding tag.
        sViewsWithIds.put(R.id.txt_file_send_msg, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSenderFileRoomMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSenderFileRoomMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping so that the view tag is free again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Drops the all-ones initial flags to 0x2 and schedules the first bind, so the adapters
        // run once even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; 0x2 alone already passes the 0x3 test, so overwriting
                // a pending data bit loses nothing.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted; any other id returns false and leaves the binding unchanged.
        if (com.evvotec.app.hiclass.android.BR.data == variableId) {
            setData((com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // Set on every call, even for the same message, so each setData leads to a fresh bind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that data changed.
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are read and cleared in one locked step, a setData during the pass
            // marks the flag again for the next pass.
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO data = mData;

        // True after setData (0x1) or after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // data may be null here, either before any setData or after setData(null); each
            // adapter receives it unchanged.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.chatSenderReadCount(this.txtChatSendReadCount, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.timeStampOnlyTimeForChat(this.txtChatSendTime, data);
            // The expiry text and the message text both go through setContent with the same
            // message.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.txtExpire, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.txtFileSendMsg, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
