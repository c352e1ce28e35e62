/*
 * Shows a folder's name and drives its badge icon from a FolderModel. setItem stores the model,
 * sets bit 0x1, notifies property 74 and requests a rebind. executeBindings snapshots and clears
 * the flags under the lock, reads isShowBadge and getFolderName, and writes both views whenever
 * bit 0x1 or 0x2 is set. The constructor sets 0x2 so the first pass runs with defaults even with
 * no model.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.FolderModel;

public class ItemFolderBindingImpl extends ItemFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only cl_folder is found by id, in slot 3. The name (slot 1), badge (slot 2) and root
        // (slot 0) come from mapBindings without ids, for a count of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_folder, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass as 3, 2, 1, matching the container, badge and name view
        // types.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are reset on the badge, root and name, the views this class writes; cl_folder,
        // found by id, keeps its tag.
        this.ivBadge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFolderName.setTag(null);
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
            setItem((FolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FolderModel Item) {
        this.mItem = Item;
        // OR keeps a pending 0x2 bit so both requests merge into one pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        // Several setItem calls before the pass runs collapse into one executeBindings using the
        // latest model.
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
            // Taking and zeroing the flags together lets a setItem during the pass set a new bit
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.model.FolderModel item = mItem;
        // These defaults reach the views when no model is set: the badge gets false and the name
        // gets null.
        boolean itemShowBadge = false;
        java.lang.String itemFolderName = null;

        // Mask 0x3 covers the item and invalidate bits. For example, flags 0x1 after setItem(null)
        // still enter and apply the defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.showBadge
                    itemShowBadge = item.isShowBadge();
                    // read item.folderName
                    itemFolderName = item.getFolderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in the same pass, so the badge and the name are always
            // refreshed together.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivBadge, itemShowBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolderName, itemFolderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
