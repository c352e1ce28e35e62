/*
 * Binds the class-admin settings screen to a ClassSettingViewModelV2 and keeps the teacher
 * RecyclerView in step with the model's teacherList LiveData. Two inputs raise dirty bits: setting
 * the view model (0x1), and a change reported by the observed list (0x4, through onFieldChange).
 * invalidateAll uses 0x2. Each binding pass takes a snapshot of the bits, registers an observer on
 * the current teacherList in local slot 0 and passes the list's current value to a static adapter
 * for rvTeacher. LiveData changes only reach this binding once a lifecycle owner has been set on
 * it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_class_admin_setting. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ActivityClassAdminSettingBindingImpl extends ActivityClassAdminSettingBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are toolbar, tv_title_admin_setting, iv_back, rv_teacher, tv_footer and
        // btn_add_teacher. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title_admin_setting, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rv_teacher, 4);
        sViewsWithIds.put(R.id.tv_footer, 5);
        sViewsWithIds.put(R.id.btn_add_teacher, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityClassAdminSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClassAdminSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It reserves slot 0 for the teacherList
        // LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" bit. It is nonzero against the 0x7 mask, so the next
                // pass re-reads the model and list even if no variable was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids are matched by value. An object of another type under this id fails the cast with
        // a ClassCastException.
        if (com.evvotec.app.hiclass.android.BR.classSettingViewModelV2 == variableId) {
            setClassSettingViewModelV2((com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassSettingViewModelV2(@Nullable com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 ClassSettingViewModelV2) {
        this.mClassSettingViewModelV2 = ClassSettingViewModelV2;
        synchronized(this) {
            // Bit 0x1 forces the next pass to fetch teacherList again from the new model and move
            // the LiveData registration to it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks added to this binding, since the binding is itself
        // observable.
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.classSettingViewModelV2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot falls through and returns false, which
        // asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeClassSettingViewModelV2TeacherList((androidx.lifecycle.LiveData<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassSettingViewModelV2TeacherList(androidx.lifecycle.LiveData<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView>> ClassSettingViewModelV2TeacherList, int fieldId) {
        // A LiveData reports its change with fieldId 0. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 marks the list's value as stale. Returning true asks the base class
                    // to schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView>> classSettingViewModelV2TeacherList = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView> classSettingViewModelV2TeacherListGetValue = null;

        // 0x7 covers all three bits, so any of them leads to one full re-read. For example, flags
        // 0x4 from a list emission give 0x4 & 0x7 = 0x4, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model the list stays null. That clears the slot-0 registration and
                // passes null to the adapter.
                if (classSettingViewModelV2 != null) {
                    // read classSettingViewModelV2.teacherList
                    classSettingViewModelV2TeacherList = classSettingViewModelV2.getTeacherList();
                }
                // Swaps the observer onto the current LiveData and drops the one on any earlier
                // list, so a replaced model stops driving this view.
                updateLiveDataRegistration(0, classSettingViewModelV2TeacherList);

                // getValue may itself be null before the LiveData first emits. That null goes to
                // the adapter unchanged.
                if (classSettingViewModelV2TeacherList != null) {
                    // read classSettingViewModelV2.teacherList.getValue()
                    classSettingViewModelV2TeacherListGetValue = classSettingViewModelV2TeacherList.getValue();
                }

            // Runs on every pass that had a dirty bit. It passes the RecyclerView and the current
            // list, or null, to the static adapter.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setsettingTeacherItems(this.rvTeacher, classSettingViewModelV2TeacherListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classSettingViewModelV2
        flag 1 (0x2L): null
        flag 2 (0x4L): classSettingViewModelV2.teacherList
    flag mapping end*/
}
