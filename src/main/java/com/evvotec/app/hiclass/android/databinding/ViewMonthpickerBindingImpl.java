/*
 * Builds the month picker binding from a view tree. A static table gives each view id a slot, and
 * mapBindings walks the root once to fill a ten-slot array. The constructor then hands those slots
 * to the parent's final fields. The layout has no expressions, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears mDirtyFlags, which every reader and
 * writer guards with synchronized(this).
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ViewMonthpickerBindingImpl extends ViewMonthpickerBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is kept for the root card. Each number must match the
        // index the constructor reads: for example, R.id.btn_cancel goes to slot 8, and
        // bindings[8] becomes btnCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_other, 2);
        sViewsWithIds.put(R.id.view_picker, 3);
        sViewsWithIds.put(R.id.rv_year, 4);
        sViewsWithIds.put(R.id.rv_month, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Starts with all bits set. invalidateAll narrows it to a single bit, executeBindings clears
     * it, and hasPendingBindings is true while any bit remains.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewMonthpickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the nine mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewMonthpickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.LowFlingRecyclerView) bindings[5]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.LowFlingRecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Slot 0 is the root MaterialCardView. Its tag is cleared after mapping so that setRootTag
        // can then link the root to this binding.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
