/*
 * Binds the list layout, which has no variables and no observed objects. Its work is finding the
 * views by id and keeping the included loading binding. It also passes invalidation,
 * pending-binding checks, the lifecycle owner and execution on to that included binding.
 * executeBindings only clears the single flag and runs the loading binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityEduInfoListBindingImpl extends ActivityEduInfoListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the included loading binding at 1, and the id-bearing views
        // at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {1},
            new int[] {R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.v_header, 4);
        sViewsWithIds.put(R.id.btn_category, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
    }
    @NonNull
    private final LoadingBinding mboundView1;

    public ActivityEduInfoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEduInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed objects means onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            );
        // The loading binding is kept in a private field because the superclass declares no field
        // for it. setContainedBinding ties its rebinds to this binding.
        this.mboundView1 = (LoadingBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks that a pass is due and nothing more.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included loading binding, which holds its own.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding has nothing of its own to bind, so clearing the flag under the lock is
            // its whole update before the included binding runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
