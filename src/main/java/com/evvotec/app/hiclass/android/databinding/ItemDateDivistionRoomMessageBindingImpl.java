/*
 * Shows a date label for a chat message by passing its inserted timestamp to the
 * DataBindingAdapterKt.timeStampForDate adapter on the one text view. setData stores the message
 * and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock and pushes the timestamp when either bit is set. Nothing is observed, so changes
 * inside a message need a new setData.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDateDivistionRoomMessageBindingImpl extends ItemDateDivistionRoomMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemDateDivistionRoomMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the date text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDateDivistionRoomMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layoutTitleDivision.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops any pending 0x1, but 0x2 still passes the 0x3 mask, so the date
            // is refreshed.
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
        // Id 11 is the data variable. Any other id returns false and leaves the binding unchanged.
        if (11 == variableId) {
            setData((com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO) variable);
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
            // The OR keeps a pending full rebind. notifyPropertyChanged(11) tells observers before
            // the new binding pass is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Clearing the flags inside the same lock that read them lets a setData during this
            // pass schedule another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO data = mData;
        // Defaults to 0L, so a null message still calls the adapter with 0 instead of skipping it.
        long dataInsertedTimestamp = 0L;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.insertedTimestamp
                    dataInsertedTimestamp = data.getInsertedTimestamp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.timeStampForDate(this.mboundView1, dataInsertedTimestamp);
        }
    }
}
