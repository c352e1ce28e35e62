/*
 * Implements the chat room list binding: its six views are mapped into slots once and nothing is
 * observed. onFieldChange always returns false, and executeBindings only clears the dirty flags.
 * setVm stores the view model without marking anything dirty, so no binding pass follows from it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChatRoomListBindingImpl extends FragmentChatRoomListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The ids map to slots 1 to 5 and slot 0 is the root
        // FrameLayout, which gives the array size 6 used below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.layout_emty_chat_room_list, 1);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.imageView, 2);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.textView2, 3);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.swipe_refresh, 4);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.list_chat_room_list, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChatRoomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChatRoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches an onFieldChange that never handles a change. The
        // casts follow the slots above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutContainerChatRoomList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only dirty bit used. hasPendingBindings reports true from here until
                // executeBindings clears it.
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
        // Variable id 132 goes to setVm. Any other id returns false and changes nothing.
        if (132 == variableId) {
            setVm((com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing reads the view model, so the whole pass is clearing the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
