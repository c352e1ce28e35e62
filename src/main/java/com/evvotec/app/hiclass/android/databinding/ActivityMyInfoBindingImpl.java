/*
 * Concrete binding for activity_my_info: it finds the layout's views once, hands them to the
 * parent constructor, and forwards lifecycle and rebind work to the nested toolbar binding. The
 * two static tables map each view to a slot in the array that mapBindings fills, with slot 0 for
 * the root and slot 1 for the included toolbar. The class declares no variables of its own, so a
 * rebind only clears its dirty flags and then runs the toolbar's binding pass. mDirtyFlags is read
 * and written under synchronized(this).
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array: slot 0 for the root, slot 1 for the toolbar, and
        // the 23 ids below in slots 2 to 24. setIncludes says that inside the view at slot 0, the
        // include tagged toolbar goes in slot 1 using R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Each value is the slot where mapBindings stores the view with that id. The private
        // constructor reads these same slot numbers, so changing only one side would cast the
        // wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile, 2);
        sViewsWithIds.put(R.id.btn_profile, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_parent, 5);
        sViewsWithIds.put(R.id.tv_reg_info, 6);
        sViewsWithIds.put(R.id.tv_expire_date, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.btn_do_change_name, 9);
        sViewsWithIds.put(R.id.tv_invalid_name, 10);
        sViewsWithIds.put(R.id.tv_id_title, 11);
        sViewsWithIds.put(R.id.et_id, 12);
        sViewsWithIds.put(R.id.tv_phone_title, 13);
        sViewsWithIds.put(R.id.tv_phone, 14);
        sViewsWithIds.put(R.id.btn_do_change, 15);
        sViewsWithIds.put(R.id.cl_signature, 16);
        sViewsWithIds.put(R.id.tv_sign_title, 17);
        sViewsWithIds.put(R.id.btn_change_sign, 18);
        sViewsWithIds.put(R.id.cl_user_signature, 19);
        sViewsWithIds.put(R.id.iv_signature, 20);
        sViewsWithIds.put(R.id.cl_approval_signature, 21);
        sViewsWithIds.put(R.id.tv_approval_sign_title, 22);
        sViewsWithIds.put(R.id.btn_change_approval_sign, 23);
        sViewsWithIds.put(R.id.iv_approval_signature, 24);
    }

    public ActivityMyInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 must equal the size given to IncludedLayouts, which is the highest slot
        // read in the private constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, local field id 0, which
        // onFieldChange maps to the toolbar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        // Removes the tag that mapBindings used to find the root. setRootTag then records this
        // binding on root so that a later bind() call finds it.
        this.rootView.setTag(null);
        // Registers the toolbar binding as contained in this one, so that this binding drives the
        // toolbar's rebinds.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so that the first frame, or an executePendingBindings call, runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping below labels null, which means a full rebind. The
                // toolbar is invalidated separately because these flags do not cover its state.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the toolbar counts as pending here, so executePendingBindings on this
        // binding is not skipped while only the toolbar is stale.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and ignores the value, since this layout declares no variables; callers
        // get true even for ids that have no effect.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the toolbar binding observes with the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, meaning the whole toolbar object, sets dirty flag 0x1. Any other field
        // id returns false and marks nothing.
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
            // Both flags are cleared without being read, because no view in this layout depends on
            // them. The only remaining work is the toolbar's own binding pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
