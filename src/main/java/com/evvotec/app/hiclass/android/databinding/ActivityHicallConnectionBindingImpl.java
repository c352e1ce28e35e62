/*
 * Concrete binding for the hicall connection layout, with five binding slots: the root
 * FrameLayout, two containers and two included bindings. The static block records which container
 * holds which include; mapBindings walks the root view and fills an Object[] that the private
 * constructor casts into the parent's fields. mDirtyFlags is a bitmask guarded by
 * synchronized(this): 0x1 marks a ringing change, 0x2 a calling change and 0x4 a full invalidate.
 * invalidateAll sets it, onFieldChange ORs in bits, and executeBindings clears it and forwards to
 * both included bindings, since this layout binds nothing of its own.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.BR;

public class ActivityHicallConnectionBindingImpl extends ActivityHicallConnectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for five slots: index 0 is the root FrameLayout, 1 and 2 the containers, 3 and 4
        // the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view at index 1 contains include "layout_voip_calling", whose binding goes into slot
        // 3; the next call puts "layout_voip_ringing" from index 2 into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_voip_calling"},
            new int[] {3},
            new int[] {com.evvotec.app.hiclass.android.R.layout.layout_voip_calling});
        sIncludes.setIncludes(2, 
            new String[] {"layout_voip_ringing"},
            new int[] {4},
            new int[] {com.evvotec.app.hiclass.android.R.layout.layout_voip_ringing});
        // With no id map, mapBindings finds views only through their tags and the includes above.
        sViewsWithIds = null;
    }
    /**
     * Starts as -1L, with every bit set, until invalidateAll in the constructor replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityHicallConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHicallConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two localFieldId cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.evvotec.app.hiclass.android.databinding.LayoutVoipCallingBinding) bindings[3]
            , (com.evvotec.app.hiclass.android.databinding.LayoutVoipRingingBinding) bindings[4]
            );
        // Clears the tags used to locate these views while mapping.
        this.containerVoipCalling.setTag(null);
        this.containerVoipRinging.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.layoutVoipCalling);
        setContainedBinding(this.layoutVoipRinging);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on that view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit 0x4 already covers the
                // per-include bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // The included bindings must be invalidated themselves, because executeBindings here only
        // forwards to them.
        layoutVoipCalling.invalidateAll();
        layoutVoipRinging.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending; otherwise the answer comes from the two
            // included bindings, which are checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutVoipCalling.hasPendingBindings()) {
            return true;
        }
        if (layoutVoipRinging.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that observers in both included layouts follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutVoipCalling.setLifecycleOwner(lifecycleOwner);
        layoutVoipRinging.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the ringing binding and 1 the calling binding; any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutVoipRinging((com.evvotec.app.hiclass.android.databinding.LayoutVoipRingingBinding) object, fieldId);
            case 1 :
                return onChangeLayoutVoipCalling((com.evvotec.app.hiclass.android.databinding.LayoutVoipCallingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutVoipRinging(com.evvotec.app.hiclass.android.databinding.LayoutVoipRingingBinding LayoutVoipRinging, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change counts; for example, such a change from the ringing binding
            // ORs in 0x1 and returns true, while any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutVoipCalling(com.evvotec.app.hiclass.android.databinding.LayoutVoipCallingBinding LayoutVoipCalling, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during execution
            // sets its bits again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutVoipCalling);
        executeBindingsOn(layoutVoipRinging);
    }
    @Override
    public  boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

}
