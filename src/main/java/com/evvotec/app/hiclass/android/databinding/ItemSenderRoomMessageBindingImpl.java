/*
 * Fills the text sender item from a chat message: the sticker, the text, the read count, the send
 * time and the shape of the bubble card. The constructor places the layout's views in a nine-slot
 * array and keeps the root and the MaterialCardView in slot 2 as private fields. It then clears
 * the lookup tags and calls invalidateAll so the first pass runs. setData sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings consumes those bits under the
 * object lock, first deriving whether the profile is hidden and then calling the adapters. No
 * observable fields are watched, so only those two calls cause updates.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.binding.HitalkBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemSenderRoomMessageBindingImpl extends ItemSenderRoomMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no binding expression take slots 6 to 8, after the root at 0 and the
        // tagged views at 1 to 5.
        sViewsWithIds.put(R.id.layout_chat_send, 6);
        sViewsWithIds.put(R.id.btn_chat_send_delete, 7);
        sViewsWithIds.put(R.id.barrier_start, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bubble card whose shape follows the message's showProfile flag; it is held privately because
     * no public field exposes it.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;

    public ItemSenderRoomMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots hold the root, five tagged views including the card at 2, and three views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSenderRoomMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags exist only for mapBindings lookup; clearing them frees each view's tag for
        // other code.
        this.imgSticker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtChatMsg.setTag(null);
        this.txtChatSendReadCount.setTag(null);
        this.txtChatSendTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which the 0x3 mask in executeBindings treats as a
                // reason to rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value before
        // invalidateAll runs.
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
        // Only id 11 is handled, routed to setData; other ids return false.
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
            // Set under the lock so a concurrent executeBindings cannot clear it before it is
            // seen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset are atomic, so any bit set during this pass schedules the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO data = mData;
        // The defaults cover null data: with no message, showProfile stays false and its inverse
        // becomes true.
        boolean dataShowProfile = false;
        boolean dataIsNotShowProfile = false;

        // This first test derives the card-shape flag, and the identical second test applies all
        // values. Example: a message with showProfile true gives dataIsNotShowProfile false; a
        // null message gives true.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.showProfile
                    dataShowProfile = data.isShowProfile();
                }

                // read !data.showProfile
                dataIsNotShowProfile = !dataShowProfile;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingAdapterKt.setContent(this.imgSticker, data);
            // Receives the inverted profile flag plus two fixed booleans; the adapter decides how
            // these shape the card.
            HitalkBindingAdapterKt.shapeStyle(this.mboundView2, dataIsNotShowProfile, false, true);
            DataBindingAdapterKt.setContent(this.txtChatMsg, data);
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
