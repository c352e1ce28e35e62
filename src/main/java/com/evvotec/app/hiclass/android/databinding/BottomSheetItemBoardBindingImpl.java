/*
 * Shows the board name of a ClassBoardModel in the text view of bottom_sheet_item_board.
 * Construction maps two tagged views: the root becomes clRoot, and the text view is kept
 * privately. setItem stores the model and sets bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings takes both bits under the lock, reads the item once, and writes its board name
 * into the text view whenever either bit is set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for bottom_sheet_item_board. Every view it holds is found by id; the root is found by its layout tag.
 */
public class BottomSheetItemBoardBindingImpl extends BottomSheetItemBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. mapBindings locates the root and the bound text view by their
        // binding tags and fills slots 0 and 1 of a two-slot array.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public BottomSheetItemBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomSheetItemBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so clRoot and the binding's root are the same view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.clRoot.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Both mapping tags, the root's and the text view's, are cleared once the views are held.
        // setRootTag then marks the root with this binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2. Combined with the 0x3 mask below, this makes
                // the first pass set the text even when no item has been given.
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
        // BR.item is the only accepted id. A non-ClassBoardModel value throws ClassCastException
        // at the cast, and null is accepted.
        if (com.evvotec.app.hiclass.android.BR.item == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel Item) {
        // Storing the model before raising the bit means the scheduled pass reads this value. For
        // example, flags of 0x0 become 0x1.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told that item changed before the rebind is requested.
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
        // The item is copied into a local once, so the whole pass works with a single value.
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel item = mItem;
        java.lang.String itemBoardName = null;

        // Mask 0x3 covers both the item bit and the full-rebind bit. For example, flags of 0x2
        // after construction give 0x2 & 0x3 = 0x2, so the text is set. Flags of 0x0 give 0, so the
        // view is untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, itemBoardName stays null, and that null is what the adapter
            // receives.
            if (item != null) {
                // read item.boardName
                itemBoardName = item.getBoardName();
            }
            // TextViewBindingAdapter.setText compares the new text with the current text before
            // setting it on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBoardName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
