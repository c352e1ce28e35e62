/*
 * Builds the binding for the homework-submit layout. The view tree is mapped into twelve slots,
 * and the root, the ten views found by id and the included full-screen loading binding are passed
 * to the base class. Pending work is tracked in a dirty bitmask. The only observed field is the
 * included loading binding: when it reports a field-0 change its bit is set. executeBindings
 * clears the mask and runs the loading layout's pending bindings. No variables are stored here, so
 * nothing else is bound.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ActivityHomeworkSubmitBindingImpl extends ActivityHomeworkSubmitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the included loading layout, and 2 to 11 the views listed
        // by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"loading_full_screen"},
            new int[] {1},
            new int[] {com.evvotec.app.hiclass.android.R.layout.loading_full_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_toolbar_cancel, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.btn_toolbar_done, 5);
        sViewsWithIds.put(R.id.nsv, 6);
        sViewsWithIds.put(R.id.et_contents, 7);
        sViewsWithIds.put(R.id.rv_attach, 8);
        sViewsWithIds.put(R.id.v_footer, 9);
        sViewsWithIds.put(R.id.btn_doc, 10);
        sViewsWithIds.put(R.id.btn_photo_video, 11);
    }

    public ActivityHomeworkSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHomeworkSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the loading binding, which becomes field 0 in onFieldChange.
        // Each cast's slot index must match sViewsWithIds; a slot holding a different view type
        // fails with ClassCastException during construction.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            );
        setContainedBinding(this.layoutLoading);
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass runs the loading layout's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L lies outside the one mapped bit, so it marks only this binding pending; the
                // child is invalidated on its own next.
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
        // Pending if either this mask or the included loading layout has work.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held: every id reports true and the passed value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the child so its observers use the same owner.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding LayoutLoading, int fieldId) {
        // Only fieldId 0 sets bit 0x1L; the true return lets the base class request a rebind,
        // while other ids return false.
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
            // Cleared before the child runs, so a change that arrives meanwhile stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
    flag mapping end*/
}
