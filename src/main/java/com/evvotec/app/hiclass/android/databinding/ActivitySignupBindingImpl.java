/*
 * Concrete binding for activity_signup. mapBindings fills 33 slots from the static tables. The
 * constructor casts those slots into the superclass fields, including the ToolbarBinding in slot
 * 1, and registers that toolbar as a contained binding. It declares one local field, which
 * onFieldChange treats as the toolbar. Dirty state uses two bits in mDirtyFlags: 0x1 for a toolbar
 * change and 0x2 for a full invalidation. executeBindings clears both and then runs the toolbar's
 * pending bindings.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivitySignupBindingImpl extends ActivitySignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 33 to match the slot count given to mapBindings; slot 0 is the root and slot 1 is
        // the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar});
        // Maps each view id to its slot, 2 to 32. For example, R.id.btn_complete_2 goes to 27 and
        // R.id.btn_complete to 28, which the constructor passes as btnComplete2 and btnComplete.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.btn_req_cert_number, 4);
        sViewsWithIds.put(R.id.tv_err_msg, 5);
        sViewsWithIds.put(R.id.tv_input_auth_number_guide, 6);
        sViewsWithIds.put(R.id.et_cert_number, 7);
        sViewsWithIds.put(R.id.tv_timer, 8);
        sViewsWithIds.put(R.id.cl_reprompt_message, 9);
        sViewsWithIds.put(R.id.tv_description_1, 10);
        sViewsWithIds.put(R.id.btn_customer_center, 11);
        sViewsWithIds.put(R.id.cl_terms, 12);
        sViewsWithIds.put(R.id.cb_all_check, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.cb_terms, 15);
        sViewsWithIds.put(R.id.tv_terms_prefix, 16);
        sViewsWithIds.put(R.id.tv_terms, 17);
        sViewsWithIds.put(R.id.tv_show_terms, 18);
        sViewsWithIds.put(R.id.cb_terms1, 19);
        sViewsWithIds.put(R.id.tv_terms1_prefix, 20);
        sViewsWithIds.put(R.id.tv_terms1, 21);
        sViewsWithIds.put(R.id.tv_show_terms1, 22);
        sViewsWithIds.put(R.id.cb_event, 23);
        sViewsWithIds.put(R.id.tv_event_prefix, 24);
        sViewsWithIds.put(R.id.tv_event, 25);
        sViewsWithIds.put(R.id.divider2, 26);
        sViewsWithIds.put(R.id.btn_complete_2, 27);
        sViewsWithIds.put(R.id.btn_complete, 28);
        sViewsWithIds.put(R.id.tv_err_msg2, 29);
        sViewsWithIds.put(R.id.ll_cert_number_description, 30);
        sViewsWithIds.put(R.id.iv_arrow, 31);
        sViewsWithIds.put(R.id.ll_cert_number_description_content, 32);
    }
    /**
     * Starts at -1L with every bit set, so the binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 33-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0, the id handled in onFieldChange.
        // Arguments follow superclass parameter order, not slot order; for example, bindings[28]
        // comes first as btnComplete.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[26]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        // Drops the tag mapBindings read on the root; setRootTag then stores this binding there.
        this.rootView.setTag(null);
        // Makes the toolbar a contained binding, so rebinds it requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2 by assignment. Any nonzero value already
                // means pending, and a later toolbar change ORs in 0x1, giving 0x3.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, since executeBindings rebinds it in the same pass.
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
        // A pending toolbar counts even when this binding's own bits are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is answered with true and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the toolbar change, and OR keeps a pending 0x2.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that the change matters and a rebind is wanted.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared under the lock before the toolbar is bound, so a change
            // arriving during the pass sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
