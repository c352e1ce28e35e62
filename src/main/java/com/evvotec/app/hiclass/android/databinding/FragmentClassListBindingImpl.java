/*
 * Binds a class-list screen to a ClassListViewModel: it resolves the root FrameLayout, a
 * RecyclerView, a SwipeRefreshLayout, an empty-state TextView and an included loading layout, then
 * keeps them in step with the model's list and its empty flag. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits under the lock, and applies only the view updates whose bits are set. Reading the
 * model also subscribes to its observables through updateRegistration, so later changes come back
 * through onFieldChange into the same flag-then-rebind cycle.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentClassListBindingImpl extends FragmentClassListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped. The root, slot 0, includes the loading_second layout, and that
        // layout's binding lands in slot 4 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loading_second"},
            new int[] {4},
            new int[] {com.evvotec.app.hiclass.android.R.layout.loading_second});
        // No id-to-slot table is given, so mapBindings fills the slots from the includes and the
        // layout's own binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentClassListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of length 5 whose indexes match
        // the casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentClassListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching onFieldChange ids 0 to 2: the
        // loading binding, the empty flag and the list field.
        super(bindingComponent, root, 3
            , (com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Marking the included binding as contained ties its rebinding to this binding, so the two
        // refresh together.
        setContainedBinding(this.loadingSecond);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass apply every view update, even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which falls inside both the 0x1a and the 0x1c masks, so the next
                // pass recomputes visibility and the list from scratch. Assigning rather than
                // OR-ing drops flag 0, but the included binding is invalidated separately on the
                // next line.
                mDirtyFlags = 0x10L;
        }
        loadingSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if this binding has dirty bits or the included loading
            // binding does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "datalist" variable
        if (12 == variableId) {
            setDatalist((com.evvotec.app.hiclass.android.ui.clazz.detail.ClassListViewModel) variable);
        }
        else {
            // Any id other than 12 returns false, which tells the caller that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 3 (0x8), which falls in both masks, so visibility and the list are both refreshed.
     * Passing null is allowed: the next pass then sees no empty flag, shows the list and swipe
     * layout, hides the empty text, and hands a null list to the adapter.
     */
    public void setDatalist(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.ClassListViewModel Datalist) {
        this.mDatalist = Datalist;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner, so both bindings observe under
        // one owner.
        loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 1 for the empty flag and 2 for
        // the list field. 0 belongs to the included loading binding. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingSecond((com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) object, fieldId);
            case 1 :
                return onChangeDatalistMObsListDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDatalistMObsListData((androidx.databinding.ObservableField<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.ClazzReadModel>>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeLoadingSecond(com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding LoadingSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside the 0x1e mask, so a change in the loading binding triggers a
                    // pass that reads no model values and only executes the included binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatalistMObsListDataEmpty(androidx.databinding.ObservableBoolean DatalistMObsListDataEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in the 0x1a mask, so a change to the empty flag refreshes
                    // visibility without passing the list to the adapter again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatalistMObsListData(androidx.databinding.ObservableField<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.ClazzReadModel>> DatalistMObsListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies only in the 0x1c mask, so a new list reaches the adapter without
                    // touching visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and then zeroing under the lock means that a change arriving during this
        // pass sets fresh bits and schedules another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.clazz.detail.ClassListViewModel datalist = mDatalist;
        int datalistMObsListDataEmptyViewGONEViewVISIBLE = 0;
        int datalistMObsListDataEmptyViewVISIBLEViewGONE = 0;
        boolean datalistMObsListDataEmptyGet = false;
        androidx.databinding.ObservableBoolean datalistMObsListDataEmpty = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.ClazzReadModel> datalistMObsListDataGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.ClazzReadModel>> datalistMObsListData = null;

        // 0x1e covers flags 1 to 4. If flag 0 is the only bit set, all model reads are skipped.
        if ((dirtyFlags & 0x1eL) != 0) {


                // 0x1a is flags 1, 3 and 4: the empty flag, the model itself, or a full
                // invalidation.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (datalist != null) {
                            // read datalist.mObsListDataEmpty
                            datalistMObsListDataEmpty = datalist.getM_obsListDataEmpty();
                        }
                        // Registering id 1 even with a null value moves the listener to the
                        // current observable, dropping any observable held by an earlier model.
                        updateRegistration(1, datalistMObsListDataEmpty);

                        if (datalistMObsListDataEmpty != null) {
                            // read datalist.mObsListDataEmpty.get()
                            datalistMObsListDataEmptyGet = datalistMObsListDataEmpty.get();
                        }

                        // If the flag is true, the list and swipe layout become GONE and the empty
                        // text VISIBLE. If it is false, or there is no model or no observable, the
                        // reverse applies.
                        if(datalistMObsListDataEmptyGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }


                        // read datalist.mObsListDataEmpty.get() ? View.GONE : View.VISIBLE
                        datalistMObsListDataEmptyViewGONEViewVISIBLE = ((datalistMObsListDataEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read datalist.mObsListDataEmpty.get() ? View.VISIBLE : View.GONE
                        datalistMObsListDataEmptyViewVISIBLEViewGONE = ((datalistMObsListDataEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1c is flags 2, 3 and 4: the list field, the model itself, or a full
                // invalidation.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (datalist != null) {
                            // read datalist.mObsListData
                            datalistMObsListData = datalist.getM_obsListData();
                        }
                        // As with id 1, this registration tracks whichever list field the current
                        // model holds, or none.
                        updateRegistration(2, datalistMObsListData);

                        if (datalistMObsListData != null) {
                            // read datalist.mObsListData.get()
                            datalistMObsListDataGet = datalistMObsListData.get();
                        }
                }
        }
        // This test matches the inner test that computed the two visibility values, so the views
        // never receive the unset defaults.
        if ((dirtyFlags & 0x1aL) != 0) {

                this.rvList.setVisibility(datalistMObsListDataEmptyViewGONEViewVISIBLE);
                this.swipeRefresh.setVisibility(datalistMObsListDataEmptyViewGONEViewVISIBLE);
                this.tvEmpty.setVisibility(datalistMObsListDataEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list is passed to a binding adapter function for rvList. It is null when there
            // is no model, no field, or no value.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setClassSearchClassItems(this.rvList, datalistMObsListDataGet);
        }
        // The included loading binding runs on every pass, after this layout's own views are
        // updated.
        executeBindingsOn(loadingSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingSecond
        flag 1 (0x2L): datalist.mObsListDataEmpty
        flag 2 (0x4L): datalist.mObsListData
        flag 3 (0x8L): datalist
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of datalist.mObsListDataEmpty.get()
    flag mapping end*/
}
