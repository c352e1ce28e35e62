/*
 * Pushes the AddressSearchViewModel's observable list and empty flag into the
 * activity_address_search views. The constructor maps the layout into a 10-slot array using the
 * static include and id tables, passes the slots to the parent, and calls invalidateAll so the
 * first pass binds everything. Three things set bits in mDirtyFlags and request a rebind:
 * setDatalist, observable changes reported through onFieldChange, and invalidateAll.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. The nested loading binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.BR;
import com.evvotec.app.hiclass.android.R;

@SuppressWarnings("unchecked")
public class ActivityAddressSearchBindingImpl extends ActivityAddressSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. Slots 0 to 3 are the bound views, slot 4 is the root of the
        // included loading_second layout, and slots 5 to 9 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 1, the FrameLayout kept as mboundView1, and its binding is
        // stored at slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"loading_second"},
            new int[] {4},
            new int[] {R.layout.loading_second});
        // Maps views that have an id but no bound expression to the slots the constructor casts
        // from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.btn_toolbar_search_delete, 7);
        sViewsWithIds.put(R.id.btn_toolbar_cancel, 8);
        sViewsWithIds.put(R.id.swipe_refresh, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityAddressSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddressSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 is loadingSecond, 1 is the empty flag and 2 is
        // the list field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the include as a child, so changes inside it arrive here as local field 0.
        setContainedBinding(this.loadingSecond);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        this.rvList.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Forces a full first pass; until this runs, mDirtyFlags starts with every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10). That bit is inside every mask tested in executeBindings
                // (0x1e, 0x1a and 0x1c), so every expression is recomputed.
                mDirtyFlags = 0x10L;
        }
        loadingSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also returns true while the included binding has pending work, so the answer covers
            // both layouts.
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
        // 12 is the property id for datalist, the same id that setDatalist passes to
        // notifyPropertyChanged; any other id is reported as not set.
        if (12 == variableId) {
            setDatalist((com.evvotec.app.hiclass.android.ui.clazz.detail.AddressSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDatalist(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.AddressSearchViewModel Datalist) {
        this.mDatalist = Datalist;
        synchronized(this) {
            // Flag 3 (0x8) lies in both 0x1a and 0x1c, so a new view model refreshes both the list
            // contents and the two visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include binds against the same lifecycle owner as this binding.
        loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a true result means dirty
        // bits were set for that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingSecond((com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) object, fieldId);
            case 1 :
                return onChangeDatalistMObsListDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDatalistMObsListData((androidx.databinding.ObservableField<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.Juso>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingSecond(com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding LoadingSecond, int fieldId) {
        // Only the catch-all property id marks the slot dirty; a notification for any specific
        // property id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatalistMObsListDataEmpty(androidx.databinding.ObservableBoolean DatalistMObsListDataEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatalistMObsListData(androidx.databinding.ObservableField<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.Juso>> DatalistMObsListData, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int datalistMObsListDataEmptyViewGONEVISIBLE = 0;
        androidx.databinding.ObservableBoolean datalistMObsListDataEmpty = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.Juso>> datalistMObsListData = null;
        boolean datalistMObsListDataEmptyGet = false;
        int datalistMObsListDataEmptyViewVISIBLEGONE = 0;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.Juso> datalistMObsListDataGet = null;
        com.evvotec.app.hiclass.android.ui.clazz.detail.AddressSearchViewModel datalist = mDatalist;

        // 0x1e covers flags 1 to 4; if only flag 0 (loadingSecond) is set, every read here is
        // skipped and only the include is executed below.
        if ((dirtyFlags & 0x1eL) != 0) {


                // 0x1a means invalidateAll, a new datalist or a change to the empty flag. If only
                // the list field changed (0x4), this block is skipped and both visibilities stay
                // as they were.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (datalist != null) {
                        // read datalist.mObsListDataEmpty
                        datalistMObsListDataEmpty = datalist.getM_obsListDataEmpty();
                    }
                    // Re-registers slot 1 on the current observable, or on null, so replacing the
                    // view model moves the listener from the old empty flag to the new one.
                    updateRegistration(1, datalistMObsListDataEmpty);

                    if (datalistMObsListDataEmpty != null) {
                        // read datalist.mObsListDataEmpty.get()
                        datalistMObsListDataEmptyGet = datalistMObsListDataEmpty.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(datalistMObsListDataEmptyGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read datalist.mObsListDataEmpty.get() ? View.VISIBLE : View.GONE
                    datalistMObsListDataEmptyViewVISIBLEGONE = ((datalistMObsListDataEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read datalist.mObsListDataEmpty.get() ? View.GONE : View.VISIBLE
                    datalistMObsListDataEmptyViewGONEVISIBLE = ((datalistMObsListDataEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // 0x1c means invalidateAll, a new datalist or a change to the list field.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (datalist != null) {
                            // read datalist.mObsListData
                            datalistMObsListData = datalist.getM_obsListData();
                        }
                        // Re-registers slot 2 in the same way, so the listener follows the list
                        // field of the current view model.
                        updateRegistration(2, datalistMObsListData);

                        if (datalistMObsListData != null) {
                            // read datalist.mObsListData.get()
                            datalistMObsListDataGet = datalistMObsListData.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null whenever the view model, its list field or the list itself is null.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setAddressItems(this.rvList, datalistMObsListDataGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The two visibilities are opposites. When the empty flag is true, the list is GONE
            // and tvEmpty is VISIBLE; when it is false or there is no view model, the list shows
            // and tvEmpty is GONE.
            this.rvList.setVisibility(datalistMObsListDataEmptyViewGONEVISIBLE);
            this.tvEmpty.setVisibility(datalistMObsListDataEmptyViewVISIBLEGONE);
        }
        // Runs the include's pending bindings after this layout's own, on every pass.
        executeBindingsOn(loadingSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingSecond
        flag 1 (0x2L): datalist.mObsListDataEmpty
        flag 2 (0x4L): datalist.mObsListData
        flag 3 (0x8L): datalist
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): datalist.mObsListDataEmpty.get() is false
        flag 6 (0x40L): datalist.mObsListDataEmpty.get() is true
        flag 7 (0x80L): datalist.mObsListDataEmpty.get() is false
        flag 8 (0x100L): datalist.mObsListDataEmpty.get() is true
    flag mapping end*/
}
