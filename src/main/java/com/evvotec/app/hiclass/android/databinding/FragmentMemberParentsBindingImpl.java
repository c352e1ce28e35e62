/*
 * Keeps the member-parents layout in step with two Boolean empty flags and an apply list read from
 * a MemberParentsFragment. setDatalist and the observable callbacks only set bits in mDirtyFlags
 * and request a rebind: 0x1 apply-empty, 0x2 apply list, 0x4 member-empty, 0x8 new datalist, 0x10
 * full refresh. executeBindings later takes those bits, re-reads just the values they cover,
 * re-registers listeners on what it read, and updates visibilities and the apply list's items. The
 * constructor has to finish with invalidateAll so that the first pass evaluates everything.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * rvMemberList and mboundView2 hide when the member-empty flag is true. rvApplyList hides when the
 * apply-empty flag is true. mboundView4 shows only when both flags are true.
 */
public class FragmentMemberParentsBindingImpl extends FragmentMemberParentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression, keyed by resource id to their slot in the bindings
     * array. Slots 5 to 11 belong to them, which leaves 0 to 4 for the views that carry
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_name_order, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.btn_number_order, 7);
        sViewsWithIds.put(R.id.cb_all_check, 8);
        sViewsWithIds.put(R.id.tv_leave_withdrawal, 9);
        sViewsWithIds.put(R.id.tv_empty, 10);
        sViewsWithIds.put(R.id.btn_invite, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Shares one visibility value with rvMemberList.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Visible only when both empty flags are true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * mapBindings walks the root's view tree into a 12-slot array, one more than the highest slot
     * used below (11).
     */
    public FragmentMemberParentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of observables tracked, matching local ids 0, 1 and 2 in
     * onFieldChange and updateRegistration. Each slot is cast to the type the layout declares, so
     * a mismatch throws ClassCastException here.
     */
    private FragmentMemberParentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags that mapBindings used to find the views with expressions are cleared once each view
        // is captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvApplyList.setTag(null);
        this.rvMemberList.setTag(null);
        // Stores this binding on the root so a later lookup through that view finds it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit alone and
        // schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are dropped. Every mask tested in
     * executeBindings contains 0x10, so this bit alone runs every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the writers use, and reports true while any bit set since the last
     * pass is still unprocessed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted. The object must be a MemberParentsFragment or null, or the
     * cast throws. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setDatalist((com.evvotec.app.hiclass.android.ui.clazz.detail.MemberParentsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every mask of executeBindings, so swapping the datalist re-reads all three
     * observables and moves the listener registrations onto the new ones. With null, every read
     * stays null and the flags unbox to false.
     */
    @Override
    public void setDatalist(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.MemberParentsFragment Datalist) {
        this.mDatalist = Datalist;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners of this binding that variable 12 changed before the rebind is
        // queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under a local id fires, with ids following the
     * updateRegistration calls. A true result tells the base class that a rebind is needed.
     * Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDatalistMObsApplyEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDatalistMObsApplyListData((androidx.databinding.ObservableArrayList<com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView>) object, fieldId);
            case 2 :
                return onChangeDatalistMObsMemberEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId 0 and sets 0x1, which reaches rvApplyList (0x19) and the combined flag
     * (0x1d) but not the member list (0x1c).
     */
    private boolean onChangeDatalistMObsApplyEmpty(androidx.databinding.ObservableField<java.lang.Boolean> DatalistMObsApplyEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the list mask 0x1a includes, so the list is passed on again and no
     * visibility is recomputed.
     */
    private boolean onChangeDatalistMObsApplyListData(androidx.databinding.ObservableArrayList<com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView> DatalistMObsApplyListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which reaches the member-list visibility (0x1c) and the combined flag (0x1d) but
     * not rvApplyList.
     */
    private boolean onChangeDatalistMObsMemberEmpty(androidx.databinding.ObservableField<java.lang.Boolean> DatalistMObsMemberEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: it reads and registers the observables whose bits are dirty, derives
     * visibility constants, then applies only the view updates whose masks meet the dirty bits.
     * Bits from 0x20 to 0x1000 record which branch each Boolean took, and they live only in the
     * local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> datalistMObsApplyEmpty = null;
        java.lang.Boolean datalistMObsApplyEmptyGet = null;
        boolean datalistMObsApplyEmptyValue = false;
        int datalistMObsApplyEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableArrayList<com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView> datalistMObsApplyListData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> datalistMObsMemberEmpty = null;
        java.lang.Boolean datalistMObsMemberEmptyGet = null;
        // Left false when mObsMemberEmpty isn't read. The combined check uses it only after a
        // read, or when the apply flag is false and the && is false anyway.
        boolean datalistMObsMemberEmptyValue = false;
        int datalistMObsMemberEmptyViewGONEViewVISIBLE = 0;
        boolean datalistMObsApplyEmptyAndMemberEmpty = false;
        int datalistMObsApplyEmptyAndMemberEmptyViewVISIBLEViewGONE = 0;

        // Snapshot and clear under the lock, so that a change arriving mid-pass sets fresh bits
        // and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one fragment even if setDatalist runs meanwhile.
        com.evvotec.app.hiclass.android.ui.clazz.detail.MemberParentsFragment datalist = mDatalist;

        // 0x1f covers all five input bits. With none set, the method touches no view.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The apply flag is read under 0x1d because it feeds both rvApplyList and the combined
            // flag, so a member-flag change also needs it for the &&.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (datalist != null) {
                        // read datalist.mObsApplyEmpty
                        datalistMObsApplyEmpty = datalist.getM_obsApplyEmpty();
                    }
                    // Registering, even with null, replaces whatever was tracked under id 0, so a
                    // new datalist stops the listening on the old one's flag.
                    updateRegistration(0, datalistMObsApplyEmpty);


                    if (datalistMObsApplyEmpty != null) {
                        // read datalist.mObsApplyEmpty.get()
                        datalistMObsApplyEmptyGet = datalistMObsApplyEmpty.get();
                    }
                // safeUnbox turns a null Boolean into false, so a missing datalist or an unset
                // flag counts as not empty.
                datalistMObsApplyEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(datalistMObsApplyEmptyGet);
                if((dirtyFlags & 0x1dL) != 0) {
                    // 0x100 marks a true apply flag, and it is what opens the later block that
                    // fetches mObsMemberEmpty.
                    if(datalistMObsApplyEmptyValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(datalistMObsApplyEmptyValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: a true flag gives GONE for rvApplyList, and false or null gives
                // VISIBLE.
                if ((dirtyFlags & 0x19L) != 0) {
                    // read safe_unbox(datalist.mObsApplyEmpty.get()) ? View.GONE : View.VISIBLE
                    datalistMObsApplyEmptyViewGONEViewVISIBLE = ((datalistMObsApplyEmptyValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // The list is only fetched and registered here. It goes unchanged to
            // setclassApplyItems at the end.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (datalist != null) {
                        // read datalist.mObsApplyListData
                        datalistMObsApplyListData = datalist.getM_obsApplyListData();
                    }
                    // Registration under id 1 makes list changes arrive through onFieldChange as
                    // 0x2.
                    updateRegistration(1, datalistMObsApplyListData);
            }
                // Read on a member-flag change, a new datalist or a full refresh. The resulting
                // GONE or VISIBLE is shared by rvMemberList and mboundView2.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (datalist != null) {
                            // read datalist.mObsMemberEmpty
                            datalistMObsMemberEmpty = datalist.getM_obsMemberEmpty();
                        }
                        updateRegistration(2, datalistMObsMemberEmpty);


                        if (datalistMObsMemberEmpty != null) {
                            // read datalist.mObsMemberEmpty.get()
                            datalistMObsMemberEmptyGet = datalistMObsMemberEmpty.get();
                        }
                    datalistMObsMemberEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(datalistMObsMemberEmptyGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(datalistMObsMemberEmptyValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read safe_unbox(datalist.mObsMemberEmpty.get()) ? View.GONE : View.VISIBLE
                        datalistMObsMemberEmptyViewGONEViewVISIBLE = ((datalistMObsMemberEmptyValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // mObsMemberEmpty is only needed for the combined condition when mObsApplyEmpty is true
        if ((dirtyFlags & 0x100L) != 0) {

                    // Example: only mObsApplyEmpty changes, to true, so dirtyFlags is 0x1. Then
                    // 0x1c doesn't match and the member flag was skipped above, but 0x100 is now
                    // set, so it is fetched and registered here and the && sees its real value.
                    if (datalist != null) {
                        // read datalist.mObsMemberEmpty
                        datalistMObsMemberEmpty = datalist.getM_obsMemberEmpty();
                    }
                    updateRegistration(2, datalistMObsMemberEmpty);


                    if (datalistMObsMemberEmpty != null) {
                        // read datalist.mObsMemberEmpty.get()
                        datalistMObsMemberEmptyGet = datalistMObsMemberEmpty.get();
                    }
                datalistMObsMemberEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(datalistMObsMemberEmptyGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(datalistMObsMemberEmptyValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // Example: both flags true give VISIBLE for mboundView4, and either flag false gives GONE.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read safe_unbox(datalist.mObsApplyEmpty.get()) && safe_unbox(datalist.mObsMemberEmpty.get())
                datalistMObsApplyEmptyAndMemberEmpty = ((datalistMObsApplyEmptyValue) && (datalistMObsMemberEmptyValue));

                if ((dirtyFlags & 0x1dL) != 0) {
                    if(datalistMObsApplyEmptyAndMemberEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read safe_unbox(datalist.mObsApplyEmpty.get()) && safe_unbox(datalist.mObsMemberEmpty.get()) ? View.VISIBLE : View.GONE
                datalistMObsApplyEmptyAndMemberEmptyViewVISIBLEViewGONE = ((datalistMObsApplyEmptyAndMemberEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Set together, so the member list and its holder never disagree.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(datalistMObsMemberEmptyViewGONEViewVISIBLE);
            this.rvMemberList.setVisibility(datalistMObsMemberEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.mboundView4.setVisibility(datalistMObsApplyEmptyAndMemberEmptyViewVISIBLEViewGONE);
        }
        // Skipped when only the member flag or the list changed, since 0x19 holds neither 0x4 nor
        // 0x2.
        if ((dirtyFlags & 0x19L) != 0) {

            this.rvApplyList.setVisibility(datalistMObsApplyEmptyViewGONEViewVISIBLE);
        }
        // Also runs on a new datalist or a full refresh, so the RecyclerView receives the current
        // list, or null when no datalist is set.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setclassApplyItems(this.rvApplyList, datalistMObsApplyListData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
