/*
 * Connects the activity_webview_common layout to its web view, its container and the included
 * toolbar and loading layouts. The constructor maps the tree into a five-slot array, links both
 * included bindings to this one and keeps slot 0 as the root. There are no variables or observed
 * fields. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are each
 * forwarded in the same order, toolbar first and loading second.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_webview_common. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ActivityWebviewCommonBindingImpl extends ActivityWebviewCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are root 0, toolbar include 1, web view 2, container 3 and loading include 4. That
        // makes five in all, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly under the root (index 0), and each tag name is paired by
        // position with its slot and its layout.
        sIncludes.setIncludes(0,
            new String[] {"toolbar", "loading"},
            new int[] {1, 4},
            new int[] {R.layout.toolbar, R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.web_view_container, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebviewCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[4]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Linking both children means a rebind that either one requests goes through this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each included binding is invalidated along with this one, so the next pass rebinds all
        // three.
        toolbar.invalidateAll();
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
        // Pending work in either child counts as pending for this binding, and it is checked after
        // this binding's own flags.
        if (toolbar.hasPendingBindings()) {
            return true;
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
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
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
        // Child bindings run right after this binding's flags are cleared, and each one runs only
        // if it has pending work.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
