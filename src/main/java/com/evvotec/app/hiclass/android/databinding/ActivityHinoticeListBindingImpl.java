/*
 * Binds a layout whose view tree holds an included toolbar binding, an included loading_second
 * binding, a SwipeRefreshLayout and a RecyclerView, and passes invalidation, lifecycle and
 * execution on to the two included bindings. The static tables tell mapBindings which slot each
 * view or included binding lands in, and the private constructor casts those slots into the base
 * fields. A change in an included binding reaches onFieldChange and sets a bit in mDirtyFlags.
 * executeBindings then clears the bits and runs both included bindings. Construction ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityHinoticeListBindingImpl extends ActivityHinoticeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root ConstraintLayout, 1 a second tagged ConstraintLayout, 2
        // and 3 the included bindings, and 4 and 5 the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout is included inside the view in slot 0, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // loading_second is included inside the ConstraintLayout in slot 1, and its binding goes
        // to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"loading_second"},
            new int[] {3},
            new int[] {R.layout.loading_second});
        // Views that carry only an id are mapped here; for example R.id.rv_list resolves to slot
        // 5, which the constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag bits: 0x1 loadingSecond, 0x2 toolbar, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHinoticeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-element array using the tables above; the
        // private constructor then reads the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHinoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two ids handled in onFieldChange: 0 for
        // loadingSecond and 1 for toolbar.
        super(bindingComponent, root, 2
            , (com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[2]
            );
        // Links the included binding to this one as its container; the same is done for toolbar
        // below.
        setContainedBinding(this.loadingSecond);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers once the views have been mapped.
        this.mboundView0.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);

        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing collapses any single-change bits into the
                // full-rebind bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately
        // before the rebind is requested.
        toolbar.invalidateAll();
        loadingSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock, and the included bindings are
            // asked outside it; pending work in any one of them makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, since this class has no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids fall through and return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingSecond((com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingSecond(com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding LoadingSecond, int fieldId) {
        // Only field id 0 from the included binding sets bit 0x1; any other id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the included bindings run, so a change
            // that arrives during execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingSecond);
    }
}
