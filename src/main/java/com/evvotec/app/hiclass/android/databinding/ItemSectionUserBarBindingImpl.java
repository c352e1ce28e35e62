/*
 * Binds a SectionMain item to a row with a card, found by id, and a TextView, found by tag, that
 * shows the item's display title. The constructor maps three slots, passes the card to the
 * superclass, keeps the root and TextView in fields, and calls invalidateAll. setItem sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings takes and clears both under the lock on this and
 * rewrites the TextView when either was set. A null item gives null text.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for item_section_user_bar. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ItemSectionUserBarBindingImpl extends ItemSectionUserBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card is the only view found by id, in slot 1. The root in slot 0 and the TextView in
        // slot 2 are found by their layout tags.
        sViewsWithIds.put(R.id.card, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSectionUserBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, card and TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSectionUserBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the tag that located the TextView during mapping.
        this.mboundView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view. invalidateAll then schedules the first pass,
        // which shows null text until an item is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The resulting 0x2 still passes the 0x3 mask, so
                // the display title is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the constructor leaves
            // 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and change nothing. A value that is not SectionMain fails the
        // cast.
        if (com.evvotec.app.hiclass.android.BR.item == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.SectionMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.SectionMain Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it: 0 | 0x1 = 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // One locked read-and-clear lets a setItem arriving mid-pass set a new bit for its own
            // rebind.
            mDirtyFlags = 0;
        }
        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so the TextView is
        // rewritten; flags of 0 skip all view work.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.CharSequence text0 = null;
            com.evvotec.app.hiclass.android.net.model.SectionMain item0Value = mItem;
            // A null item leaves text0 null, so the TextView gets null text rather than an earlier
            // title.
            if (item0Value != null) {
                // read item.getDisplayTitle()
                text0 = item0Value.getDisplayTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
