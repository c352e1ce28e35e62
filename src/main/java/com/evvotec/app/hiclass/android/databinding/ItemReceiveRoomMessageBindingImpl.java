/*
 * Binds a received text or sticker message to its views. The constructor maps a ten-slot view
 * array, fills the parent's fields, keeps the root and a MaterialCardView privately, and sets the
 * invalidate bit. setData stores the message, sets the data bit and requests a rebind. When
 * executeBindings sees either bit, it reads isShowProfile and isShowDateTime from the message,
 * inverts the profile flag for the card's shape style and calls the adapters for avatar, sticker,
 * text, name, time visibility, time text and read count.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.binding.HitalkBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemReceiveRoomMessageBindingImpl extends ItemReceiveRoomMessageBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views are found by ID: layout_chat_recv goes to slot 8 and barrier_end to slot 9,
        // the last of the ten slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_chat_recv, 8);
        sViewsWithIds.put(R.id.barrier_end, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView4;

    public ItemReceiveRoomMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once into an array of 10 views indexed by binding tag or by the ID
        // mapping above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemReceiveRoomMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 5 becomes txtChatMsg and slot 7 becomes txtChatSendReadCount. The
        // leading zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the tagged views. barrierEnd and layoutChatRecv were found by
        // ID and keep their tags.
        this.imageView6.setTag(null);
        this.imgSticker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The card in slot 4 has no public field; it is kept here so executeBindings can pass it
        // to shapeStyle.
        this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtChatMsg.setTag(null);
        this.txtChatRecvName.setTag(null);
        this.txtChatRecvTime.setTag(null);
        this.txtChatSendReadCount.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass binds even without a message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. executeBindings handles 0x2 the same as
                // the data bit, so nothing is lost.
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
        // Only id 11, the id setData reports, is handled; any other id returns false. A value of
        // the wrong type fails the cast.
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
        // Listeners hear of the change before the views are rebound on the next pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared atomically, so a setData that comes in during binding
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO mData = this.mData;
        // These defaults stand for a null message: date/time false, profile false.
        boolean dataShowDateTime = false;
        boolean dataIsShowProfile = false;
        boolean dataIsShowDateTimeDataShowProfile = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message both reads are skipped, so dataShowDateTime stays false and
                // dataIsShowDateTimeDataShowProfile becomes true.
                if (mData != null) {
                    // read data.isShowProfile()
                    dataIsShowProfile = mData.isShowProfile();
                    // read data.isShowDateTime()
                    dataShowDateTime = mData.isShowDateTime();
                }


                // read !data.isShowProfile()
                dataIsShowDateTimeDataShowProfile = !dataIsShowProfile;
        }
        // Repeats the mask check on the same local bits, so the adapters run whenever the flags
        // were read above.
        if ((dirtyFlags & 0x3L) != 0) {

                DataBindingAdapterKt.chatReceiverProfileImage(this.imageView6, mData);
                DataBindingAdapterKt.setContent(this.imgSticker, mData);
                // The card gets the inverted profile flag. A message whose isShowProfile() is true
                // passes false, with fixed true and false for the last two arguments.
                HitalkBindingAdapterKt.shapeStyle(this.mboundView4, dataIsShowDateTimeDataShowProfile, true, false);
                DataBindingAdapterKt.setContent(this.txtChatMsg, mData);
                DataBindingAdapterKt.lastSenderNameForChat(this.txtChatRecvName, mData);
                // Visibility of the time view is set from the message's isShowDateTime before its
                // text is set from the same message.
                DataBindingAdapterKt.setVisibility(this.txtChatRecvTime, dataShowDateTime);
                DataBindingAdapterKt.timeStampOnlyTimeForChat(this.txtChatRecvTime, mData);
                DataBindingAdapterKt.chatRecevierReadCount(this.txtChatSendReadCount, mData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
