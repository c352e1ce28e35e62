/*
 * Binds the not-submitted activity layout: a static table gives each view its slot in the bindings
 * array, the constructor reads the views back from those slots, and each invalidate, lifecycle,
 * pending and execute call is passed on to the included toolbar binding. The layout has no
 * variables of its own. Its only dirty state is one bit set when the toolbar reports a change and
 * one bit set by invalidateAll. executeBindings clears both bits and then runs only the toolbar's
 * bindings.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNotSubmittedBindingImpl extends ActivityNotSubmittedBinding {

    /**
     * sIncludes has six slots, matching the six-entry bindings array. Slot 0, the root, holds the
     * include tagged "toolbar", whose binding lands at index 1 of that array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar});
        // Views found by id are placed at indexes 2 to 5, for example rv_not_submitted at 5. The
        // constructor below reads them back by the same indexes, so the two tables must stay in
        // step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.swipe_layout, 2);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.view_empty, 3);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_empty, 4);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.rv_not_submitted, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityNotSubmittedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotSubmittedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the toolbar, which is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The field initializer has already set every dirty bit. This call replaces them with bit
        // 0x2, invalidates the toolbar and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar also counts. A pending toolbar rebind makes this return true even
        // when this binding's own flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks a change on the toolbar binding as a whole, recorded as bit 0x1. Any other
     * field id is ignored and returns false, so it triggers no rebind.
     */
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar bindings run. A change that
            // arrives during execution therefore sets a fresh bit rather than being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
