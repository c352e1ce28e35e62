/*
 * Concrete binding for the class-detail search layout, which declares no variables. A static table
 * maps view ids to slots in a 26-element array, and mapBindings fills that array from the root
 * view. The private constructor passes the slots to the parent and keeps slot 1, a LinearLayout,
 * together with five included shimmer-item bindings from slots 2 to 6. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each repeat their work on those five
 * child bindings. The constructor ends with invalidateAll, which calls requestRebind.
 * requestRebind schedules executeBindings, and executeBindings clears the dirty flag and then
 * executes each child binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityClassDetailSearchBindingImpl extends ActivityClassDetailSearchBinding {

    /**
     * Describes the include tags: slot count 26 matches the size passed to mapBindings and the
     * highest slot index, 25.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // All five includes sit inside the view in slot 1, and the three arrays are parallel; for
        // example the third entry uses the item layout and fills slot 4, which the constructor
        // reads as mboundView13.
        sIncludes.setIncludes(1, 
            new String[] {"item_shimmer_class_detail_search_result", "item_shimmer_class_detail_search_result", "item_shimmer_class_detail_search_result", "item_shimmer_class_detail_search_result", "item_shimmer_class_detail_search_result"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.evvotec.app.hiclass.android.R.layout.item_shimmer_class_detail_search_result, 
                com.evvotec.app.hiclass.android.R.layout.item_shimmer_class_detail_search_result, 
                com.evvotec.app.hiclass.android.R.layout.item_shimmer_class_detail_search_result, 
                com.evvotec.app.hiclass.android.R.layout.item_shimmer_class_detail_search_result, 
                com.evvotec.app.hiclass.android.R.layout.item_shimmer_class_detail_search_result});
        // Maps each id-carrying view to its slot, 7 through 25; slot 0 is the root and slots 1 to
        // 6 are the LinearLayout and the includes. Adding an id to the layout needs a new entry
        // here and a larger slot count in both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.toolbar, 7);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_back, 8);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.et_search, 9);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_delete, 10);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_calendar, 11);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_search, 12);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.rv_search_type, 13);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.rv_subscribe_user, 14);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cl_empty, 15);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cl_result, 16);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cl_header, 17);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cb_sort, 18);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_search_post_type, 19);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_search_filter, 20);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.rv_result, 21);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.shimmer, 22);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cl_result_empty, 23);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_thumb, 24);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_empty, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.evvotec.app.hiclass.android.databinding.ItemShimmerClassDetailSearchResultBinding mboundView11;
    @NonNull
    private final com.evvotec.app.hiclass.android.databinding.ItemShimmerClassDetailSearchResultBinding mboundView12;
    @NonNull
    private final com.evvotec.app.hiclass.android.databinding.ItemShimmerClassDetailSearchResultBinding mboundView13;
    @NonNull
    private final com.evvotec.app.hiclass.android.databinding.ItemShimmerClassDetailSearchResultBinding mboundView14;
    @NonNull
    private final com.evvotec.app.hiclass.android.databinding.ItemShimmerClassDetailSearchResultBinding mboundView15;

    /**
     * Starts with every bit set, so a binding counts as pending even before invalidateAll runs;
     * this class afterwards only ever sets the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityClassDetailSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Lets mapBindings walk the root view and place each view or included binding into its
        // slot before the private constructor reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityClassDetailSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never consulted for this binding. The
        // slots map to parameters by position, for example bindings[12] becomes btnSearch,
        // bindings[20] btnSearchFilter and bindings[0] clRoot.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // Clears the tag on the root layout and, below, on the LinearLayout once mapBindings has
        // placed them, so app code finds those tags empty.
        this.clRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.evvotec.app.hiclass.android.databinding.ItemShimmerClassDetailSearchResultBinding) bindings[2];
        // Makes this binding the container of the child, so a rebind the child requests is routed
        // through this binding's schedule. The same is done for each of the five includes.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.evvotec.app.hiclass.android.databinding.ItemShimmerClassDetailSearchResultBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.evvotec.app.hiclass.android.databinding.ItemShimmerClassDetailSearchResultBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.evvotec.app.hiclass.android.databinding.ItemShimmerClassDetailSearchResultBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.evvotec.app.hiclass.android.databinding.ItemShimmerClassDetailSearchResultBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        // Associates the root view with this binding, so later lookups of the binding from the
        // same root can find it.
        setRootTag(root);
        // Marks everything dirty at construction, so the first scheduled pass executes all five
        // child bindings.
        invalidateAll();
    }

    /**
     * Sets the own flag and invalidates the children before requesting a rebind, so one scheduled
     * pass covers both this binding and the five children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when its own flag is non-zero, or else when any child has work pending; only
     * the own flag is read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so that each included layout observes with the same lifecycle as its
     * parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observed fields are registered, since the count is 0, so no change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no variables: any id and value are accepted and reported as set, and nothing
     * is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Clears the flag under the lock before the work starts, so a change that arrives during the
     * pass sets the flag again instead of being lost. The children are then executed in slot
     * order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
}
