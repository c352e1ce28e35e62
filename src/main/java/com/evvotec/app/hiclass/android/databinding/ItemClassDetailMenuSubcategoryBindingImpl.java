/*
 * Concrete binding for the subcategory row: it maps five views, then writes the title text and
 * toggles a second image's visibility from the bound SubCategoryModel. setItem and invalidateAll
 * set bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings takes and
 * clears those bits and, if any is set, reads the model once and updates both views. Later edits
 * inside the model appear only after another setItem or invalidateAll.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemClassDetailMenuSubcategoryBindingImpl extends ItemClassDetailMenuSubcategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card and marker image are found by id, at slots 3 and 4; slots 0 to 2 are
        // tagged views.
        sViewsWithIds.put(R.id.card_marker, 3);
        sViewsWithIds.put(R.id.iv_marker, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemClassDetailMenuSubcategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClassDetailMenuSubcategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root view, doubles as clMenu, so there is no separate root field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the marker tag on the root now that it is mapped.
        this.clMenu.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so bind on the same view finds it later.
        setRootTag(root);
        // Forces a first full pass even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 alone still passes the 0x3 test, so a dropped
                // 0x1 loses nothing.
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
            setItem((com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuCategoryModel.SubCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuCategoryModel.SubCategoryModel Item) {
        // Example: flags of 0x2 after construction become 0x3 here, and a single executeBindings
        // pass covers both causes.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a concurrent setItem leaves its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemBadge = false;
        com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuCategoryModel.SubCategoryModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the title null and the badge flag false, and both are still
                // written, which clears a reused row.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.badge
                    itemBadge = item.getBadge();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // item.badge drives the private slot-2 image through the app's visibility adapter.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView2, itemBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
