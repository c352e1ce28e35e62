/*
 * Fills an option row from a ChatOptionModel: the icon resource goes to the image through an
 * adapter and the text resource goes to the label. The three views sit in slots 0 to 2 of the
 * array built by mapBindings. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings clears the bits under a lock and writes both views when either bit
 * was set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChatOptionBindingImpl extends ItemChatOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no include and no id-only view, so every view in the layout is bound.
        sViewsWithIds = null;
    }

    public ItemChatOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clOptionParent.setTag(null);
        this.ivIcon.setTag(null);
        this.tvMenuName.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass sets both views even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2; executeBindings masks with 0x3, so it rebinds
                // exactly as it does for an item change.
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
        // Id 74 is the only variable; any other id returns false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.ChatOptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ChatOptionModel Item) {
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
        synchronized(this) {
            // Reading and clearing the flags under one lock lets a concurrent setItem either join
            // this pass or leave a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.model.ChatOptionModel mItem = this.mItem;
        // These stay 0 when the item is null, so both resource ids passed on are 0 in that case.
        int itemTextResId = 0;
        int itemIconResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mItem != null) {
                    // read item.textResId
                    itemTextResId = mItem.getTextResId();
                    // read item.iconResId
                    itemIconResId = mItem.getIconResId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.evvotec.app.hiclass.android.refactoring.binding.HitalkBindingAdapterKt.setImageViewBackground(this.ivIcon, itemIconResId);
            // The int overload of setText treats the value as a string resource id.
            this.tvMenuName.setText(itemTextResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
