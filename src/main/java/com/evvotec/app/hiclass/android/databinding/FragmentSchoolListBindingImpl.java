/*
 * Binds a school list screen to a SchoolSearchViewModel: a root frame holding a swipe-refresh
 * list, an empty-state text and an included loading layout. Setting the model, a change in either
 * of its two observables, or a change in the included binding each sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears those bits under the lock and re-reads only
 * the observables whose bits are set. It then pushes the list into rvList through an adapter
 * function and turns the empty flag into visibility for three views. updateRegistration ties
 * observable slots 1 and 2 to onFieldChange, so later changes come back through it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSchoolListBindingImpl extends FragmentSchoolListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the five entries mapBindings fills. setIncludes(0, ...) records that
        // the root view at index 0 holds the loading_second include, and that its binding is
        // stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loading_second"},
            new int[] {4},
            new int[] {com.evvotec.app.hiclass.android.R.layout.loading_second});
        // No views are looked up by id alone; every bound view is found by its tag or through the
        // include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSchoolListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array, and the private constructor
        // reads it by those same indices, so the two must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 is loadingSecond, 1 is the empty flag and 2 is
        // the list, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Links the included binding to this one so that its rebind requests are handled through
        // this binding.
        setContainedBinding(this.loadingSecond);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed by mapBindings to find the views, so they are cleared once the
        // views are captured.
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Sets the starting dirty state so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 (bit 4) rather than OR-ing it replaces any pending bits. Bit 4
                // sits in all three masks (0x1e, 0x1a and 0x1c), so the next executeBindings runs
                // every branch.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated too, so its own views refresh on the next pass.
        loadingSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // zero.
        if (loadingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id that setDatalist also reports through notifyPropertyChanged. Any other id
        // stores nothing and returns false, so the caller can tell the variable was not accepted.
        if (12 == variableId) {
            setDatalist((com.evvotec.app.hiclass.android.ui.clazz.detail.SchoolSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatalist(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.SchoolSearchViewModel Datalist) {
        this.mDatalist = Datalist;
        synchronized(this) {
            // Bit 3 is in both 0x1a and 0x1c, so a new model makes executeBindings re-read both
            // the empty flag and the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to the included binding. An
        // unknown slot sets no bit and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingSecond((com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) object, fieldId);
            case 1 :
                return onChangeDatalistMObsListDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDatalistMObsListData((androidx.databinding.ObservableField<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SchoolReadModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingSecond(com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding LoadingSecond, int fieldId) {
        // Bit 0 is in none of the masks in executeBindings. A change here only leads to the
        // unconditional executeBindingsOn(loadingSecond) at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatalistMObsListDataEmpty(androidx.databinding.ObservableBoolean DatalistMObsListDataEmpty, int fieldId) {
        // Bit 1 is in 0x1a, so only the empty flag and the three visibilities are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatalistMObsListData(androidx.databinding.ObservableField<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SchoolReadModel>> DatalistMObsListData, int fieldId) {
        // Bit 2 is in 0x1c, so only the list is re-read and handed back to rvList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SchoolReadModel> datalistMObsListData = null;
        androidx.databinding.ObservableBoolean datalistMObsListDataEmpty = null;
        com.evvotec.app.hiclass.android.ui.clazz.detail.SchoolSearchViewModel datalist = mDatalist;
        boolean datalistMObsListDataEmptyBoolean = false;
        androidx.databinding.ObservableField<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SchoolReadModel>> datalistMObsListData1 = null;
        int datalistMObsListDataEmptyViewGONEViewVISIBLE = 0;
        int datalistMObsListDataEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                // With a null model the observable stays null and the empty flag defaults to
                // false.
                if (datalist != null) {
                    // read datalist.mObsListDataEmpty
                    datalistMObsListDataEmpty = datalist.getM_obsListDataEmpty();
                }
                // Moves the slot 1 listener onto the current observable, or drops it when the
                // observable is null, so an old model's flag stops causing rebinds.
                updateRegistration(1, datalistMObsListDataEmpty);


                if (datalistMObsListDataEmpty != null) {
                    // read datalist.mObsListDataEmpty.get()
                    datalistMObsListDataEmptyBoolean = datalistMObsListDataEmpty.get();
                }
            // Bits 5 to 8 record which branch of the ternaries was taken. They are set only in the
            // local copy, never in mDirtyFlags.
            if((dirtyFlags & 0x1aL) != 0) {
                if(datalistMObsListDataEmptyBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read datalistMObsListDataEmpty ? View.GONE : View.VISIBLE
                datalistMObsListDataEmptyViewGONEViewVISIBLE = ((datalistMObsListDataEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read datalistMObsListDataEmpty ? View.VISIBLE : View.GONE
                datalistMObsListDataEmptyViewVISIBLEViewGONE = ((datalistMObsListDataEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (datalist != null) {
                    // read datalist.mObsListData
                    datalistMObsListData1 = datalist.getM_obsListData();
                }
                // Same as slot 1: the listener follows whichever list field the current model
                // holds, or is dropped when it is null.
                updateRegistration(2, datalistMObsListData1);


                if (datalistMObsListData1 != null) {
                    // read datalist.mObsListData.get()
                    datalistMObsListData = datalistMObsListData1.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list may be null when the model or its field is null, and it is passed on as is.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setClassSearchSchoolClassItems(this.rvList, datalistMObsListData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Worked case: when the empty flag is true, rvList and swipeRefresh become GONE and
            // tvEmpty becomes VISIBLE. When it is false, or the model is null, the reverse holds.
            this.rvList.setVisibility(datalistMObsListDataEmptyViewGONEViewVISIBLE);
            this.swipeRefresh.setVisibility(datalistMObsListDataEmptyViewGONEViewVISIBLE);
            this.tvEmpty.setVisibility(datalistMObsListDataEmptyViewVISIBLEViewGONE);
        }
        // Runs on every pass, whatever bits were set, so the included layout stays current.
        executeBindingsOn(loadingSecond);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingSecond
        flag 1 (0x2L): datalist.mObsListDataEmpty
        flag 2 (0x4L): datalist.mObsListData
        flag 3 (0x8L): datalist
        flag 4 (0x10L): null
        flag 5 (0x20L): datalist.mObsListDataEmpty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): datalist.mObsListDataEmpty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): datalist.mObsListDataEmpty ? View.VISIBLE : View.GONE
        flag 8 (0x100L): datalist.mObsListDataEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
