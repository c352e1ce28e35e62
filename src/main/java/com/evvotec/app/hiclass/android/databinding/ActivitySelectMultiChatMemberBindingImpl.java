/*
 * Binds the multi-member chat selection screen to a SelectGroupChatMemberViewModel, whose three
 * LiveData fields feed two RecyclerViews and two TextViews. The constructor maps the inflated view
 * tree into a 21-slot array, hands the typed views to the base class and marks everything dirty.
 * setVm and the LiveData change callbacks OR bits into mDirtyFlags under the object's lock and
 * then request a rebind. executeBindings later takes and clears those bits, re-registers observers
 * on the current LiveData objects and pushes only the affected values to the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ActivitySelectMultiChatMemberBindingImpl extends ActivitySelectMultiChatMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its fixed slot in the bindings array, slots 5 to 20. Slots 0 to 4
     * hold the root and the four views the expressions write to, and those are found by their
     * binding tags instead of through this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectLayout, 5);
        sViewsWithIds.put(R.id.constraintLayout2, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.txt_room_name, 8);
        sViewsWithIds.put(R.id.txt_select_count, 9);
        sViewsWithIds.put(R.id.btn_done, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.sendLayout, 13);
        sViewsWithIds.put(R.id.constraintLayout3, 14);
        sViewsWithIds.put(R.id.btn_back2, 15);
        sViewsWithIds.put(R.id.txt_room_name2, 16);
        sViewsWithIds.put(R.id.btn_done2, 17);
        sViewsWithIds.put(R.id.layout_title, 18);
        sViewsWithIds.put(R.id.txt_mulit_name3, 19);
        sViewsWithIds.put(R.id.et_contents, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectMultiChatMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, one slot for each index 0 to 20 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMultiChatMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0, 1 and 2 in onFieldChange. Each
        // cast relies on the view at that slot having that type in the layout.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the views are held.
        this.listSelectChatMemberList.setTag(null);
        this.listSelectedMemberList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMulitName.setTag(null);
        this.txtMulitName2.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then makes the
        // first executeBindings pass fill every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here. Every mask tested in
                // executeBindings includes 0x10, so this one bit forces all three reads and all
                // view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 121 so the caller knows this binding has no such
        // variable.
        boolean variableSet = true;
        // 121 is the id of the "vm" binding variable
        if (121 == variableId) {
            setVm((com.evvotec.app.hiclass.android.ui.chat.groupchat.SelectGroupChatMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvotec.app.hiclass.android.ui.chat.groupchat.SelectGroupChatMemberViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 appears in all three masks in executeBindings, so a new view model re-reads
            // all three LiveData fields. With a null view model, every bound view receives null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the class name, 1
        // for the member list and 2 for the count. An unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMClazzName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMChatMemberDataLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal>>) object, fieldId);
            case 2 :
                return onChangeVmMClazzCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMClazzName(androidx.lifecycle.MutableLiveData<java.lang.String> VmMClazzName, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which is what lets the change schedule a
        // rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMChatMemberDataLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal>> VmMChatMemberDataLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMClazzCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmMClazzCount, int fieldId) {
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
        // Flags are copied and cleared in one locked step. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMClazzNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMClazzName = null;
        com.evvotec.app.hiclass.android.ui.chat.groupchat.SelectGroupChatMemberViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal>> vmMChatMemberDataLiveData = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal> vmMChatMemberDataLiveDataGetValue = null;
        java.lang.String vmMClazzCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMClazzCount = null;

        // 0x1f is the union of all five bits. Each inner mask pairs one field bit with the vm bit
        // 0x8 and the full-invalidate bit 0x10; for example, 0x19 = 0x10 | 0x8 | 0x1 for the class
        // name.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.mClazzName
                        vmMClazzName = vm.getMClazzName();
                    }
                    // Registration runs even when vmMClazzName is null, so slot 0 always follows
                    // whatever LiveData the current vm holds. An old view model's LiveData
                    // therefore no longer drives this binding after setVm.
                    updateLiveDataRegistration(0, vmMClazzName);


                    if (vmMClazzName != null) {
                        // read vm.mClazzName.getValue()
                        vmMClazzNameGetValue = vmMClazzName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.mChatMemberDataLiveData
                        vmMChatMemberDataLiveData = vm.getMChatMemberDataLiveData();
                    }
                    updateLiveDataRegistration(1, vmMChatMemberDataLiveData);


                    if (vmMChatMemberDataLiveData != null) {
                        // read vm.mChatMemberDataLiveData.getValue()
                        vmMChatMemberDataLiveDataGetValue = vmMChatMemberDataLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.mClazzCount
                        vmMClazzCount = vm.getMClazzCount();
                    }
                    updateLiveDataRegistration(2, vmMClazzCount);


                    if (vmMClazzCount != null) {
                        // read vm.mClazzCount.getValue()
                        vmMClazzCountGetValue = vmMClazzCount.getValue();
                    }
            }
        }
        // The same list value feeds both RecyclerViews through the two adapter functions. One
        // change to the member data therefore refreshes listSelectChatMemberList and
        // listSelectedMemberList together.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setGroupChatMemberItems(this.listSelectChatMemberList, vmMChatMemberDataLiveDataGetValue);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.selectedMemberItems(this.listSelectedMemberList, vmMChatMemberDataLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // txtMulitName shows the count value and txtMulitName2 shows the class name, following
            // masks 0x1c and 0x19 respectively.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMulitName, vmMClazzCountGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMulitName2, vmMClazzNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mClazzName
        flag 1 (0x2L): vm.mChatMemberDataLiveData
        flag 2 (0x4L): vm.mClazzCount
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
