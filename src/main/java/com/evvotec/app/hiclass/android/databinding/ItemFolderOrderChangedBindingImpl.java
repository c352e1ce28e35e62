/*
 * Binds an item_folder_order_changed row by writing a folder's name-with-count text into
 * tvFolderCount. Each of the two bindable values owns a dirty bit: isItemDragging has 0x1 and item
 * has 0x2, and invalidateAll sets 0x4. Each setter ORs in its bit, notifies observers and requests
 * a rebind. executeBindings copies and clears the flags under lock and rewrites the text only when
 * the item bit or the invalidate bit is set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for item_folder_order_changed. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ItemFolderOrderChangedBindingImpl extends ItemFolderOrderChangedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this map, with iv_icon in 1, tv_folder_count in 2 and the root in 0; the
        // constructor reads them back by these indexes.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_folder_count, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFolderOrderChangedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array for the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFolderOrderChangedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops every other pending bit, including the all-ones start value,
                // leaving only 0x4.
                mDirtyFlags = 0x4L;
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
        // Checks isItemDragging before item. An unknown id returns false, and any object passes
        // the cast for isItemDragging.
        if (com.evvotec.app.hiclass.android.BR.isItemDragging == variableId) {
            setIsItemDragging((java.lang.Object) variable);
        }
        else if (com.evvotec.app.hiclass.android.BR.item == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsItemDragging(@Nullable java.lang.Object IsItemDragging) {
        this.mIsItemDragging = IsItemDragging;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.isItemDragging);
        super.requestRebind();
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reads mItem once outside the lock, so the text uses whatever item is present when the
        // bindings run.
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel item = mItem;
        java.lang.String itemFolderNameWithCount = null;

        // Mask 0x6 covers item (0x2) and invalidate (0x4). A call to setIsItemDragging alone sets
        // only 0x1, so 0x1 & 0x6 is 0 and the text is left as it was. After setItem, 0x2 & 0x6 is
        // nonzero and the text is rewritten, to null if the item is null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (item != null) {
                // read item.folderNameWithCount
                itemFolderNameWithCount = item.getFolderNameWithCount();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolderCount, itemFolderNameWithCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isItemDragging
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
