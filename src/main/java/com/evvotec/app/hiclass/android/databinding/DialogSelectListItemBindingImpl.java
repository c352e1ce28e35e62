/*
 * Binds one select-list row: it writes the SelectItem's text into tv_message and its selected
 * state into the ConstraintLayout root. setItem, or setVariable with the item's id, stores the
 * item, sets dirty bit 0x1 and requests a rebind. invalidateAll instead sets 0x2. executeBindings
 * takes and clears the flags under a lock and, when either bit is set, reads mItem once and
 * updates both views. A null item gives empty text and an unselected row.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for dialog_select_list_item. The row shows its item's text (tv_message) and its selected state (the root).
 * Dirty bits: 0x1 item, 0x2 full refresh.
 */
public class DialogSelectListItemBindingImpl extends DialogSelectListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_message takes slot 1. Slot 0 is the root, which this binding also writes to when it
        // sets the selected state.
        sViewsWithIds.put(R.id.tv_message, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSelectListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 is the root plus tv_message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogSelectListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the message text that the parent exposes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag is cleared after mapping. setRootTag then records this binding on the
        // row's root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh. Because executeBindings tests the mask 0x3, this bit
                // alone makes it reapply the text and the selected state.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Either bit, or the initial all-ones value, counts as a pending rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 74, the same id that setItem notifies, is handled. Passing a value that is not a
        // SelectItem throws ClassCastException at the cast.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.ui.common.SelectListDialog.SelectItem) variable);
        }
        else {
            // Any other id is ignored and false is returned, so callers can tell the variable was
            // not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.ui.common.SelectListDialog.SelectItem Item) {
        // The field is stored before the flag is set, so the pass that runs after the flag sees
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            // An OR is used so that a pending 0x2 refresh is kept. For example, 0x2 | 0x1 gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the item property has changed.
        notifyPropertyChanged(74);
        // Schedules executeBindings, which applies the new item.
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
            // The flags are captured and reset under the lock. An item set after this point sets
            // 0x1 again and gets its own pass.
            mDirtyFlags = 0;
        }
        // The item is read into a local once, so both views are written from the same item.
        com.evvotec.app.hiclass.android.ui.common.SelectListDialog.SelectItem item = mItem;

        // Example: after only setItem, the flags are 0x1, and 0x1 & 0x3 is 1, so the row updates.
        // After only invalidateAll, 0x2 & 0x3 is 2, which also updates it.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, item != null ? item.getText() : null);
            // A null item, or one whose isSelected is false, leaves the root unselected.
            this.mboundView0.setSelected(item != null && item.isSelected());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
