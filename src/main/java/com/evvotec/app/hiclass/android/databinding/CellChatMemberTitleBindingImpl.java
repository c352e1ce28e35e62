/*
 * Binds a ChatMemberListDataToReal item into a LinearLayout row whose single TextView shows the
 * class name reached through the item's dto and then its clazz. setItems and invalidateAll set
 * bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes
 * and clears those bits in one locked step, then writes the text. Any null link in the items → dto
 * → clazz chain leaves the name null.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellChatMemberTitleBindingImpl extends CellChatMemberTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;

    public CellChatMemberTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the layout and index 1 the TextView; no include table and no id
        // table are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellChatMemberTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the row is filled, with null text if no item is set,
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x2 stands for a full refresh, and
                // executeBindings treats it like a change to items because it tests mask 0x3.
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
        // Id 75 is the same id setItems notifies. Any other id leaves the binding untouched and
        // returns false.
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
            // Bit 0x1 marks items as changed; ORing keeps a pending full-refresh bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes inside the item never trigger a rebind;
        // only a new setItems call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and gets its own pass instead of being lost.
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


                // For example, items with a dto whose clazz is null leaves itemsDtoClazzClassName
                // null, and that null is what the TextView receives.
                if (itemsDtoClazz != null) {
                    // read items.dto.clazz.className
                    itemsDtoClazzClassName = itemsDtoClazz.getClassName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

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
