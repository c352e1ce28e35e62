/*
 * Concrete binding for the class-info layout, with 8 slots: slot 0 is the root, slots 1 and 2 are
 * the included toolbar and loading bindings, and slots 3 to 7 are the plain views. The two
 * includes are registered as observed local fields 0 and 1. A whole-object change in either one
 * sets its own dirty bit, 0x1 or 0x2, while invalidateAll sets 0x4. Any non-zero flag means work
 * is pending, and executeBindings clears every bit and then executes the toolbar binding followed
 * by the loading binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.BR;

public class ActivityClassInfoBindingImpl extends ActivityClassInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit in slot 0, the root; the toolbar fills slot 1 and the loading layout
        // fills slot 2, with the tag, slot and layout arrays kept parallel.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {1, 2},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar,
                com.evvotec.app.hiclass.android.R.layout.loading});
        // Plain views occupy slots 3 to 7, for example btn_leave_class goes to slot 7, which the
        // constructor passes as btnLeaveClass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_profile, 3);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_school, 4);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_grade, 5);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_join_date, 6);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_leave_class, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityClassInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityClassInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two cases in onFieldChange: field 0 is the toolbar
        // and field 1 is the loading binding.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[2]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept privately only so its tag can be cleared; callers reach it through the
        // binding's root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of both includes, so their rebind requests go through
        // this binding.
        setContainedBinding(this.layoutLoading);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x4, a bit separate from the child-change bits 0x1 and 0x2, so a full
                // invalidation can be told apart from a single child change.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; any id other than 0 or 1 returns false and marks nothing
        // dirty.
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
            // Only BR._all, a change to the whole child binding, marks the toolbar bit; any other
            // field id returns false, so no rebind follows.
            case BR._all: {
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
            // Same rule for the loading binding, but it sets bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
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
    protected void executeBindings() {
        // Resets all three bits together, whichever ones were set, before the children execute.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
}
