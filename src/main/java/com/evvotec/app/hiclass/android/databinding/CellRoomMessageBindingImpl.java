/*
 * Binds one chat-room list cell that holds both a sent-message layout and a received-message
 * layout, and decides which of the two wrappers is shown. A ChatMessageDTO and a ChatListHandlers
 * object arrive through the setters or setVariable; each sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes a snapshot of those bits, pushes the same message and
 * handlers into both child bindings, and sets wrapper visibility from the message's sender. The
 * two child bindings are observed as local fields 0 and 1, and every bind pass ends by running the
 * children's own pending bindings.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellRoomMessageBindingImpl extends CellRoomMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped in all: this layout's own views 0 to 2 plus the two included child
        // bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The view at index 1 hosts the cell_room_message_send include, whose binding lands in
        // slot 3. The next call puts the received layout's binding, hosted by index 2, in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"cell_room_message_send"},
            new int[] {3},
            new int[] {com.evvotec.app.hiclass.android.R.layout.cell_room_message_send});
        sIncludes.setIncludes(2, 
            new String[] {"cell_room_message_recv"},
            new int[] {4},
            new int[] {com.evvotec.app.hiclass.android.R.layout.cell_room_message_recv});
        // No view here is looked up by id; every slot is filled through tags or includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public CellRoomMessageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellRoomMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the local field ids 0 and 1 that onFieldChange dispatches on. Slot
        // 4 feeds the receiver argument and slot 3 the sender argument, matching the superclass
        // parameter order.
        super(bindingComponent, root, 2
            , (com.evvotec.app.hiclass.android.databinding.CellRoomMessageRecvBinding) bindings[4]
            , (com.evvotec.app.hiclass.android.databinding.CellRoomMessageSendBinding) bindings[3]
            );
        // Links each child to this binding as its container, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.layoutReceiver);
        setContainedBinding(this.layoutSender);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags mapBindings used to locate these views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so the first bind pass sees every field set. It replaces the all-ones initial
        // value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to no variable, but it sits in both masks 0x14 and 0x18 of
                // executeBindings. The next pass therefore refreshes data, visibility and handlers
                // together.
                mDirtyFlags = 0x10L;
        }
        layoutSender.invalidateAll();
        layoutReceiver.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or either child still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSender.hasPendingBindings()) {
            return true;
        }
        if (layoutReceiver.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 83 and 24 are the only variables this layout accepts. Any other id changes nothing
        // and returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (83 == variableId) {
            setMessageListData((com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO) variable);
        }
        else if (24 == variableId) {
            setHandlers((com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageListData(@Nullable com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO MessageListData) {
        this.mMessageListData = MessageListData;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0x14, so the data and visibility block runs and the
            // handlers block does not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x8 lies only in mask 0x18, so a new handlers object is forwarded to both
            // children without touching data or visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSender.setLifecycleOwner(lifecycleOwner);
        layoutReceiver.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSender((com.evvotec.app.hiclass.android.databinding.CellRoomMessageSendBinding) object, fieldId);
            case 1 :
                return onChangeLayoutReceiver((com.evvotec.app.hiclass.android.databinding.CellRoomMessageRecvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSender(com.evvotec.app.hiclass.android.databinding.CellRoomMessageSendBinding LayoutSender, int fieldId) {
        // Field id 0 signals a change of the whole child binding; other ids are ignored and return
        // false. Bits 0x1 and 0x2 lie outside masks 0x14 and 0x18, so such a change only leads to
        // the closing executeBindingsOn calls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReceiver(com.evvotec.app.hiclass.android.databinding.CellRoomMessageRecvBinding LayoutReceiver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO messageListData = mMessageListData;
        java.lang.String messageListDataSender = null;
        com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers handlers = mHandlers;

        if ((dirtyFlags & 0x14L) != 0) {



                // With null data the sender stays null, and null is what both visibility adapters
                // receive.
                if (messageListData != null) {
                    // read messageListData.sender
                    messageListDataSender = messageListData.getSender();
                }
        }
        // Example: after setMessageListData alone, dirtyFlags is 0x4. Since 0x4 & 0x14 is nonzero
        // this block runs, while 0x4 & 0x18 is zero, so the handler block below is skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutReceiver.setData(messageListData);
            this.layoutSender.setData(messageListData);
            // mboundView1 wraps the sent layout and mboundView2 wraps the received one. The sender
            // value given to these two adapters therefore decides which wrapper shows.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.isVisibleToSenderMe(this.mboundView1, messageListDataSender);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.isVisibleToSenderOther(this.mboundView2, messageListDataSender);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutReceiver.setHandlers(handlers);
            this.layoutSender.setHandlers(handlers);
        }
        // Runs on every pass, whatever the bits, so the children apply the data and handlers just
        // set on them.
        executeBindingsOn(layoutSender);
        executeBindingsOn(layoutReceiver);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSender
        flag 1 (0x2L): layoutReceiver
        flag 2 (0x4L): messageListData
        flag 3 (0x8L): handlers
        flag 4 (0x10L): null
    flag mapping end*/
}
