/*
 * Binds a single string into tvNumber of the completed layout using a two-bit mask of pending
 * changes. setSafetyNumber sets bit 0x1 and invalidateAll sets bit 0x2, each under the object's
 * lock and followed by a rebind request; executeBindings copies and clears the mask, then writes
 * the text when either bit is present. There are no included layouts or observed children, so
 * onFieldChange always reports no change.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityCompleted050BindingImpl extends ActivityCompleted050Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // The guide and confirm views are found by id into slots 2 and 3; tvNumber in slot 1 is
        // found by its tag and the root sits in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_guide, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityCompleted050BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCompleted050BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // The tag on tvNumber only served to locate it and is cleared once the field holds it.
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-refresh bit, which the 0x3
                // check includes.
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
        boolean variableSet = true;
        // Matches the id passed to notifyPropertyChanged; any other id returns false.
        if (111 == variableId) {
            setSafetyNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSafetyNumber(@Nullable String SafetyNumber) {
        this.mSafetyNumber = SafetyNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a set made during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String safetyNumber = mSafetyNumber;
        // Bit 0x1 or the full refresh 0x2 triggers the write; setSafetyNumber(null) sets 0x1, and
        // null is passed on unchanged to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, safetyNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): safetyNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
