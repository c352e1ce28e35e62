/*
 * Builds the search-student binding by mapping the inflated tree into a 7-slot array, with the
 * root at index 0 and six ID-mapped views at 1 to 6, and passing those slots to the parent
 * constructor. The layout has no variables, expressions or observed fields, so the single dirty
 * bit only records that a rebind pass is pending. executeBindings clears that bit without changing
 * any view.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ActivityAttendanceSearchStudentBindingImpl extends ActivityAttendanceSearchStudentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers must agree with the constructor's indices: R.id.et_search goes to
        // slot 3, and bindings[3] becomes etSearch.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.rv_students, 5);
        sViewsWithIds.put(R.id.tv_empty_message, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAttendanceSearchStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is root slot 0 plus slots 1 to 6 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceSearchStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The root ConstraintLayout is kept only in this class. Its tag is then cleared, and the
        // binding is recorded on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after each invalidateAll until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so nothing is stored and the call returns true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, since no view depends on an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
