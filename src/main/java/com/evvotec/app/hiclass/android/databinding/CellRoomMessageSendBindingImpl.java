/*
 * Binds one sent chat message row. It holds the row's views and takes a ChatMessageDTO and a
 * ChatListHandlers object, and on each executeBindings pass it pushes the message through
 * DataBindingAdapterKt adapters into those views. Setters and invalidateAll record what changed as
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the
 * lock, updates only the affected views, then flushes the included date-division binding. The
 * delete button's listener forwards clicks to the handlers, which are read at click time, so
 * changing the handlers needs no view update.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellRoomMessageSendBindingImpl extends CellRoomMessageSendBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout slot 0 (the root) includes cell_chat_date_division, whose binding is stored at
        // index 16 of the 19-entry bindings array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"cell_chat_date_division"},
            new int[] {16},
            new int[] {com.evvotec.app.hiclass.android.R.layout.cell_chat_date_division});
        // Views that have an id but no binding expression get indices 17 and 18, after the 0 to 16
        // range used by bound views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.layout_chat_send, 17);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.img_file, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback91;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree and returns the 19 views and bindings at the
     * indices declared in the layout, sIncludes and sViewsWithIds.
     */
    public CellRoomMessageSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CellRoomMessageSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; onFieldChange treats local field 0 as
        // layoutTimeDivision.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.evvotec.app.hiclass.android.databinding.CellChatDateDivisionBinding) bindings[16]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views, so setRootTag can then attach
        // this binding to the root.
        this.btnChatSendDelete.setTag(null);
        this.imgExpire.setTag(null);
        this.imgPlay.setTag(null);
        this.imgSticker.setTag(null);
        this.imgThumbnail.setTag(null);
        this.layoutFile.setTag(null);
        // Links the included date-division binding to this one, so a rebind request from the
        // included binding is routed up to this binding.
        setContainedBinding(this.layoutTimeDivision);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.pbThumbnail.setTag(null);
        this.txtChatMsg.setTag(null);
        this.txtChatSendReadCount.setTag(null);
        this.txtChatSendTime.setTag(null);
        this.txtExpire.setTag(null);
        this.txtFileSendMsg.setTag(null);
        this.txtNoticeMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass; until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but every update block in executeBindings tests a mask
                // containing 0x8 (0xa or 0x8), so this forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views are fully refreshed on the
        // same pass.
        layoutTimeDivision.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x1 from a change in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flags, because the included binding may have pending work even
        // when this one has none.
        if (layoutTimeDivision.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 24 are the ids that setData and setHandlers announce through
        // notifyPropertyChanged; any other id leaves state untouched and returns false.
        if (11 == variableId) {
            setData((com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO) variable);
        }
        else if (24 == variableId) {
            setHandlers((com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the message as changed; executeBindings then reruns every block
            // guarded by 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x4 is set, but no update block tests it: the click callback reads mHandlers
            // only when a click happens, so no view needs refreshing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares this lifecycle owner.
        this.layoutTimeDivision.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutTimeDivision; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTimeDivision((com.evvotec.app.hiclass.android.databinding.CellChatDateDivisionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTimeDivision(com.evvotec.app.hiclass.android.databinding.CellChatDateDivisionBinding LayoutTimeDivision, int fieldId) {
        // Only field id 0 is handled: it sets bit 0x1 and returns true, which tells the base class
        // to schedule a rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO mData = this.mData;
        com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers mHandlers = this.mHandlers;
        boolean dataShowTitleDate = false;
        int dataShowTitleDateViewGONEViewVISIBLE = 0;
        int dataShowTitleDateViewGONEViewVISIBLE1 = 0;

        // Mask 0xa means the data changed (0x2) or a full invalidate happened (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // Null data leaves showTitleDate false, which makes the date division GONE and the
                // message body VISIBLE. With showTitleDate true the two swap, so after a pass the
                // row shows either the date divider or the message, not both.
                if (mData != null) {
                    // read data.showTitleDate
                    dataShowTitleDate = mData.isShowTitleDate();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataShowTitleDate) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read data.showTitleDate ? View.GONE : View.VISIBLE
                dataShowTitleDateViewGONEViewVISIBLE = ((dataShowTitleDate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.showTitleDate ? View.VISIBLE : View.GONE
                dataShowTitleDateViewGONEViewVISIBLE1 = ((dataShowTitleDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached on the first pass and
        // after a full invalidate, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnChatSendDelete.setOnClickListener(mCallback91);
        }
        // Each adapter receives the whole message, which may be null here.
        if ((dirtyFlags & 0xaL) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.imgExpire, mData);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.imgPlay, mData);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.imgSticker, mData);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.imgThumbnail, mData);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.layoutFile, mData);
            this.layoutTimeDivision.getRoot().setVisibility(dataShowTitleDateViewGONEViewVISIBLE1);
                // The included binding gets the same message; its views update when
                // executeBindingsOn runs below.
                this.layoutTimeDivision.setData(mData);
            this.mboundView1.setVisibility(dataShowTitleDateViewGONEViewVISIBLE);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.mboundView7, mData);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.pbThumbnail, mData);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.txtChatMsg, mData);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.chatSenderReadCount(this.txtChatSendReadCount, mData);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.timeStampOnlyTimeForChat(this.txtChatSendTime, mData);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.txtExpire, mData);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.txtFileSendMsg, mData);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.txtNoticeMsg, mData);
        }
        // Runs the included binding's pending work now, after the setData above, so its views
        // match this pass.
        executeBindingsOn(layoutTimeDivision);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers mHandlers = this.mHandlers;
        // data
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO mData = this.mData;
        // Boolean: handlers != null
        boolean handlersJavaLangObjectNull = false;



        // Null handlers make the click do nothing; the message is passed as read at click time and
        // may be null.
        handlersJavaLangObjectNull = (mHandlers) != (null);
        if (handlersJavaLangObjectNull) {




            mHandlers.onDeleteMessage(mData);
        }
    }
}
