/*
 * Implements the photo-multi receiver binding: it looks up the layout's views once, stores them,
 * and refreshes four of them from the current ChatMessageDTO whenever pending changes are flushed.
 * The shared state is mDirtyFlags, a bitmask guarded by synchronized(this). Setters and
 * invalidateAll set bits and request a rebind; executeBindings then copies and clears the mask and
 * checks it to decide whether to push data to the profile image, name, time and read-count views.
 * The file count is stored but feeds no view here.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemReceiverPhotomultiRoomMessageBindingImpl extends ItemReceiverPhotomultiRoomMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; the ids listed take slots 5
        // to 10, while slots 0 to 4 hold the root and the four views that carry binding tags,
        // which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_photos, 5);
        sViewsWithIds.put(R.id.rv_images, 6);
        sViewsWithIds.put(R.id.fl_message, 7);
        sViewsWithIds.put(R.id.tv_chat_msg, 8);
        sViewsWithIds.put(R.id.barrier_layout, 9);
        sViewsWithIds.put(R.id.barrier_layout_bottom, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReceiverPhotomultiRoomMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, one more than the highest index used (10), so every mapped view has a
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemReceiverPhotomultiRoomMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, and hands the array entries
        // over in the parent constructor's parameter order; for example, imageView6 is slot 1 and
        // txtChatRecvName is slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the tagged views so they no longer keep the markers used to
        // find them.
        this.imageView6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtChatRecvName.setTag(null);
        this.txtChatRecvTime.setTag(null);
        this.txtChatSendReadCount.setTag(null);
        // Links this binding to the root view so that a later bind call on that view can return
        // it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes data, even while mData is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it replaces any earlier bits, which loses nothing
                // because executeBindings treats it as a full refresh.
                mDirtyFlags = 0x4L;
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
        // Sends each variable id to its setter; any other id returns false so the caller knows
        // this layout has no such variable, and a value of the wrong type throws
        // ClassCastException.
        if (22 == variableId) {
            setFileCount((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setData((com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, so changing the file
     * count alone does not run executeBindings again.
     */
    public void setFileCount(@Nullable java.lang.Integer FileCount) {
        this.mFileCount = FileCount;
    }
    public void setData(@Nullable com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the data bit (0x2) under the lock before the rebind request, so the pending
            // pass sees it.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners, using the same id that setVariable uses for data.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever makes this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step; a setter that runs during the view
            // updates then leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO data = mData;
        // 0x6 combines the data bit (0x2) and the invalidate-all bit (0x4). After setData the mask
        // is 0x2, and 0x2 & 0x6 = 0x2, so the four views update; a mask of only 0x1 gives 0, and
        // no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // data may still be null here, as after invalidateAll with no setData; each adapter
            // receives it unchanged.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.chatReceiverProfileImage(this.imageView6, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.lastSenderNameForChat(this.txtChatRecvName, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.timeStampOnlyTimeForChat(this.txtChatRecvTime, data);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.chatRecevierReadCount(this.txtChatSendReadCount, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileCount
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
