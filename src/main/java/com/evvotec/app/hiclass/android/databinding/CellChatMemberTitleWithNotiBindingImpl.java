/*
 * Shows the class name from items → dto → clazz in a TextView, the same as the plain member-title
 * row, and also locates a button that it hands to the base class. Setters and invalidateAll set
 * dirty bits under the instance lock and request a rebind. executeBindings then clears those bits
 * and writes the text.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class CellChatMemberTitleWithNotiBindingImpl extends CellChatMemberTitleWithNotiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The button carries a view id, so it is found by that id and put in slot 2; the table
        // maps view id to slot index.
        sViewsWithIds.put(R.id.btn_multi_chat, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;

    public CellChatMemberTitleWithNotiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout, 1 the TextView, 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellChatMemberTitleWithNotiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the two bound views. The button is never given text or a
        // listener here.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Starts the first full bind with dirty bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the full-refresh bit that mask 0x3 in
                // executeBindings also accepts.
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
        // Only id 75, the id setItems notifies, is accepted; the return value tells the caller
        // whether the value was taken.
        if (75 == variableId) {
            setItems((com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal Items) {
        this.mItems = Items;
        synchronized(this) {
            // ORing adds the items bit 0x1 and keeps a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0. Edits inside the item are not seen
        // until setItems is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen inside one lock, so bits set by a setter during this pass
            // stay in mDirtyFlags and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal items = mItems;
        java.lang.String itemsDtoClazzClassName = null;
        com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO itemsDto = null;
        com.evvotec.app.hiclass.android.net.model.clazz.Clazz itemsDtoClazz = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (items != null) {
                    // read items.dto
                    itemsDto = items.getDto();
                }


                if (itemsDto != null) {
                    // read items.dto.clazz
                    itemsDtoClazz = itemsDto.getClazz();
                }


                // Each step reads only past a non-null link. A null items, dto or clazz ends in
                // null text, not an exception.
                if (itemsDtoClazz != null) {
                    // read items.dto.clazz.className
                    itemsDtoClazzClassName = itemsDtoClazz.getClassName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either a new items value (0x1) or a full refresh (0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, itemsDtoClazzClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
