/*
 * Concrete binding for activity_my_class_school. It has six view slots filled from view ids only,
 * since the layout includes nothing. No fields are observed, so onFieldChange never reports a
 * change and the dirty mask changes only in invalidateAll and executeBindings. The view model
 * variable is stored when set, but executeBindings never reads it and only clears the mask.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityMyClassSchoolBindingImpl extends ActivityMyClassSchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts, so mapBindings relies only on the id
        // table below.
        sIncludes = null;
        // Every non-root view is located by id into slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyClassSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root ConstraintLayout in slot 0 plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyClassSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no nested bindings or observables are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the flag for expressions with no dependencies; the view model bit
                // 0x1 is left clear.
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
        // With no nested bindings, only this binding's mask decides the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the id this binding uses for the view model; any other id returns false.
        if (84 == variableId) {
            setMyClassSchoolViewModel((com.evvotec.app.hiclass.android.refactoring.viewmodel.MyClassSchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClassSchoolViewModel(@Nullable com.evvotec.app.hiclass.android.refactoring.viewmodel.MyClassSchoolViewModel MyClassSchoolViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mMyClassSchoolViewModel = MyClassSchoolViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask ends the pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClassSchoolViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
