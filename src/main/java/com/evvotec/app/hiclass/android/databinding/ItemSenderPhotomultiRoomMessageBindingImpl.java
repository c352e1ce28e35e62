/*
 * Binds the multi-photo sender item from a chat message, setting only the read count and send time
 * text. The photo container, image list, message frame and barrier are exposed as fields and are
 * left for other code to fill. The constructor maps the layout's views into an eight-slot array,
 * clears the tags on the three tagged views and calls invalidateAll to force a first pass. setData
 * marks bit 0x1 and requests a rebind, invalidateAll sets 0x4, and executeBindings consumes those
 * bits under the object lock. The file count is only stored and never affects binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemSenderPhotomultiRoomMessageBindingImpl extends ItemSenderPhotomultiRoomMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These five views carry no binding expression, so they are looked up by id into slots 3
        // to 7, after the root at 0 and the two tagged text views at 1 and 2.
        sViewsWithIds.put(R.id.cl_photos, 3);
        sViewsWithIds.put(R.id.rv_images, 4);
        sViewsWithIds.put(R.id.fl_message, 5);
        sViewsWithIds.put(R.id.tv_chat_msg, 6);
        sViewsWithIds.put(R.id.barrier_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSenderPhotomultiRoomMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots hold the root, the two tagged text views and the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSenderPhotomultiRoomMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtChatSendReadCount.setTag(null);
        this.txtChatSendTime.setTag(null);
        setRootTag(root);
        // The dirty field starts with all bits set; this call narrows it to 0x4 and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is left unused; 0x4 is the full-rebind bit that executeBindings checks
                // together with data's 0x1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; setFileCount never sets one.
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
        // Id 11 routes to setData and id 22 to setFileCount; any other id returns false.
        if (11 == variableId) {
            setData((com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO) variable);
        }
        else if (22 == variableId) {
            setFileCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Only stores the value: there is no dirty bit, no notifyPropertyChanged and no rebind
     * request, so hasPendingBindings is unaffected and executeBindings never reads the count.
     */
    public void setFileCount(@Nullable java.lang.Integer FileCount) {
        this.mFileCount = FileCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing observable can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together, so a setData during this pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO data = mData;
        // The mask 0x5 covers data (0x1) and full rebind (0x4). Example: right after invalidateAll
        // the flags are 0x4, and 0x4 & 0x5 = 0x4, so both text views are rebound, even with null
        // data.
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingAdapterKt.chatSenderReadCount(this.txtChatSendReadCount, data);
            DataBindingAdapterKt.timeStampOnlyTimeForChat(this.txtChatSendTime, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
