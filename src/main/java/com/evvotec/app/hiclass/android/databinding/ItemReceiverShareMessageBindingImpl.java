/*
 * Implements the share-message receiver binding: it finds the layout's views once, stores them,
 * and refreshes four of them from the current ChatMessageDTO when pending changes are flushed. The
 * state shared between calls is mDirtyFlags, a bitmask guarded by synchronized(this). setData and
 * invalidateAll set bits and request a rebind, and executeBindings copies and clears the mask
 * before deciding whether to push the data to the profile image, name, time and read-count views.
 * The card, thumbnail, title, content and button views are only looked up, never written here.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemReceiverShareMessageBindingImpl extends ItemReceiverShareMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 5 to 14 for mapBindings; slots 0 to 4 hold the root and the
        // four views that carry binding tags, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.iv_thumbnail, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.btn_left, 9);
        sViewsWithIds.put(R.id.btn_right, 10);
        sViewsWithIds.put(R.id.fl_message, 11);
        sViewsWithIds.put(R.id.tv_chat_msg, 12);
        sViewsWithIds.put(R.id.barrier_layout, 13);
        sViewsWithIds.put(R.id.barrier_layout_bottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReceiverShareMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots, one more than the highest index used (14), so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemReceiverShareMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, and hands the slots over in
        // the parent constructor's order; for example, btnLeft is slot 9, tvTitle slot 7 and
        // tvContent slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the tagged views once they have been found.
        this.imageView6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtChatRecvName.setTag(null);
        this.txtChatRecvTime.setTag(null);
        this.txtChatSendReadCount.setTag(null);
        // Links this binding to the root view so that a later bind call on that view returns this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings to push values to all four bound views, even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this layout 0x2 is the invalidate-all bit and 0x1 the data bit, the reverse
                // of any layout that also has a file count.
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
        // Only id 11 is known here; any other id returns false, and a non-ChatMessageDTO value
        // throws ClassCastException.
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
            // Sets the data bit under the lock before requesting the rebind, so the pending pass
            // sees the new message.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners, using the same id that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step; a setData that arrives while the
            // views are updating sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO data = mData;
        // 0x3 covers the data bit (0x1) and the invalidate-all bit (0x2). After the constructor
        // the mask is 0x2, and 0x2 & 0x3 = 0x2, so the views update; an empty mask of 0 skips them
        // all.
        if ((dirtyFlags & 0x3L) != 0) {
            // data may be null, for example before any setData; it is passed to each adapter
            // unchanged.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.chatReceiverProfileImage(this.imageView6, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.lastSenderNameForChat(this.txtChatRecvName, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.timeStampOnlyTimeForChat(this.txtChatRecvTime, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.chatRecevierReadCount(this.txtChatSendReadCount, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
