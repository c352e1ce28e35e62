/*
 * Connects the activity_teacher_sns_login layout to its views and to the included loading layout.
 * The constructor maps the inflated tree into a ten-slot array, passes slots 1 to 9 to the parent
 * constructor and keeps slot 0 as the root. The layout has no variables or observed fields. So
 * invalidateAll, hasPendingBindings and executeBindings act on one dirty flag and then on the
 * loading binding, and setLifecycleOwner hands the owner down to it as well.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_teacher_sns_login. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ActivityTeacherSnsLoginBindingImpl extends ActivityTeacherSnsLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are the root at 0, the views with ids at 1 to 8 and the loading include at 9,
        // which matches the count of 10 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include tagged loading under the root (index 0) gets its own binding, stored in slot
        // 9, which the constructor casts to LoadingBinding.
        sIncludes.setIncludes(0,
            new String[] {"loading"},
            new int[] {9},
            new int[] {R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_apple_recently, 2);
        sViewsWithIds.put(R.id.tv_google_recently, 3);
        sViewsWithIds.put(R.id.tv_iscream_recently, 4);
        sViewsWithIds.put(R.id.btn_apple, 5);
        sViewsWithIds.put(R.id.btn_find_account, 6);
        sViewsWithIds.put(R.id.btn_google, 7);
        sViewsWithIds.put(R.id.btn_iscream, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTeacherSnsLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherSnsLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 5 comes
        // first and slot 1 sixth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Links the loading binding to this one, so a rebind it requests is routed through here.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Without the nested invalidateAll, the included loading layout would not be refreshed along
     * with this one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are read and cleared under the lock, so a flag set during the pass asks for a fresh
     * pass. The only work here is running the loading binding's pending bindings right away.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
