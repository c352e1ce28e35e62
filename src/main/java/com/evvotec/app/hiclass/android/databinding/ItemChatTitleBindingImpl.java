/*
 * Binds a chat member list entry to a layout whose root is a ConstraintLayout and whose only bound
 * child is the tvTitle TextView. setItem, or setVariable with id 74, stores the item and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2. Either path calls requestRebind, which later
 * leads to executeBindings. That method takes and clears the flags under the object's lock and
 * writes the class name found at item.dto.clazz.className into tvTitle. A null at any link of that
 * chain leaves the text null.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChatTitleBindingImpl extends ItemChatTitleBinding  {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id alone,
     * so mapBindings finds views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is
        // the title TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChatTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the view for mapBindings, so the view's tag is free for other
        // code.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a full first bind, because no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 rather than OR-ing them in; executeBindings
                // tests both bits through its 0x3 mask, so either bit rebinds tvTitle.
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
        // Id 74 is the only id this layout accepts; any other id returns false and changes
        // nothing.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass is kept for the next one.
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
        synchronized(this) {
            // The flags are copied and zeroed as one locked step, so a setItem call that arrives
            // during this pass sets a fresh bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal Item = mItem;
        java.lang.String ItemDtoClazzClassName = null;
        com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO ItemDto = null;
        com.evvotec.app.hiclass.android.net.model.clazz.Clazz ItemDtoClazz = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Each read runs only if the step before it gave a non-null value; for example, an
                // item whose dto is null leaves ItemDto null, skips both later reads and leaves
                // the class name null.
                if (Item != null) {
                    // read Item.dto
                    ItemDto = Item.getDto();
                }
                if (ItemDto != null) {
                    // read Item.dto.clazz
                    ItemDtoClazz = ItemDto.getClazz();
                }
                if (ItemDtoClazz != null) {
                    // read Item.dto.clazz.className
                    ItemDtoClazzClassName = ItemDtoClazz.getClassName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ItemDtoClazzClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
