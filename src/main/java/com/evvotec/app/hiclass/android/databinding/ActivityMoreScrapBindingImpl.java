/*
 * Concrete binding for activity_more_scrap. It maps the inflated tree into a seven-slot array,
 * passes the typed slots to the parent constructor, and tracks pending work in a dirty bit mask.
 * The toolbar and loading layouts are owned as nested bindings, so invalidation, pending checks,
 * lifecycle owner changes and rebinding are all forwarded to them after this binding handles its
 * own state. Setting Datalist only stores the reference. executeBindings does not read it, so a
 * rebind just clears the mask and runs the two nested bindings.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityMoreScrapBindingImpl extends ActivityMoreScrapBinding {

    /**
     * For each slot, records which layouts are included inside it. Root slot 0 contains the
     * toolbar, whose binding goes in slot 2, and slot 1 (the FrameLayout) contains loading_second,
     * placed in slot 3. The capacity of 7 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"loading_second"},
            new int[] {3},
            new int[] {R.layout.loading_second});
        // Maps view ids with no binding expressions to slots 4 to 6, so mapBindings can place them
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoreScrapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-element array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMoreScrapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root LinearLayout, 1 is the FrameLayout, 2 is the toolbar binding,
        // 3 is the loading binding, and 4 to 6 are the views found by id. The field count of 2
        // gives local field ids 0 and 1 to the two nested bindings.
        super(bindingComponent, root, 2
            , (com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Marks loadingSecond as contained by this binding, so its rebinding is driven from this
        // binding's executeBindings.
        setContainedBinding(this.loadingSecond);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find these views, leaving them untagged.
        this.mboundView0.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Schedules the first binding pass as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the one for expressions with no dependencies, and setting it
                // alone forces a full pass. The nested bindings are invalidated directly on the
                // next lines instead of through bits 0x1 and 0x2.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        loadingSecond.invalidateAll();
        // Posts one rebind after both nested bindings have been invalidated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this binding's mask; nested bindings are checked outside it.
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
        boolean variableSet = true;
        // 12 is the id this binding uses for Datalist. Any other id returns false to tell the
        // caller the variable does not belong to this layout.
        if (12 == variableId) {
            setDatalist((com.evvotec.app.hiclass.android.ui.more.MoreScrapActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatalist(@Nullable com.evvotec.app.hiclass.android.ui.more.MoreScrapActivity Datalist) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mDatalist = Datalist;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included layouts observe LiveData with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is loadingSecond and local field 1 is toolbar, matching the order of the
        // two observed slots. Any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingSecond((com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingSecond(com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding LoadingSecond, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from the nested binding sets bit 0x1; other ids report
                        // no change.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same rule for the toolbar, which sets bit 0x2.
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
            // The mask is reset before the nested bindings run, so a change raised while they
            // execute sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoadingSecond
        flag 1 (0x2L): Toolbar
        flag 2 (0x4L): Datalist
        flag 3 (0x8L): null
    flag mapping end*/
}
