/*
 * Writes the title of a ChatCallListDataDto into txtTitle. With no id table, mapBindings finds
 * txtTitle through its binding tag and puts it in slot 1, next to the root in slot 0. setItems, or
 * setVariable with BR.items, sets the item bit and requests a rebind. executeBindings swaps the
 * flags for zero under the lock. If the item bit or the full-pass bit was set, it pushes the title
 * into the TextView, or null when there is no item.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for cell_call_list_title. Every view it holds is found by id; the root is found by its layout tag.
 */
public class CellCallListTitleBindingImpl extends CellCallListTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because there are no included layouts and no views looked up by id.
        // txtTitle is reached through its tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellCallListTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and txtTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellCallListTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to locate this view, so the view keeps no binding
        // marker afterwards.
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-pass bit, and wipes the all-ones starting value so
                // hasPendingBindings reports real work.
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
        // Any id other than BR.items returns false and leaves the binding unchanged. A value of
        // another type throws ClassCastException at the cast.
        if (com.evvotec.app.hiclass.android.BR.items == variableId) {
            setItems((com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListDataDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListDataDto Items) {
        this.mItems = Items;
        synchronized(this) {
            // ORs bit 0 so a pending full pass is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.items);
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
        com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListDataDto items = mItems;
        java.lang.String itemsTitle = null;

        // After construction and one setItems call, the flags are 0x2 | 0x1 = 0x3, and one pass
        // handles both.
        if ((dirtyFlags & 0x3L) != 0) {
                if (items != null) {
                    // read items.title
                    itemsTitle = items.getTitle();
                }
            // A null item leaves itemsTitle null, and that null is passed on to the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
