/*
 * Implements the recently-chat-room binding. It locates the row's views once, then on each rebind
 * copies five properties of the current room into them. Two booleans go to visibility adapters for
 * the manager image and the member count, and three values become the title, last-message and
 * member-count text. setItem and invalidateAll only record dirty bits and schedule a rebind.
 * executeBindings later takes and clears the bits under the lock and applies every property
 * together. The check box and profile image are located but never written here.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemShareRecentlyChatRoomBindingImpl extends ItemShareRecentlyChatRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id, at slots 5 and 6. Slots 1 to 4 are the tagged
        // views the item feeds, and slot 0 is the root.
        sViewsWithIds.put(R.id.cb_check, 5);
        sViewsWithIds.put(R.id.iv_profile, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShareRecentlyChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShareRecentlyChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's field order. So ivManager comes from slot 1
        // and ivProfile from slot 6, even though they are adjacent arguments.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared only on the root and on the views the item writes into.
        this.ivManager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLastMessage.setTag(null);
        this.tvRoomMemberCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first rebind sets every bound view. If no item has been given,
        // the texts become null and both visibility adapters receive false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 74 is the item variable id here. Other ids return false, and a value that is not a
        // HitalkRoomModel throws a ClassCastException.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the room before setting bit 0 so the next rebind reads it. Listeners for id 74 are
     * notified before the rebind is queued.
     */
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step. A setItem that arrives afterwards
            // sets its bit again and queues another pass.
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel item = mItem;
        // These defaults stand when the item is null: false for both visibility flags and null for
        // the three texts.
        boolean itemManager = false;
        java.lang.String itemGroupMemberCount = null;
        java.lang.CharSequence itemLastMessage = null;
        boolean itemShowGroupMemberCount = false;
        java.lang.String itemRoomName = null;

        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so all five getters
        // run. A null item yields manager false, member count null, last message null, show-count
        // false and room name null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read item.manager
                    itemManager = (item) != (null) ? item.isManager() : false;
                    // read item.groupMemberCount
                    itemGroupMemberCount = (item) != (null) ? item.getGroupMemberCount() : null;
                    // read item.lastMessage
                    itemLastMessage = (item) != (null) ? item.getLastMessage() : null;
                    // read item.showGroupMemberCount
                    itemShowGroupMemberCount = (item) != (null) ? item.isShowGroupMemberCount() : false;
                    // read item.roomName
                    itemRoomName = (item) != (null) ? item.getRoomName() : null;
        }
        // The member-count text is written even when the show flag is false, so the view already
        // holds the current count whenever it is shown.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivManager, itemManager);
            // lastMessage is a CharSequence, so styled text keeps its spans. setText skips the
            // update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastMessage, itemLastMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomMemberCount, itemGroupMemberCount);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvRoomMemberCount, itemShowGroupMemberCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemRoomName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
