/*
 * Binds the survey list screen, which declares no variables of its own. Its work is to hold the
 * view references and drive the included loading layout as a child binding. Invalidation, pending
 * checks, the lifecycle owner and execution are all passed on to layoutLoading. A change reported
 * by that child sets bit 0x1, so this binding schedules a pass that runs the child again.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySurveyListBindingImpl extends ActivitySurveyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // An 8-slot table sized like the bindings array. The root view at index 0 includes the
        // loading layout, and that include's binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"loading"}
            , new int[] {1}
            , new int[] {com.evvotec.app.hiclass.android.R.layout.loading});
        // Plain views with ids take slots 2 to 7, after the root in slot 0 and the include in slot
        // 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.toolbar, 2);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_back, 3);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_toolbar_title, 4);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tab_layout, 5);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.divider, 6);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySurveyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, including the LoadingBinding for the include in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySurveyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Registers the loading binding as local field 0, so its changes come back through
        // onFieldChange case 0.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. The child is invalidated as well, so both rebind
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the loading layout counts as pending here too.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout receives the same owner for anything it observes.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoading, int fieldId) {
        // Only fieldId 0 from the child sets 0x1; every other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing of its own is bound, so the flags are simply cleared before the child's
            // bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLoading);
    }
}
