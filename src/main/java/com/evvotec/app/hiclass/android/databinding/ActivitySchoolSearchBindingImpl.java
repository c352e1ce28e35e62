/*
 * Connects the school search screen to a SchoolSearchViewModel. Setting the model marks it dirty,
 * and executeBindings then reads its empty flag and its list and registers both observables in
 * slots 1 and 2. It then shows either the empty panel or the list and hands the list to the list
 * adapter. A change from either observable arrives through onFieldChange, sets its own dirty bit
 * and triggers another pass. The included loading layout is invalidated, checked for pending work,
 * executed and given the lifecycle owner together with this binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

@SuppressLint("RestrictedApi")
public class ActivitySchoolSearchBindingImpl extends ActivitySchoolSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the frame holding the include, 2 the list, 3 the empty
        // panel, 4 the loading include, and 5 to 11 the id-only views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The loading_second include sits under view 1, the FrameLayout kept as mboundView1, not
        // under the root.
        sIncludes.setIncludes(1, 
            new String[] {"loading_second"},
            new int[] {4},
            new int[] {com.evvotec.app.hiclass.android.R.layout.loading_second});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.btn_toolbar_search_delete, 7);
        sViewsWithIds.put(R.id.btn_toolbar_search, 8);
        sViewsWithIds.put(R.id.swipe_refresh, 9);
        sViewsWithIds.put(R.id.tv_empty, 10);
        sViewsWithIds.put(R.id.btn_request_new_school, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivitySchoolSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into the 12-element array that the private constructor's casts
        // index into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 is the loading include, 1 the empty flag and 2
        // the list field, matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.clEmpty.setTag(null);
        setContainedBinding(this.loadingSecond);
        // The frame has no public field; it is kept here so its mapping tag can be cleared.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit after every field is assigned, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of both masks, 0x1a and 0x1c.
                mDirtyFlags = 0x10L;
        }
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
        if (loadingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable id is the generated BR value
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 12 is accepted; any other id returns false.
        boolean variableSet = true;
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
        // Bit 0x8 is in both masks, so a new model re-reads both observables and moves both
        // registrations to it.
        this.mDatalist = Datalist;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the loading include the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 sets bit 0x2 and slot 2 sets bit 0x4. Returning true asks the base class to
        // rebind.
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatalistMObsListDataEmpty(androidx.databinding.ObservableBoolean DatalistMObsListDataEmpty, int fieldId) {
        // fieldId 0 is how a changed value of the observable arrives.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatalistMObsListData(androidx.databinding.ObservableField<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SchoolReadModel>> DatalistMObsListData, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean datalistMObsListDataEmpty = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SchoolReadModel> datalistMObsListDataJavaUtilArrayListValue0 = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SchoolReadModel>> datalistMObsListData = null;
        int datalistMObsListDataEmptyInt8Int0 = 0;
        int datalistMObsListDataEmptyInt0Int8 = 0;
        com.evvotec.app.hiclass.android.ui.clazz.detail.SchoolSearchViewModel datalist = mDatalist;
        boolean datalistMObsListDataEmptyInv = false;
        boolean datalistMObsListDataEmpty1 = false;

        // 0x1e is the union of the visibility mask 0x1a and the list mask 0x1c, so either kind of
        // change enters this block.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {

                if (datalist != null) {
                    // read datalist.mObsListDataEmpty
                    datalistMObsListDataEmpty = datalist.getM_obsListDataEmpty();
                }
                // Registering even a null value drops the observer attached to a previous model's
                // field.
                updateRegistration(1, datalistMObsListDataEmpty);


                // A null model or flag leaves the value false, so the screen treats the list as
                // not empty.
                if (datalistMObsListDataEmpty != null) {
                    // read datalist.mObsListDataEmpty.get()
                    datalistMObsListDataEmpty1 = datalistMObsListDataEmpty.get();
                }


                // read !datalist.mObsListDataEmpty.get()
                datalistMObsListDataEmptyInv = !datalistMObsListDataEmpty1;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(datalistMObsListDataEmptyInv) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read (!datalist.mObsListDataEmpty.get()) ? View.VISIBLE : View.GONE
                datalistMObsListDataEmptyInt8Int0 = (datalistMObsListDataEmptyInv) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (!datalist.mObsListDataEmpty.get()) ? View.GONE : View.VISIBLE
                datalistMObsListDataEmptyInt0Int8 = (datalistMObsListDataEmptyInv) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Only bit 0x10, 0x8 or 0x4 re-reads the list, so a change to the empty flag alone
            // leaves the adapter untouched.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (datalist != null) {
                    // read datalist.mObsListData
                    datalistMObsListData = datalist.getM_obsListData();
                }
                updateRegistration(2, datalistMObsListData);


                if (datalistMObsListData != null) {
                    // read datalist.mObsListData.get()
                    datalistMObsListDataJavaUtilArrayListValue0 = datalistMObsListData.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Both visibilities come from one test and are always opposite. With the flag true,
            // the inverse is false, so the empty panel is VISIBLE and the list is GONE. With a
            // null model, the list is VISIBLE and the panel is GONE.
            this.clEmpty.setVisibility(datalistMObsListDataEmptyInt0Int8);
            this.rvList.setVisibility(datalistMObsListDataEmptyInt8Int0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Gets the list itself, which is null when the model or its field is null.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setClassSearchSchoolItems(this.rvList, datalistMObsListDataJavaUtilArrayListValue0);
        }
        // Runs the loading include's own pending bindings last.
        executeBindingsOn(loadingSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
