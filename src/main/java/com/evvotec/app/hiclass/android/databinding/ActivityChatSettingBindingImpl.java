/*
 * Maps the 25 views of the chat settings tree into slots and forwards the view model to the
 * included day layout. It shows or hides the start and end TimePickers, together with view5 and
 * view7, from two Boolean LiveData on the view model. Each source of change sets one bit in
 * mDirtyFlags: LiveData emissions arrive through onFieldChange, setVm sets its own bit, and
 * invalidateAll sets the rebind-all bit. executeBindings takes and clears these bits, recomputes
 * only the groups whose mask matches, and then runs the nested binding's pending work.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotec.app.hiclass.android.R;

public class ActivityChatSettingBindingImpl extends ActivityChatSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 5, the LinearLayout, hosts the included layout_chat_possible_day, whose binding
        // lands in slot 6. Slots 7 to 24 are found by view id. Slots 0 to 5 are found without ids;
        // these are the root, view5, the start picker, view7, the end picker and the LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(5, 
            new String[] {"layout_chat_possible_day"},
            new int[] {6},
            new int[] {R.layout.layout_chat_possible_day});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.layout_start_time, 14);
        sViewsWithIds.put(R.id.txt_title_start_time, 15);
        sViewsWithIds.put(R.id.txt_start_time, 16);
        sViewsWithIds.put(R.id.view6, 17);
        sViewsWithIds.put(R.id.layout_end_time, 18);
        sViewsWithIds.put(R.id.txt_title_end_time, 19);
        sViewsWithIds.put(R.id.txt_end_time, 20);
        sViewsWithIds.put(R.id.view8, 21);
        sViewsWithIds.put(R.id.view9, 22);
        sViewsWithIds.put(R.id.textView10, 23);
        sViewsWithIds.put(R.id.view11, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivityChatSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityChatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives field 0 to the start-visibility LiveData, field 1 to
        // layoutDay and field 2 to the end-visibility LiveData, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (com.evvotec.app.hiclass.android.databinding.LayoutChatPossibleDayBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TimePicker) bindings[4]
            , (android.widget.TimePicker) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        setContainedBinding(this.layoutDay);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views in slots 0 to 5 were found by their tags, so the tags are cleared once mapping
        // is done. setRootTag then stores this binding on the root so that a later bind on that
        // view can find it.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tpEndPossible.setTag(null);
        this.tpStartPossibleTime.setTag(null);
        this.view5.setTag(null);
        this.view7.setTag(null);
        setRootTag(root);
        // The rebind-all bit 0x10 replaces the all-ones field initializer, and because it belongs
        // to every mask, the first executeBindings computes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutDay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings ends by
        // running it.
        if (layoutDay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 132: binding id of the "vm" variable
        if (132 == variableId) {
            setVm((com.evvotec.app.hiclass.android.ui.chat.setting.ChatSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvotec.app.hiclass.android.ui.chat.setting.ChatSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 belongs to the masks 0x1d, 0x19, 0x1c and 0x18, so a new vm causes both
            // LiveData to be re-read and re-registered and is pushed into layoutDay.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registered through updateLiveDataRegistration is observed with this owner, and
        // layoutDay gets the same owner.
        layoutDay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes on the local field id assigned at registration; each handler sets that field's
        // bit and returns true so that the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMVisibleStartChatPossibleLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutDay((com.evvotec.app.hiclass.android.databinding.LayoutChatPossibleDayBinding) object, fieldId);
            case 2 :
                return onChangeVmMVisibleEndChatPossibleLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMVisibleStartChatPossibleLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMVisibleStartChatPossibleLayout, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDay(com.evvotec.app.hiclass.android.databinding.LayoutChatPossibleDayBinding LayoutDay, int fieldId) {
        // Bit 0x2 appears in no mask in executeBindings, so it only leads to the unconditional
        // executeBindingsOn(layoutDay).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMVisibleEndChatPossibleLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMVisibleEndChatPossibleLayout, int fieldId) {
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
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means that bits set by a change
            // during this pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If vm is null, both LiveData locals stay null, the registrations drop any earlier
        // observation, and null is passed to the visibility adapter.
        com.evvotec.app.hiclass.android.ui.chat.setting.ChatSettingViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMVisibleStartChatPossibleLayout = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMVisibleEndChatPossibleLayout = null;
        java.lang.Boolean vmMVisibleStartChatPossibleLayoutGetValue = null;
        java.lang.Boolean vmMVisibleEndChatPossibleLayoutGetValue = null;

        // 0x1d covers the start LiveData, the end LiveData, vm and rebind-all. For example, an end
        // emission sets 0x4, which matches 0x1c but not 0x19, so only the end picker and view7 are
        // re-read and updated.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.mVisibleStartChatPossibleLayout
                        vmMVisibleStartChatPossibleLayout = vm.getMVisibleStartChatPossibleLayout();
                    }
                    // Registering under field 0 means a later change to the value calls
                    // onChangeVmMVisibleStartChatPossibleLayout; passing a different LiveData
                    // replaces the old observation.
                    updateLiveDataRegistration(0, vmMVisibleStartChatPossibleLayout);


                    if (vmMVisibleStartChatPossibleLayout != null) {
                        // read vm.mVisibleStartChatPossibleLayout.getValue()
                        vmMVisibleStartChatPossibleLayoutGetValue = vmMVisibleStartChatPossibleLayout.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.mVisibleEndChatPossibleLayout
                        vmMVisibleEndChatPossibleLayout = vm.getMVisibleEndChatPossibleLayout();
                    }
                    updateLiveDataRegistration(2, vmMVisibleEndChatPossibleLayout);


                    if (vmMVisibleEndChatPossibleLayout != null) {
                        // read vm.mVisibleEndChatPossibleLayout.getValue()
                        vmMVisibleEndChatPossibleLayoutGetValue = vmMVisibleEndChatPossibleLayout.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 means vm or rebind-all; this runs before executeBindingsOn so the nested
            // binding sees the new vm in the same pass.
            this.layoutDay.setVm(vm);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.isVisibleForTimePickerView(this.tpEndPossible, vmMVisibleEndChatPossibleLayoutGetValue);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.isVisibleForTimePickerView(this.view7, vmMVisibleEndChatPossibleLayoutGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.isVisibleForTimePickerView(this.tpStartPossibleTime, vmMVisibleStartChatPossibleLayoutGetValue);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.isVisibleForTimePickerView(this.view5, vmMVisibleStartChatPossibleLayoutGetValue);
        }
        // This always runs, so changes in the included layout are applied even when none of this
        // binding's own bits were set.
        executeBindingsOn(layoutDay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.mVisibleStartChatPossibleLayout
        0x2L: layoutDay
        0x4L: vm.mVisibleEndChatPossibleLayout
        0x8L: vm
        0x10L: rebind all
    */
}
