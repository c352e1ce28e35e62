/*
 * Builds the submit-results binding, which stores a viewModel and tracks its changes but binds no
 * expression to any view. mapBindings fills a 9-slot array, with the root at 0 and the eight views
 * at slots 1 to 8 from sViewsWithIds; the private constructor casts each slot in the order the
 * superclass expects. mDirtyFlags has two bits: 0x1L marks a viewModel change and 0x2L a full
 * invalidation. setVariable and setViewModel set bits and schedule a pass, and executeBindings
 * takes and clears them under this object's lock.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_submit_results. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ActivitySubmitResultsBindingImpl extends ActivitySubmitResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: swipe_layout, for
        // example, is slot 4, which is passed as the last argument.
        sViewsWithIds.put(R.id.cl_empty, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv_submit_result, 3);
        sViewsWithIds.put(R.id.swipe_layout, 4);
        sViewsWithIds.put(R.id.btn_apply_document, 5);
        sViewsWithIds.put(R.id.btn_current_school_class, 6);
        sViewsWithIds.put(R.id.btn_select_result, 7);
        sViewsWithIds.put(R.id.btn_select_type, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubmitResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is the root plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending viewModel bit with the full-invalidation bit
                // alone.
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
        // Only BR.viewModel is accepted and returns true; any other id returns false and changes
        // nothing.
        if (com.evvotec.app.hiclass.android.BR.viewModel == variableId) {
            setViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, ORs in 0x1L, notifies listeners of BR.viewModel, then schedules a pass.
     * For example, after a pass has cleared the flags to 0, this call makes them 0x1L, and
     * hasPendingBindings returns true until the next executeBindings clears them.
     */
    public void setViewModel(@Nullable java.lang.Object ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // No view reads viewModel, so the pass only clears the flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
