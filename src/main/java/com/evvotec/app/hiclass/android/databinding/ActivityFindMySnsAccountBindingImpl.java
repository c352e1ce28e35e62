/*
 * Builds the find-my-SNS-account binding from a root view. A static table gives each view with an
 * id, and the included toolbar, a slot in the Object array that mapBindings fills. The private
 * constructor then casts those slots into the parent's final fields. The layout declares no
 * variables or expressions, so after construction the binding only keeps a dirty bitmask and
 * forwards invalidation, lifecycle owner, pending checks and execution to the toolbar binding.
 * Toolbar changes set bit 0x1, invalidateAll sets bit 0x2, and executeBindings clears both.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFindMySnsAccountBindingImpl extends ActivityFindMySnsAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: slot 0 for the root ConstraintLayout, slot 1 for the toolbar include named
        // here, and slots 2 through 13 for the twelve ids put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar});
        // Each put pairs a view id with a slot, and the constructor reads the same indices.
        // Changing one side alone casts the wrong view: et_phone is slot 3, and bindings[3]
        // becomes etPhone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_find_my_sns_account_guide, 2);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.et_phone, 3);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_req_cert_number, 4);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_err_msg, 5);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_input_auth_number_guide, 6);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.et_cert_number, 7);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_timer, 8);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_cert_number_confirm, 9);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_err_msg2, 10);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cl_reprompt_message, 11);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_description_1, 12);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_customer_center, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFindMySnsAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFindMySnsAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, index 0, which onFieldChange maps to
        // the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it; setRootTag below then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        // Makes the toolbar a child of this binding, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; that change is still
                // covered because the toolbar is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first; the toolbar is asked only when
            // they are all zero.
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
        // Slot 0 is the only observed slot; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and returns true, which tells the base class a rebind is
            // needed; any other field id is ignored.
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
            // Flags are cleared before the toolbar runs, so a toolbar change reported during that
            // run sets 0x1 again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
