/*
 * Binds one received chat message to its cell: avatar, sender name, time, read count, content
 * views and an optional date divider. setData and setHandlers store their value and set a dirty
 * bit. executeBindings then pushes the message through binding adapters and switches between the
 * date divider and the message body using the message's showTitleDate flag. The avatar's click
 * listener is attached on a pass after invalidateAll and forwards to _internalCallbackOnClick,
 * which reads the handlers at click time. The included date-divider binding is observed as local
 * field 0 and flushed at the end of each pass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class CellRoomMessageRecvBindingImpl extends CellRoomMessageRecvBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: views 0 to 16, the date-divider binding in 17, and two views found by id
        // in 18 and 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include sits directly under the root view (index 0), and its binding goes to slot
        // 17.
        sIncludes.setIncludes(0, 
            new String[] {"cell_chat_date_division"},
            new int[] {17},
            new int[] {com.evvotec.app.hiclass.android.R.layout.cell_chat_date_division});
        // layout_chat_recv and img_file carry no binding expression, so they are found by id and
        // put into slots 18 and 19. That is also why their tags are not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_chat_recv, 18);
        sViewsWithIds.put(R.id.img_file, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CellRoomMessageRecvBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CellRoomMessageRecvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers layoutTimeDivision, dispatched as id 0 in onFieldChange.
        // Arguments follow the superclass parameter order, not slot order; for example imageView6
        // comes from slot 2 and imgFile from slot 19.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.evvotec.app.hiclass.android.databinding.CellChatDateDivisionBinding) bindings[17]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        this.imageView6.setTag(null);
        this.imgExpire.setTag(null);
        this.imgPlay.setTag(null);
        this.imgSticker.setTag(null);
        this.imgThumbnail.setTag(null);
        this.layoutFile.setTag(null);
        setContainedBinding(this.layoutTimeDivision);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.pbThumbnail.setTag(null);
        this.txtChatMsg.setTag(null);
        this.txtChatRecvName.setTag(null);
        this.txtChatRecvTime.setTag(null);
        this.txtChatSendReadCount.setTag(null);
        this.txtExpire.setTag(null);
        this.txtFileSendMsg.setTag(null);
        this.txtNoticeMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // mCallback1, built with source id 1, must exist before invalidateAll schedules the first
        // pass, because that pass attaches it to imageView6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside mask 0xa, so the content block runs. It is also the only bit
                // that attaches the click listener, so the listener is set once per full
                // invalidation rather than on every data change.
                mDirtyFlags = 0x8L;
        }
        layoutTimeDivision.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the date divider also counts, because this binding flushes it.
        if (layoutTimeDivision.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the data variable here, while the parent cell uses 83 for its message; 24 means
        // handlers in both. Any other id returns false and changes nothing.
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

    @Override
    public void setData(@Nullable com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, so the next pass refreshes every content view and the
            // divider visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x4 is tested by no mask in executeBindings. Handlers are read only at click
            // time, so no view needs updating when they change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTimeDivision.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTimeDivision((com.evvotec.app.hiclass.android.databinding.CellChatDateDivisionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTimeDivision(com.evvotec.app.hiclass.android.databinding.CellChatDateDivisionBinding LayoutTimeDivision, int fieldId) {
        // Only field id 0, a change of the whole divider binding, sets bit 0x1. That bit is in no
        // mask, so its effect is just the closing executeBindingsOn call.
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
        synchronized(this) {
            // The snapshot and clear happen under the lock, so bits set by setters during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO data = mData;
        com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers handlers = mHandlers;
        int viewVISIBLEViewGONE = 0;
        boolean isDateShow = false;
        int viewGONEViewVISIBLE = 0;

        // Mask 0xa combines the data bit 0x2 with the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // Null data leaves isDateShow false, which shows the message body and hides the
                // divider.
                if (data != null) {
                    // read data.showTitleDate
                    isDateShow = data.isShowTitleDate();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(isDateShow) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        // Example: when isShowTitleDate() returns true, viewGONEViewVISIBLE
                        // becomes View.GONE and viewVISIBLEViewGONE becomes View.VISIBLE, so the
                        // divider shows and mboundView1 hides. False gives the reverse, so exactly
                        // one of the two is visible.
                        dirtyFlags |= 0x40L;
                }
            }


                // read isDateShow ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = ((isDateShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isDateShow ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((isDateShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener looks up data and handlers when clicked, so it never needs reattaching
            // when they change.
            this.imageView6.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Each view in this block receives the whole message, and its adapter picks what to
            // show; with null data every adapter receives null.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.chatReceiverProfileImage(this.imageView6, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.imgExpire, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.imgPlay, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.imgSticker, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.imgThumbnail, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.layoutFile, data);
            // Only the divider's root visibility is set here. Its content is filled by setData on
            // the next line and applied by executeBindingsOn at the end.
            this.layoutTimeDivision.getRoot().setVisibility(viewVISIBLEViewGONE);
            this.layoutTimeDivision.setData(data);
            this.mboundView1.setVisibility(viewGONEViewVISIBLE);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.mboundView9, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.pbThumbnail, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.txtChatMsg, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.lastSenderNameForChat(this.txtChatRecvName, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.timeStampOnlyTimeForChat(this.txtChatRecvTime, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.chatRecevierReadCount(this.txtChatSendReadCount, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.txtExpire, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.txtFileSendMsg, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.txtNoticeMsg, data);
        }
        // Runs on every pass, whatever the bits, so the divider binding applies the data set on it
        // above.
        executeBindingsOn(layoutTimeDivision);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers handlers = mHandlers;
        // data
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO data = mData;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // Fields are copied to locals first, so the null check and the call see the same handlers
        // object. With null handlers a click does nothing, while data is passed on even when it is
        // null. sourceId goes unchecked because this binding owns one callback.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {



            handlers.onShowData(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTimeDivision
        flag 1 (0x2L): data
        flag 2 (0x4L): handlers
        flag 3 (0x8L): null
        flag 4 (0x10L): data.showTitleDate ? View.GONE : View.VISIBLE
        flag 5 (0x20L): data.showTitleDate ? View.GONE : View.VISIBLE
        flag 6 (0x40L): data.showTitleDate ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.showTitleDate ? View.VISIBLE : View.GONE
    flag mapping end*/
}
