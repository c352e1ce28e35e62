/*
 * Concrete binding for the menu title row. It maps three views, all found through binding tags,
 * writes the model's title into a private text view, and shows or hides the button from
 * showButton. setItem and invalidateAll set bits in mDirtyFlags under the instance lock.
 * executeBindings reads the model only when one of those bits is set, and the model itself is not
 * observed.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemClassDetailMenuTitleBindingImpl extends ItemClassDetailMenuTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id; all three slots come from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemClassDetailMenuTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the title text and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClassDetailMenuTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Clears the marker tag on each mapped view so the tags are free again.
        this.btn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views are reset before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone is enough for the 0x3 test to rebind
                // everything.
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
        // Any other id returns false; a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 74 is the id of the "item" variable
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuTitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuTitleModel Item) {
        // Example: flags of 0x2 after construction become 0x3 here, and one pass covers both.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setItem during the pass sets a fresh bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemShowButton = false;
        com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuTitleModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the title null and showButton false, and both are still
                // written below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.showButton
                    itemShowButton = item.isShowButton();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the button is public; the title text view is reachable solely through this
            // binding.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.btn, itemShowButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
