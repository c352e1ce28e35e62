/*
 * Binds the activity_homeletter_subscription layout, whose only tracked part is the included
 * loading layout. Static tables give the include slot 1 and each view with an id a slot from 2 to
 * 17. The constructor fills an 18-slot array with mapBindings, passes it to the parent, then
 * registers layoutLoading and invalidates. mDirtyFlags marks pending work: invalidateAll sets 0x2,
 * a change reported by layoutLoading sets 0x1, and executeBindings clears both and rebinds
 * layoutLoading.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ActivityHomeletterSubscriptionBindingImpl extends ActivityHomeletterSubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include sits under slot 0, the root; its LoadingBinding, inflated from
        // R.layout.loading, goes to slot 1.
        sIncludes.setIncludes(0
            , new String[] {"loading"}
            , new int[] {1}
            , new int[] {R.layout.loading});
        // Maps each view id to its array slot; the slots must match the casts in the private
        // constructor, so R.id.btn_confirm at 17 becomes btnConfirm.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_toolbar_cancel, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.sv_scroller, 5);
        sViewsWithIds.put(R.id.tv_title_school, 6);
        sViewsWithIds.put(R.id.tv_school_name, 7);
        sViewsWithIds.put(R.id.tv_title_grade, 8);
        sViewsWithIds.put(R.id.btn_grade, 9);
        sViewsWithIds.put(R.id.tv_title_name, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.btn_do_change_name, 12);
        sViewsWithIds.put(R.id.tv_title_child, 13);
        sViewsWithIds.put(R.id.et_child_name, 14);
        sViewsWithIds.put(R.id.tv_number, 15);
        sViewsWithIds.put(R.id.btn_number, 16);
        sViewsWithIds.put(R.id.btn_confirm, 17);
    }

    public ActivityHomeletterSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[18], the same size sIncludes was built
        // with.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHomeletterSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; its one field, id 0, is layoutLoading,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.setContainedBinding(this.layoutLoading);
        // Clears rootView's tag, then setRootTag tags root with this binding so it can later be
        // looked up from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 flag is replaced by 0x2; either way
                // the value is non-zero and a rebind is pending.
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
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is accepted, nothing is stored and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only fieldId 0 marks this binding dirty with 0x1 and returns true; any other id returns
     * false and schedules nothing.
     */
    private boolean onChangeLayoutLoading(LoadingBinding LayoutLoading, int fieldId) {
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
        // Flags are cleared under the lock first; the only work after that is rebinding
        // layoutLoading.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
