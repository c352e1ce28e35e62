/*
 * Implements the date-division cell binding. The only view it updates is the TextView at binding
 * slot 1, which shows the message's insertedTimestamp through timeStampForDate. setData sets dirty
 * bit 0x2 and requests a rebind, invalidateAll sets 0x4, and executeBindings acts on either bit.
 * Handlers are stored but drive nothing in this layout.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellChatDateDivisionBindingImpl extends CellChatDateDivisionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings finds the two views by their binding
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public CellChatDateDivisionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the date TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellChatDateDivisionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layoutTitleDivision.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with the full-rebind bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 24 maps to handlers and id 11 to data; any other id returns false.
        if (24 == variableId) {
            setHandlers((com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers) variable);
        }
        else if (11 == variableId) {
            setData((com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter.ChatListHandlers Handlers) {
        // No expression in this layout reads handlers, so setting them marks nothing dirty and
        // requests no rebind.
        this.mHandlers = Handlers;
    }
    @Override
    public void setData(@Nullable com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask that executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a concurrent setData
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO data = mData;
        long dataInsertedTimestamp = 0;

        // 0x6 means the data changed or a full rebind is due; with null data the timestamp stays
        // 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.insertedTimestamp
                    dataInsertedTimestamp = data.getInsertedTimestamp();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The TextView always receives a value on these passes, including 0 for missing data.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.timeStampForDate(this.mboundView1, dataInsertedTimestamp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
