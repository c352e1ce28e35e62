/*
 * Concrete binding for activity_signout. Static tables tell mapBindings which layout ids go into
 * which of 18 slots. The constructor hands those slots to the superclass and keeps the included
 * toolbar binding from slot 1 as a child. The layout has no variables or observed fields, so
 * binding work is only bookkeeping: one dirty bit is set by invalidateAll and cleared by
 * executeBindings, which then runs the toolbar binding's pending work.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivitySignoutBindingImpl extends ActivitySignoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 18 to match the slot count passed to mapBindings; slot 0 is the root
        // ConstraintLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root, in slot 0, holds one include tagged toolbar, and its ToolbarBinding is placed
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar});
        // Maps view ids to slots 2 to 17. For example, R.id.btn_confirm goes to slot 17, which the
        // constructor casts to Button for btnConfirm.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_terms_1, 2);
        sViewsWithIds.put(R.id.tv_terms_2, 3);
        sViewsWithIds.put(R.id.tv_terms_3, 4);
        sViewsWithIds.put(R.id.tv_terms_4, 5);
        sViewsWithIds.put(R.id.sv_scroller, 6);
        sViewsWithIds.put(R.id.layout_checklist, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.cb_q1, 9);
        sViewsWithIds.put(R.id.cb_q2, 10);
        sViewsWithIds.put(R.id.cb_q3, 11);
        sViewsWithIds.put(R.id.cb_q4, 12);
        sViewsWithIds.put(R.id.cb_q5, 13);
        sViewsWithIds.put(R.id.cb_q6, 14);
        sViewsWithIds.put(R.id.sv_message, 15);
        sViewsWithIds.put(R.id.et_message, 16);
        sViewsWithIds.put(R.id.btn_confirm, 17);
    }
    /**
     * -1L has every bit set, so a new binding reports pending bindings from the start.
     */
    private long mDirtyFlags = -1L;
    /**
     * Held here because ActivitySignoutBinding has no field for the included toolbar, so callers
     * cannot reach it through the superclass.
     */
    @NonNull
    private final com.evvotec.app.hiclass.android.databinding.ToolbarBinding mboundView0;

    public ActivitySignoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySignoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each slot is cast to its superclass
        // parameter type, so a slot holding another view type throws ClassCastException here.
        super(bindingComponent, root, 0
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
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[1];
        // Registers the toolbar as a contained binding, so rebinds it requests are routed through
        // this binding.
        setContainedBinding(this.mboundView0);
        // Clears the tag that mapBindings read on the root; setRootTag then stores this binding on
        // the root for later bind calls.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, because executeBindings rebinds it in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts even when this binding's own flag is clear.
        if (mboundView0.hasPendingBindings()) {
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
        // The toolbar gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs, so an invalidation during
            // the pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}
