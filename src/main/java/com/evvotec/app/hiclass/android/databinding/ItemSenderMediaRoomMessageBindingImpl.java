/*
 * Fills the media sender item from a single chat message. The constructor collects the layout's
 * views into a ten-slot array, hands them to the parent, clears their lookup tags and calls
 * invalidateAll so the first pass binds everything. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and, when a relevant bit is set, passes the current message to a binding adapter for
 * each view. No observable fields are registered, so only setData or invalidateAll cause updates.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemSenderMediaRoomMessageBindingImpl extends ItemSenderMediaRoomMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ll_play has no binding expression, so it is found by id and stored in slot 9, after the
        // root at slot 0 and the eight tagged views in slots 1 to 8.
        sViewsWithIds.put(R.id.ll_play, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSenderMediaRoomMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 covers the root, the eight tagged views and ll_play.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSenderMediaRoomMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The layout sets these tags only so mapBindings can find the views; clearing them leaves
        // each view's tag free for other code.
        this.card.setTag(null);
        this.imgExpire.setTag(null);
        this.imgPlay.setTag(null);
        this.imgThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbThumbnail.setTag(null);
        this.tvDuration.setTag(null);
        this.txtChatSendReadCount.setTag(null);
        this.txtChatSendTime.setTag(null);
        setRootTag(root);
        // The dirty field starts with all bits set; this call narrows it to 0x2 and requests the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing because bit 0x2 alone is enough: executeBindings
                // tests the mask 0x3 and then rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value.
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
        // Only variable id 11 is accepted and routed to setData; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (11 == variableId) {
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
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // clearing the flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change can ever request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a setData arriving mid-pass
            // sets a fresh bit and gets its own pass. Example: after setData alone dirtyFlags is
            // 0x1, and 0x1 & 0x3 is nonzero, so every adapter below runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data may be null, and each adapter then receives null.
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapterKt.setContent(this.card, data);
            DataBindingAdapterKt.setContent(this.imgExpire, data);
            DataBindingAdapterKt.setContent(this.imgPlay, data);
            DataBindingAdapterKt.setContent(this.imgThumbnail, data);
            DataBindingAdapterKt.setContent(this.pbThumbnail, data);
            DataBindingAdapterKt.setContent(this.tvDuration, data);
            DataBindingAdapterKt.chatSenderReadCount(this.txtChatSendReadCount, data);
            DataBindingAdapterKt.timeStampOnlyTimeForChat(this.txtChatSendTime, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
