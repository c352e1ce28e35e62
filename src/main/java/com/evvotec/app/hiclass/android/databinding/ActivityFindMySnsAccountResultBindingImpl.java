/*
 * Builds the find-my-SNS-account result binding. mapBindings walks the root view and places each
 * view into an Object array, using the slot numbers in sIncludes and sViewsWithIds. The private
 * constructor casts each slot into the matching parent field. No variables or expressions are
 * bound, so runtime work is a dirty bitmask plus forwarding to the toolbar binding. In that mask,
 * 0x1 marks a toolbar change and 0x2 marks a full invalidation.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFindMySnsAccountResultBindingImpl extends ActivityFindMySnsAccountResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 is the root ConstraintLayout, 1 is the toolbar include, and 2 through 11 are
        // the ten ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar});
        // The slot numbers here must match the bindings indices in the constructor. For example,
        // btn_start goes to slot 10, which is passed as btnStart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_find_my_sns_account_result, 2);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_phone, 3);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_kakao, 4);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_naver, 5);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_google, 6);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_iscream, 7);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_gyeongsangnamdo_for_education, 8);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_apple, 9);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_start, 10);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_find_again, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFindMySnsAccountResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFindMySnsAccountResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the toolbar, at slot 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[10]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag that mapBindings consumed, before setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first pass only after all fields and tags are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, dropping any pending 0x1 bit;
                // toolbar.invalidateAll right after makes that loss harmless.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this mask has any bit set, and otherwise when the toolbar
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change of the whole toolbar object; it sets 0x1 and returns true to
            // request a rebind.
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
            // Clearing before the toolbar executes means a change raised during that run re-marks
            // 0x1 rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
