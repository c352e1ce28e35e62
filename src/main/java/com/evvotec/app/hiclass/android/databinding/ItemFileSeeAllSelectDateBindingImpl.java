/*
 * Sets the select-date item's check box text from SeeAllSelectDateModel.getDate. setItem stores
 * the model, sets dirty bit 0x1, notifies property 74 and requests a rebind. executeBindings then
 * snapshots and clears the flags under the lock and, if bit 0x1 or 0x2 is set, writes the date.
 * The construction-time bit 0x2 makes the first pass write text even before any model is set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSelectDateModel;

public class ItemFileSeeAllSelectDateBindingImpl extends ItemFileSeeAllSelectDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table is needed: mapBindings fills slot 0 with the root and slot 1 with the check
        // box on its own, for a count of 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFileSeeAllSelectDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFileSeeAllSelectDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        // Tags on the check box and root are reset to null once both views are held in fields.
        this.cbDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (74 == variableId) {
            setItem((SeeAllSelectDateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SeeAllSelectDateModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so the initial pass and an item update merge into one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        // The pass is only requested, so several setItem calls before it runs end in one
        // executeBindings using the last model.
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
            // Copying and zeroing under one lock means a setItem arriving mid-pass sets a fresh
            // bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        com.evvotec.app.hiclass.android.refactoring.model.SeeAllSelectDateModel item = mItem;

        // Mask 0x3 covers both bits. For example, flags 0x2 right after construction with no model
        // still enter, leaving itemDate null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null is passed through when there is no model or no date, so the check box text is
            // cleared rather than kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbDate, itemDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
