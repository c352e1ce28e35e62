/*
 * Shows the file name of a PostFile.Document in the row's single text view. setItem marks bit 0x1
 * and invalidateAll marks 0x2, and executeBindings acts on either bit by reading
 * item.file.fileName. If the item or its file is null, the text is set to null. Icon and close
 * views are only looked up, never written here.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemPostFileDocumentBindingImpl extends ItemPostFileDocumentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Icon and close have no bound values and take slots 2 and 3; the constructor passes slot
        // 3 as ivClose and slot 2 as ivIcon, matching the superclass parameter order.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    /**
     * Bit 0x1 means the item changed and 0x2 means full rebind; the all-ones start value is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPostFileDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, file-name text 1, icon 2, close 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPostFileDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags used to locate these views once they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, which the 0x3 check in executeBindings
                // accepts.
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
        // Only variable id 74 is accepted; any other id returns false and leaves the item
        // unchanged.
        boolean variableSet = true;
        // 74: item
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.ui.common.editor.PostFilesAdapter.PostFile.Document) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.ui.common.editor.PostFilesAdapter.PostFile.Document Item) {
        // Marks 0x1 under the lock, notifies property 74 and schedules a rebind; the text view
        // changes only when executeBindings runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem during this pass leaves fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFileFileName = null;
        com.evvotec.app.hiclass.android.ui.common.editor.PostFilesAdapter.PostFile.Document item = mItem;
        com.evvotec.app.hiclass.android.net.model.File itemFile = null;

        // 0x3 covers item changed (0x1) or full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.file
                    itemFile = item.getFile();
                }


                // Reading goes one null check at a time: a null item leaves itemFile null, and a
                // null file leaves the name null.
                if (itemFile != null) {
                    // read item.file.fileName
                    itemFileFileName = itemFile.getFileName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // May set null text, which happens whenever the item, its file or the name is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemFileFileName);
        }
    }
}
