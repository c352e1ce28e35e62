/*
 * Completes the search binding: it finds seven views in one mapBindings pass and stores the
 * Datalist value. The layout binds no expressions, so executeBindings only clears the dirty mask.
 * Views are found only through the id-to-slot table, with slot 0 the root LinearLayout. The mask
 * starts as all ones and invalidateAll sets it to 0x2, so hasPendingBindings reports true until
 * executeBindings sets it to zero.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityClassSearchBindingImpl extends ActivityClassSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.toolbar, 1);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_back, 2);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.et_search, 3);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_toolbar_search, 4);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tab_layout, 5);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tab_viewpager, 6);
    }

    public ActivityClassSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClassSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are reserved, and onFieldChange below accordingly returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootView.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and turns false for any id other than the one for Datalist, so callers can
        // tell whether the variable belongs to this layout.
        boolean variableSet = true;
        // 12 is the id of the Datalist variable
        if (12 == variableId) {
            setDatalist((com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatalist(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSearchActivity Datalist) {
        // Only stores the value; it neither sets a dirty flag nor requests a rebind.
        this.mDatalist = Datalist;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only resets the mask, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
