/*
 * Renders one popup menu row: the row's root is a single AppCompatTextView that shows a Menu
 * item's text, text color and start drawable. setItem stores the item, marks it dirty and requests
 * a rebind, and executeBindings later takes the dirty bits and writes the item's values onto the
 * text view. Because the flags are read and cleared under a lock, an item set during a binding
 * pass raises a bit again and leads to another pass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MenuPopupItemBindingImpl extends MenuPopupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public MenuPopupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root text view is the only view, and the null id table
        // means no other views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MenuPopupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first binding pass writes the row even if no item has been
        // set yet.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the binding id of the "item" variable
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.ui.common.Menu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.ui.common.Menu Item) {
        // The field is assigned before the flag is raised, so the pass that sees the bit also sees
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the change, then schedules a binding pass.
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
            // Copies and zeroes the flags in one locked step, so changes made after this point set
            // new bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        int itemThumb = 0;
        int itemColor = 0;
        com.evvotec.app.hiclass.android.ui.common.Menu item = mItem;

        // The 0x3 mask covers both the item bit and the full-rebind bit. For example, construction
        // sets 0x2 and setItem ORs in 0x1, giving 0x3, and either bit alone is enough to trigger
        // the update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults are applied: null text, color 0 (fully transparent
                // as an ARGB int) and a thumb of 0.
                if (item != null) {
                    // read item.color
                    itemColor = item.getColor();
                    // read item.thumb
                    itemThumb = item.getThumb();
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three values are written in every pass that passes the mask, even when only the
            // item changed.
            this.mboundView0.setTextColor(itemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemText);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setTextViewDrawableStart(this.mboundView0, itemThumb);
        }
    }
    // bit 0x1: item changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
