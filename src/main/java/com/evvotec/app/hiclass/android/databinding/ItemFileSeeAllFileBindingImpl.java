/*
 * Shows a SeeAllFileModel's file name and extension in two text views. The constructor maps four
 * slots (the root, the iv_icon image view found by id, and two tagged text views), passes the icon
 * up to the base class and schedules a first pass. setItem or setVariable stores the model, sets
 * bit 0x1 of mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under
 * the lock and, if the item or invalidate-all bit was set, writes both strings.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for item_file_see_all_file. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ItemFileSeeAllFileBindingImpl extends ItemFileSeeAllFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_icon needs this table; the text views at indexes 2 and 3 are found by their
        // binding tags.
        sViewsWithIds.put(R.id.iv_icon, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemFileSeeAllFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 holds the root at 0, the icon at 1, the name view at 2 and the extension view at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFileSeeAllFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops a pending item bit, but the 0x2 bit alone still
                // makes the next pass rewrite both texts.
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
        if (com.evvotec.app.hiclass.android.BR.item == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileModel item = mItem;
        java.lang.String itemFileName = null;
        java.lang.String itemFileExtension = null;

        // For example, flags of 0x1 after setItem on a bound row give 0x1 & 0x3 = 0x1, so both
        // texts are refreshed. Flags of 0 skip the block, and the views keep their text.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, both strings stay null and both text views are given null, so the
            // old name and extension are not kept.
            if (item != null) {
                // read item.fileName
                itemFileName = item.getFileName();
                // read item.fileExtension
                itemFileExtension = item.getFileExtension();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemFileExtension);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
