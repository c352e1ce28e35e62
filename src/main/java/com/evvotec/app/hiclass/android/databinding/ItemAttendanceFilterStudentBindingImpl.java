/*
 * Implements the student row binding by keeping a dirty-flag word. The word is marked when the
 * item changes or everything is invalidated. On the next rebind, the student name and the string
 * student number are copied from the item into two text views. setItem and setVariable schedule
 * the work through requestRebind, and executeBindings does it under the cleared flags. So several
 * setItem calls before a rebind lead to one view update.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAttendanceFilterStudentBindingImpl extends ItemAttendanceFilterStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemAttendanceFilterStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: the root at 0, the student number at 1 and the name at 2, as
        // the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAttendanceFilterStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings matched leaves each view's tag free for other
        // callers.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvStudentNumber.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings writes the texts even before any setItem
        // call.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the only variable id this binding accepts; any other id returns false and leaves
        // the views untouched.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.ClassStudentUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassStudentUserModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. The OR keeps a pending 0x2 from invalidateAll,
            // and the lock pairs with executeBindings, which reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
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
        java.lang.String itemStringStudentNo = null;
        com.evvotec.app.hiclass.android.refactoring.model.ClassStudentUserModel item = mItem;
        java.lang.String itemStudentName = null;

        // Mask 0x3 covers both flags, so the texts are rewritten after invalidateAll (0x2) or
        // setItem (0x1). A null item leaves both strings null, which clears both text views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.stringStudentNo
                    itemStringStudentNo = item.getStringStudentNo();
                    // read item.studentName
                    itemStudentName = item.getStudentName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentNumber, itemStringStudentNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
