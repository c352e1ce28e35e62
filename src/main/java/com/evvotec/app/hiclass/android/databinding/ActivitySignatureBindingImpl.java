/*
 * Builds the concrete binding for activity_signature by turning the inflated view tree into the
 * fields of ActivitySignatureBinding, and keeps the included toolbar binding in step with it. The
 * public constructor calls mapBindings with the static include and id tables to fill a twelve-slot
 * array, and the private constructor casts each slot into the parent's fields. Invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to the toolbar binding, while
 * mDirtyFlags records whether this binding itself needs a pass. The layout has no variables, so
 * executeBindings only clears the flags and runs the toolbar.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

public class ActivitySignatureBindingImpl extends ActivitySignatureBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the size of the bindings array: slot 0 is the root, slot 1 the toolbar, and slots
        // 2 to 11 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Inside the view at slot 0, the include tagged "toolbar" is placed in slot 1 and inflated
        // from the toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar});
        // Maps each view id to its array slot, so mapBindings can store views that have an id but
        // no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cl_signature, 2);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.signature, 3);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.space, 4);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.divider, 5);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_terms_title_signature, 6);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_terms_content_signature_1, 7);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_terms_content_signature_2, 8);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_terms_content_signature_3, 9);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_terms_content_signature_4, 10);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_apply, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree from root and returns the 12-element array filled according
        // to sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The toolbar binding is local field 0, which matches the
        // case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (com.evvotec.app.hiclass.android.ui.common.signature.SignatureWrapperView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout. The parent has no field for it, so this class keeps
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root for mapping, since the binding now holds a
        // direct reference.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so rebinds it requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        // Tags root with this binding, so a later DataBindingUtil bind or getBinding on the same
        // view returns this instance.
        setRootTag(root);
        // Runs last, once every field is set, because it touches toolbar and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. Setting it makes hasPendingBindings report
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its first pass is not skipped.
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
        // Local field 0 is the toolbar. Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets flag 0 and requests a rebind. Any
        // other property id returns false.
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
            // Clears every flag before running the toolbar's pending bindings. This binding has no
            // expressions of its own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
