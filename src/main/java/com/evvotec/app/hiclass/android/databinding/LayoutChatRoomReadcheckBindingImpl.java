/*
 * Concrete binding for the read-check layout; it maps its five views but binds no expressions. The
 * constructor fills the typed fields from a 5-slot array and runs invalidateAll. setHandlers only
 * stores the view model, onFieldChange ignores every field, and executeBindings only clears the
 * dirty flags, so a rebind never changes the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class LayoutChatRoomReadcheckBindingImpl extends LayoutChatRoomReadcheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are found by id; slot 0, the root ConstraintLayout, is found through its
        // binding tag.
        sViewsWithIds.put(R.id.constraintLayout_readcheck, 1);
        sViewsWithIds.put(R.id.btn_back_readcheck, 2);
        sViewsWithIds.put(R.id.txt_checkread_name, 3);
        sViewsWithIds.put(R.id.list_chat_readcheck_list, 4);
    }

    public LayoutChatRoomReadcheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutChatRoomReadcheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since no LiveData or observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's binding tag once mapping is done.
        this.layoutChatRoomReadcheckRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the "null" flag; it only makes hasPendingBindings true until
                // executeBindings runs.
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
        // 24 is the handlers variable id, the same one the chat room menu binding uses.
        if (24 == variableId) {
            setHandlers((com.evvotec.app.hiclass.android.ui.chat.room.ChatRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.room.ChatRoomViewModel Handlers) {
        // Sets no dirty bit and requests no rebind; the view model is only read back through
        // getHandlers.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read or written to views; the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
