/*
 * Implements the room-row binding. It maps the inflated item_hitalk_room tree into a 14-slot array
 * and keeps two views the base class does not expose. On each rebind it copies strings and flags
 * from the HitalkRoomModel into the text adapters and the visibility adapters. setItem and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the instance lock, snapshots the model and writes every bound view in
 * one pass. No model property is observed, so changes inside the same model object reach the views
 * only after setItem or invalidateAll.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemHitalkRoomBindingImpl extends ItemHitalkRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id take slots 11 to 13. None of these three is written in
        // executeBindings; they are reachable only through their base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.iv_profile, 12);
        sViewsWithIds.put(R.id.txt_class_member_number, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemHitalkRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover the highest index used, 13, which is txtClassMemberNumber.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHitalkRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields is consistent with onFieldChange observing nothing. Each cast must
        // match the type and position the base-class constructor expects; for example, slot 12
        // becomes ivProfile and slot 11 becomes view2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        // Tags are cleared on the views this class writes to, including the unexposed root and the
        // slot-1 image.
        this.imgChatNoti.setTag(null);
        this.ivFailedMessage.setTag(null);
        this.ivPin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtChatCount.setTag(null);
        this.txtChatMessage.setTag(null);
        this.txtChatSenderName.setTag(null);
        this.txtChatTime.setTag(null);
        this.txtGroupMemberCount.setTag(null);
        this.txtSenderInfo.setTag(null);
        setRootTag(root);
        // Queues the first pass so the row shows default values even before setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags; 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings, because the
            // constructor leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 matches the one setItem passes to notifyPropertyChanged. For other ids false is
        // returned and nothing changes, and a value that is not a HitalkRoomModel fails the cast.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel Item) {
        // Only the flag update is locked. Because executeBindings copies mItem into a local, a
        // concurrent setItem affects at most the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock, so a bit set by a later setItem
        // is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String itemClassName = null;
        boolean itemShowGroupMemberCount = false;
        java.lang.String itemLastMessageDateTime = null;
        boolean itemIsManager = false;
        boolean itemVisibleMessageCount = false;
        boolean itemIsRoomPush = false;
        java.lang.String itemNewMessageCount = null;
        boolean itemIsPin = false;
        java.lang.String itemRoomName = null;
        java.lang.String itemGroupMemberCount = null;
        boolean itemIsVisibleFailedMessage = false;
        java.lang.CharSequence itemVisibleLastMessage = null;
        // A single read of mItem keeps the whole pass on one model even if setItem runs meanwhile.
        com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel item = mItem;

        // Worked case: if setItem runs after construction but before the first pass, the flags are
        // 0x2 | 0x1 = 0x3, and one pass serves both requests.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every boolean stays false and every text stays null. The next
                // block then writes null texts and passes false to each visibility adapter.
                if (item != null) {
                    // read item.className
                    itemClassName = item.getClassName();
                    // read item.showGroupMemberCount
                    itemShowGroupMemberCount = item.isShowGroupMemberCount();
                    // read item.lastMessageDateTime
                    itemLastMessageDateTime = item.getLastMessageDateTime();
                    // read item.manager
                    itemIsManager = item.isManager();
                    // read item.visibleMessageCount
                    itemVisibleMessageCount = item.isVisibleMessageCount();
                    // read item.roomPush
                    itemIsRoomPush = item.isRoomPush();
                    // read item.newMessageCount
                    itemNewMessageCount = item.getNewMessageCount();
                    // read item.pin
                    itemIsPin = item.isPin();
                    // read item.roomName
                    itemRoomName = item.getRoomName();
                    // read item.groupMemberCount
                    itemGroupMemberCount = item.getGroupMemberCount();
                    // read item.visibleFailedMessage
                    itemIsVisibleFailedMessage = item.isVisibleFailedMessage();
                    // read item.visibleLastMessage
                    itemVisibleLastMessage = item.visibleLastMessage();
                }
        }
        // This test uses the same mask as the one above, so these writes happen exactly when the
        // values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // This view goes through setInvisibility rather than setVisibility, driven by the
            // room-push flag.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setInvisibility(this.imgChatNoti, itemIsRoomPush);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivFailedMessage, itemIsVisibleFailedMessage);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivPin, itemIsPin);
            // mboundView1 has no public field, and this call, driven by the manager flag, is the
            // only place it is set.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView1, itemIsManager);
            // txtChatCount gets its visibility before its text, while txtGroupMemberCount gets its
            // text before its visibility; each pair reads two separate model properties.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.txtChatCount, itemVisibleMessageCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChatCount, itemNewMessageCount);
            // The last-message text is a CharSequence from the model's visibleLastMessage() call,
            // which is evaluated again on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChatMessage, itemVisibleLastMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChatSenderName, itemRoomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChatTime, itemLastMessageDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGroupMemberCount, itemGroupMemberCount);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.txtGroupMemberCount, itemShowGroupMemberCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSenderInfo, itemClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
