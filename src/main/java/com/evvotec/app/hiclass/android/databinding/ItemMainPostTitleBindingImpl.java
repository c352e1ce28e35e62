/*
 * Binds a PostView to a single TextView that makes up the whole layout and shows the item's
 * displayPosted text. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes the text.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMainPostTitleBindingImpl extends ItemMainPostTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2;
     * setItem adds bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView tvPosted;

    public ItemMainPostTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so the array has one slot, and slot 0 is the root text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMainPostTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.tvPosted = (android.widget.TextView) bindings[0];
        this.tvPosted.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only id 74; any other id returns false without touching the item.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view is updated here; the text changes on the next executeBindings pass.
     */
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setItem and invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayPosted = null;
        com.evvotec.app.hiclass.android.net.model.PostView item = mItem;

        // With a null item the text stays null and the view is given null, so the previous item's
        // text does not remain.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.displayPosted
                    itemDisplayPosted = item.getDisplayPosted();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPosted, itemDisplayPosted);
        }
    }
}
