/*
 * Drives the member-student layout from two Boolean empty flags and an apply list read from a
 * MemberStudentFragment. Setters and observable callbacks only set bits in mDirtyFlags (0x1
 * apply-empty, 0x2 apply list, 0x4 member-empty, 0x8 datalist, 0x10 full refresh) and request a
 * rebind. executeBindings then reads what those bits cover, re-registers listeners and sets
 * visibilities. Two derived flags pick one of two containers: mboundView5 when both flags are
 * true, mboundView1 otherwise, so exactly one of them is visible after each pass that evaluates
 * them.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * rvMemberList and mboundView3 hide when the member flag is true. rvApplyList hides when the apply
 * flag is true.
 */
public class FragmentMemberStudentBindingImpl extends FragmentMemberStudentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 13 hold views with an id and no expression. Slots 0 to 5 hold the views with
     * expressions, with the root at 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_create_student_account, 6);
        sViewsWithIds.put(R.id.btn_name_order, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.btn_number_order, 9);
        sViewsWithIds.put(R.id.cb_all_check, 10);
        sViewsWithIds.put(R.id.tv_leave_withdrawal, 11);
        sViewsWithIds.put(R.id.tv_empty, 12);
        sViewsWithIds.put(R.id.btn_empty_create_student_account, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Takes the same visibility value as rvMemberList.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Visible only when both flags are true. Its counterpart mboundView1 takes the opposite value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    /**
     * 14 slots, one more than the highest slot used (13).
     */
    public FragmentMemberStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * 3 matches the observables tracked under local ids 0 to 2. Slot 0 is the root itself, exposed
     * as layoutParent.
     */
    private FragmentMemberStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            );
        // Tags that mapBindings used to find the views with expressions are cleared once each view
        // is captured.
        this.layoutParent.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvApplyList.setTag(null);
        this.rvMemberList.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x10 and schedules the first
        // full pass.
        invalidateAll();
    }

    /**
     * Every mask tested in executeBindings contains 0x10, so this bit alone refreshes every view.
     * Pending bits are dropped because this assigns.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit set since the last pass remains. The read shares the writers' lock.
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
     * Only id 12 is accepted, and the object must be a MemberStudentFragment or null. Other ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setDatalist((com.evvotec.app.hiclass.android.ui.clazz.detail.MemberStudentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is in every mask, so a new datalist re-reads and re-registers all three observables.
     * With null, every flag unboxes to false.
     */
    @Override
    public void setDatalist(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.MemberStudentFragment Datalist) {
        this.mDatalist = Datalist;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Local ids 0, 1 and 2 follow the updateRegistration calls in executeBindings. A true result
     * asks the base class for a rebind.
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
     * Sets 0x1, which reaches rvApplyList (0x19) and the two combined flags (0x1d) but not the
     * member list (0x1c).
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
     * Sets 0x2, and only the list mask 0x1a reacts.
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
     * Sets 0x4. Since 0x1d also contains 0x4, a member-flag change recomputes both combined flags.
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
     * Reads and registers the dirty observables, derives the visibility constants, then applies
     * only the updates whose masks meet the dirty bits. Branch bits from 0x20 to 0x10000 are set
     * on the local copy only.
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
        boolean datalistMObsMemberEmptyValue = false;
        int datalistMObsMemberEmptyViewGONEViewVISIBLE = 0;
        boolean boolean_NOT_DatalistMObsMemberEmpty = false;
        // Stays false unless 0x2000 is set, which happens only when the OR actually depends on it.
        boolean boolean_NOT_DatalistMObsApplyEmpty = false;
        boolean datalistMObsMemberEmptyAndApplyEmpty = false;
        boolean boolean_NOT_DatalistMObsMemberEmptyOrNotApplyEmpty = false;
        int datalistMObsMemberEmptyAndApplyEmptyViewVISIBLEViewGONE = 0;
        int boolean_NOT_DatalistMObsMemberEmptyOrNotApplyEmptyViewVISIBLEViewGONE = 0;

        // Snapshot and clear under the lock, so that changes arriving mid-pass set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the pass uses one fragment throughout.
        com.evvotec.app.hiclass.android.ui.clazz.detail.MemberStudentFragment datalist = mDatalist;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The apply flag is read here only under 0x19. After a member-only change it is
            // fetched later, and only if needed.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (datalist != null) {
                        // read datalist.mObsApplyEmpty
                        datalistMObsApplyEmpty = datalist.getM_obsApplyEmpty();
                    }
                    updateRegistration(0, datalistMObsApplyEmpty);


                    if (datalistMObsApplyEmpty != null) {
                        // read datalist.mObsApplyEmpty.get()
                        datalistMObsApplyEmptyGet = datalistMObsApplyEmpty.get();
                    }
                // A null Boolean unboxes to false, so a missing datalist counts as not empty.
                datalistMObsApplyEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(datalistMObsApplyEmptyGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(datalistMObsApplyEmptyValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read safe_unbox(datalist.mObsApplyEmpty.get()) ? View.GONE : View.VISIBLE
                    datalistMObsApplyEmptyViewGONEViewVISIBLE = ((datalistMObsApplyEmptyValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The list is fetched and registered under id 1. Its contents pass unchanged to
            // setclassApplyItems at the end.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (datalist != null) {
                        // read datalist.mObsApplyListData
                        datalistMObsApplyListData = datalist.getM_obsApplyListData();
                    }
                    updateRegistration(1, datalistMObsApplyListData);
            }
                // The member flag is read under 0x1d, so a change to the apply flag alone also
                // re-reads it, because both combined flags start from the member value.
                if ((dirtyFlags & 0x1dL) != 0) {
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
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // 0x400 means the member flag is true. It is one of the two bits that open the
                    // later apply-flag block.
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(datalistMObsMemberEmptyValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // rvMemberList and mboundView3 get GONE when the member flag is true, VISIBLE
                    // otherwise.
                    if ((dirtyFlags & 0x1cL) != 0) {
                        // read safe_unbox(datalist.mObsMemberEmpty.get()) ? View.GONE : View.VISIBLE
                        datalistMObsMemberEmptyViewGONEViewVISIBLE = ((datalistMObsMemberEmptyValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                        // read !safe_unbox(datalist.mObsMemberEmpty.get())
                        boolean_NOT_DatalistMObsMemberEmpty = !datalistMObsMemberEmptyValue;
                    // 0x2000 means !member is false, so the OR falls to the apply flag. This bit
                    // also opens that block.
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(boolean_NOT_DatalistMObsMemberEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
        }
        // mObsApplyEmpty is only needed for the combined conditions when mObsMemberEmpty is true
        if ((dirtyFlags & 0x2400L) != 0) {

                    // Example: only mObsMemberEmpty changes, to true, so dirtyFlags is 0x4. Then
                    // 0x19 doesn't match and the apply flag wasn't read above, but 0x400 and
                    // 0x2000 are now set, so it is fetched here. If it is false, !apply is true,
                    // the OR is true, mboundView1 shows and mboundView5 hides.
                    if (datalist != null) {
                        // read datalist.mObsApplyEmpty
                        datalistMObsApplyEmpty = datalist.getM_obsApplyEmpty();
                    }
                    updateRegistration(0, datalistMObsApplyEmpty);


                    if (datalistMObsApplyEmpty != null) {
                        // read datalist.mObsApplyEmpty.get()
                        datalistMObsApplyEmptyGet = datalistMObsApplyEmpty.get();
                    }
                datalistMObsApplyEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(datalistMObsApplyEmptyGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(datalistMObsApplyEmptyValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // When the member flag is false the OR is already true, so the default false here
                // doesn't matter.
                if((dirtyFlags & 0x2000L) != 0) {
                    // read !safe_unbox(datalist.mObsApplyEmpty.get())
                    boolean_NOT_DatalistMObsApplyEmpty = !datalistMObsApplyEmptyValue;
                }
        }

        // Example: member true and apply true give AND true and OR false, so mboundView5 gets
        // VISIBLE and mboundView1 gets GONE. Either flag false reverses both.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read safe_unbox(datalist.mObsMemberEmpty.get()) && safe_unbox(datalist.mObsApplyEmpty.get())
                datalistMObsMemberEmptyAndApplyEmpty = ((datalistMObsMemberEmptyValue) && (datalistMObsApplyEmptyValue));
                // read !safe_unbox(datalist.mObsMemberEmpty.get()) || !safe_unbox(datalist.mObsApplyEmpty.get())
                boolean_NOT_DatalistMObsMemberEmptyOrNotApplyEmpty = ((boolean_NOT_DatalistMObsMemberEmpty) || (boolean_NOT_DatalistMObsApplyEmpty));
                if((dirtyFlags & 0x1dL) != 0) {
                    if(datalistMObsMemberEmptyAndApplyEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1dL) != 0) {
                    if(boolean_NOT_DatalistMObsMemberEmptyOrNotApplyEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read safe_unbox(datalist.mObsMemberEmpty.get()) && safe_unbox(datalist.mObsApplyEmpty.get()) ? View.VISIBLE : View.GONE
                datalistMObsMemberEmptyAndApplyEmptyViewVISIBLEViewGONE = ((datalistMObsMemberEmptyAndApplyEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !safe_unbox(datalist.mObsMemberEmpty.get()) || !safe_unbox(datalist.mObsApplyEmpty.get()) ? View.VISIBLE : View.GONE
                boolean_NOT_DatalistMObsMemberEmptyOrNotApplyEmptyViewVISIBLEViewGONE = ((boolean_NOT_DatalistMObsMemberEmptyOrNotApplyEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Both containers are set under the same mask, so their opposite visibilities stay in
        // step.
        if ((dirtyFlags & 0x1dL) != 0) {

            this.mboundView1.setVisibility(boolean_NOT_DatalistMObsMemberEmptyOrNotApplyEmptyViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(datalistMObsMemberEmptyAndApplyEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(datalistMObsMemberEmptyViewGONEViewVISIBLE);
            this.rvMemberList.setVisibility(datalistMObsMemberEmptyViewGONEViewVISIBLE);
        }
        // Not run after a member-only change, because 0x19 lacks 0x4, so rvApplyList keeps its
        // visibility.
        if ((dirtyFlags & 0x19L) != 0) {

            this.rvApplyList.setVisibility(datalistMObsApplyEmptyViewGONEViewVISIBLE);
        }
        // Runs on a list change, a new datalist or a full refresh, and passes null when no
        // datalist is set.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setclassApplyItems(this.rvApplyList, datalistMObsApplyListData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
