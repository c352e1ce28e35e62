/*
 * Builds the health-check binding, which has two included layouts. mapBindings fills an Object
 * array with slots for the root, the toolbar, the loading include and five views with ids. The
 * private constructor casts those slots into the parent's fields and registers both includes as
 * children. With no variables to bind, the binding keeps a three-bit dirty mask: 0x1 for a toolbar
 * change, 0x2 for a loading change and 0x4 for full invalidation. Invalidation, lifecycle owner,
 * pending checks and execution are forwarded to both includes, toolbar first.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHealthCheckBindingImpl extends ActivityHealthCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 for the root ConstraintLayout, 1 and 2 for the toolbar and loading includes,
        // and 3 through 7 for the five ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {1, 2},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar, com.evvotec.app.hiclass.android.R.layout.loading});
        // The constructor must read the same indices; for example nsv is slot 3 and is cast to
        // NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.nsv, 3);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.user_guide, 4);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_confirm, 5);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_guide2, 6);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_should_web, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHealthCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHealthCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the toolbar and slot 1 the loading binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the loading binding as a child so its rebind requests go through this binding;
        // the toolbar gets the same treatment below.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x4, dropping any 0x1 or 0x2 bit; both includes are
                // invalidated right after, so no change is lost.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own bits, each include is checked in turn, and the first one with
        // pending work returns true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 dispatches to the toolbar and slot 1 to the loading binding; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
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
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoading, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the loading binding sets 0x2 and returns true to request a rebind;
            // other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits before running the includes, so a change raised by either include
            // during its run marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        // Runs after the toolbar, the same order used in invalidateAll and hasPendingBindings.
        executeBindingsOn(layoutLoading);
    }
    /**
     * All bits set initially; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): layoutLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
