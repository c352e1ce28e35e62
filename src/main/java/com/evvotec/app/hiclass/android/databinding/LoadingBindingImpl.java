/*
 * Binds the loading layout to its views and accepts no variables. A static id table drives
 * mapBindings, and the constructor chain passes the views it finds to the superclass. A single
 * dirty flag records whether a rebind is pending. invalidateAll, called at the end of
 * construction, sets that flag and requests a rebind. executeBindings later takes and clears it
 * under the object's lock, after which hasPendingBindings reports false.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for loading. Every view it holds is found by id; the root is found by its layout tag.
 */
public class LoadingBindingImpl extends LoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array holds the progress bar, and slot 0 is always the root, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.pb_view_loading, 1);
    }

    public LoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, new View[] {root});
    }
    public LoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The root in bindings[0] is cast to UntouchableFrameLayout and the view in bindings[1] to
        // ProgressBar; if the layout's views have other types, these casts throw
        // ClassCastException.
        super(bindingComponent, roots[0], 0
            , (com.evvotec.app.hiclass.android.ui.common.UntouchableFrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.loading.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns false for every variableId, since no branch accepts one.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
