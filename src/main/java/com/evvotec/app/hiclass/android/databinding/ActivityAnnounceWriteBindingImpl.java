/*
 * Concrete binding for the announce-write layout. A static table gives every view id, and the
 * included loading_full_screen layout, a slot in a 20-entry array. mapBindings fills that array
 * from the inflated tree in one pass, and the private constructor casts each slot into the
 * parent's typed fields. Beyond that, this binding only forwards invalidation, pending checks, the
 * lifecycle owner and execution to the included loading binding. A dirty flag, read and written
 * while synchronized on this, records whether a rebind is pending.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityAnnounceWriteBindingImpl extends ActivityAnnounceWriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots are used: 0 is the root, 1 the included layout, and 2 to 19 the views
        // listed below. This count must match the 20 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Declares that the view in slot 0 includes loading_full_screen and that its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"loading_full_screen"},
            new int[] {1},
            new int[] {R.layout.loading_full_screen});
        // Maps each view id to its slot. For example, R.id.cb_teacher lands in slot 10, which the
        // constructor passes as the cbTeacher argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_toolbar_cancel, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.btn_toolbar_class, 5);
        sViewsWithIds.put(R.id.btn_toolbar_done, 6);
        sViewsWithIds.put(R.id.sv_scroller, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.v_header, 9);
        sViewsWithIds.put(R.id.cb_teacher, 10);
        sViewsWithIds.put(R.id.cb_parent, 11);
        sViewsWithIds.put(R.id.cb_student, 12);
        sViewsWithIds.put(R.id.btn_change_date, 13);
        sViewsWithIds.put(R.id.cb_must_read, 14);
        sViewsWithIds.put(R.id.et_contents, 15);
        sViewsWithIds.put(R.id.rv_attach, 16);
        sViewsWithIds.put(R.id.v_footer, 17);
        sViewsWithIds.put(R.id.btn_doc, 18);
        sViewsWithIds.put(R.id.btn_photo_video, 19);
    }
    // included loading overlay layout
    @NonNull
    private final com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding mboundView0;

    public ActivityAnnounceWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAnnounceWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: btnChangeDate
        // comes first but reads slot 13. Pointing an argument at a different slot still compiles,
        // but it either throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Registering the included binding as contained makes this binding its parent, so rebinds
        // requested through this binding also cover the loading overlay.
        this.mboundView0 = (com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Clears the layout tag on the root view; setRootTag then stores this binding on root so
        // that later lookups on that view return it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. While it is set, hasPendingBindings reports true,
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is checked under its lock, and the included binding is
            // checked after that lock is released, so the two locks are never held together.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same owner, so anything it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observed field that could report a change, so this
        // always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the work starts, so an invalidation that arrives during
            // execution sets it again and schedules another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work right away, inside this
        // binding's pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
