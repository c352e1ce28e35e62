/*
 * Builds the concrete binding for activity_signout_2 by mapping the inflated tree into an 18-slot
 * array and unpacking it into the parent's fields. It keeps the included toolbar binding in step
 * with its own state. The public constructor gets the array from mapBindings using the static
 * include and id tables, and the private constructor casts each slot to its field. Invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to the toolbar binding.
 * mDirtyFlags tracks this binding's own state, and because there are no variables, executeBindings
 * only clears it and runs the toolbar.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

public class ActivitySignout2BindingImpl extends ActivitySignout2Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: slot 0 is the root, slot 1 the toolbar, and slots 2 to 17 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Inside the root at slot 0, the include tagged "toolbar" is stored in slot 1 and inflated
        // from the toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar});
        // Maps each view id to its slot. Changing a slot here also requires changing the matching
        // cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_terms_1, 2);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_terms_2, 3);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_terms_3, 4);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_terms_4, 5);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.sv_scroller, 6);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.layout_checklist, 7);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_title, 8);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cb_q1, 9);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cb_q2, 10);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cb_q3, 11);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cb_q4, 12);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cb_q5, 13);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cb_q6, 14);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.sv_message, 15);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.et_message, 16);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_confirm, 17);
    }

    public ActivitySignout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySignout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the public rootView field. This differs from
        // ActivitySignatureBindingImpl, which keeps its root in a private field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag the layout used to mark the root for mapping, since rootView now holds it
        // directly.
        this.rootView.setTag(null);
        // Makes this binding the toolbar's container, so rebinds the toolbar requests go through
        // here.
        setContainedBinding(this.toolbar);
        // Tags the root so DataBindingUtil lookups on the same view return this instance.
        setRootTag(root);
        // Comes after every field is assigned, because it calls into toolbar and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. It keeps hasPendingBindings true until
                // executeBindings resets the flags.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so it also binds on the next pass.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled. Other ids return false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 stands for a change to the whole object and sets flag 0. Other property ids
        // return false and are ignored.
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
        // Resets every flag, then runs the toolbar's pending bindings. The layout has no
        // expressions of its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
