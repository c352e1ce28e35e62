/*
 * Fills the received-file chat item from a ChatMessageDTO. The constructor maps the inflated view
 * tree into a nine-slot array, hands the slots to the parent's fields and marks the binding dirty.
 * setData stores the message, sets the data bit and requests a rebind. executeBindings later reads
 * and clears the bits under the object's lock. If either bit was set, it passes the message to
 * adapter functions in DataBindingAdapterKt, which fill the avatar, sender name, time, read count
 * and both content views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemReceiveFileRoomMessageBindingImpl extends ItemReceiveFileRoomMessageBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by ID instead of by binding tag: layout_file goes to slot 7 and
        // img_file to slot 8, the last of the nine slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_file, 7);
        sViewsWithIds.put(R.id.img_file, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReceiveFileRoomMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns an array of 9 views, indexed by
        // binding tag or by the ID mapping above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemReceiveFileRoomMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 hold the tagged views, so slot 1 becomes imageView6 and slot 3 becomes
        // txtFileSendMsg. The leading zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are cleared once the views are mapped. imgFile and layoutFile were found by
        // ID, so their tags are left alone.
        this.imageView6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtChatRecvName.setTag(null);
        this.txtChatRecvTime.setTag(null);
        this.txtChatSendReadCount.setTag(null);
        this.txtExpire.setTag(null);
        this.txtFileSendMsg.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass binds the views even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them in. executeBindings treats both bits
                // the same way, so a pending data bit is still covered.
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
        // Accepts only variable id 11, the id that setData reports through notifyPropertyChanged.
        // Any other id returns false and leaves the binding unchanged, and a value of the wrong
        // type fails the cast.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested, so the views keep showing the old
        // message until executeBindings runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A setData that arrives
            // during binding therefore sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO mData = this.mData;

        // Mask 0x3 covers both the data bit 0x1 and the invalidate bit 0x2. All six adapters run
        // together, and each receives the message even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
                DataBindingAdapterKt.chatReceiverProfileImage(this.imageView6, mData);
                DataBindingAdapterKt.lastSenderNameForChat(this.txtChatRecvName, mData);
                DataBindingAdapterKt.timeStampOnlyTimeForChat(this.txtChatRecvTime, mData);
                DataBindingAdapterKt.chatRecevierReadCount(this.txtChatSendReadCount, mData);
                DataBindingAdapterKt.setContent(this.txtExpire, mData);
                DataBindingAdapterKt.setContent(this.txtFileSendMsg, mData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
