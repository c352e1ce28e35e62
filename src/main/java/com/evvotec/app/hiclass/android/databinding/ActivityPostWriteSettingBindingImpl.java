/*
 * Binds the post-settings screen to a PostSettingViewModel, pushing the view model's setting
 * LiveData onto checkboxes, switches, visibility and a date label, and sending each toggle back to
 * the view model. Three dirty bits record what changed: 0x1 when the setting LiveData emits, 0x2
 * when the view model is replaced, and 0x4 on full invalidation. executeBindings takes those bits
 * under the lock, clears them, and then rewrites every bound view. Listeners are attached only
 * when bit 0x4 is set. Toggle events come back through _internalCallbackOnCheckedChanged, where a
 * source id from 1 to 5 selects the view-model handler.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener;

/**
 * Acts as the checked-change sink for its own five callback objects, so a single method receives
 * every toggle and tells them apart by the integer source id each callback was built with.
 */
public class ActivityPostWriteSettingBindingImpl extends ActivityPostWriteSettingBinding implements com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 15 of the bindings array for views that have an id but no bound
     * expression; slots 0 to 9 hold the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
        sViewsWithIds.put(R.id.tv_complete, 12);
        sViewsWithIds.put(R.id.tv_permission_description, 13);
        sViewsWithIds.put(R.id.tv_setting_top_pin, 14);
        sViewsWithIds.put(R.id.tv_setting_must_read, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two switches in slots 3 and 4 have no id field, so they are kept here; slot 3 takes the
     * top-pin state and slot 4 the must-read state.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;
    /**
     * Containers in slots 6 and 8 whose visibility follows the homework flag and the due-day flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback102;
    /**
     * Each callback holds this binding plus a fixed source id: 99 is id 1 (student), 100 is 2
     * (parent), 101 is 3 (top pin), 102 is 4 (must read) and 103 is 5 (due day).
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback100;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback99;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback103;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback101;

    /**
     * Resolves all 16 view slots from the inflated root before the private constructor unpacks
     * them.
     */
    public ActivityPostWriteSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves one observable slot, slot 0, for the setting LiveData;
     * the argument order must match the superclass parameter order, not the slot numbers.
     */
    private ActivityPostWriteSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clearing the tags that mapBindings used to locate bound views leaves them free for other
        // use.
        this.cbStudent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.switchSettingDueDay.setTag(null);
        this.tvParent.setTag(null);
        this.tvSelectedDate.setTag(null);
        this.tvSettingHomework.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new OnCheckedChangeListener(this, 4);
        mCallback100 = new OnCheckedChangeListener(this, 2);
        mCallback99 = new OnCheckedChangeListener(this, 1);
        mCallback103 = new OnCheckedChangeListener(this, 5);
        mCallback101 = new OnCheckedChangeListener(this, 3);
        // Runs after the callbacks are created, so the first pass (bit 0x4) can attach them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone is enough, because it falls inside the 0x7
                // value mask and also triggers the listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 103 is accepted; any other id returns false and leaves the binding unchanged.
        if (103 == variableId) {
            setPostSettingViewModel((com.evvotec.app.hiclass.android.ui.clazz.write.PostSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostSettingViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.write.PostSettingViewModel PostSettingViewModel) {
        // The new view model's setting LiveData is not observed until the next executeBindings
        // re-registers slot 0, so bit 0x2 forces that pass.
        this.mPostSettingViewModel = PostSettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the setting LiveData registered at slot 0 during executeBindings; no
        // other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangePostSettingViewModelSetting((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.write.PostSetting>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostSettingViewModelSetting(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.write.PostSetting> PostSettingViewModelSetting, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the LiveData value itself changed; bit 0x1 is then set, and
            // returning true asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the view model, the LiveData, its value or
        // the permission is null. In that case every box is unchecked and disabled, setVisibility
        // receives false, and the date adapter receives null.
        java.time.LocalDateTime postSettingViewModelSettingDueDay = null;
        boolean postSettingViewModelSettingPermissionParentCheck = false;
        boolean postSettingViewModelSettingTopPin = false;
        boolean postSettingViewModelSettingMustRead = false;
        com.evvotec.app.hiclass.android.ui.clazz.write.PostSetting postSettingViewModelSettingValue = null;
        com.evvotec.app.hiclass.android.ui.clazz.write.PostSetting.Permission postSettingViewModelSettingPermission = null;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.write.PostSetting> postSettingViewModelSetting = null;
        boolean postSettingViewModelSettingPermissionStudentCheck = false;
        boolean postSettingViewModelSettingHomework = false;
        com.evvotec.app.hiclass.android.ui.clazz.write.PostSettingViewModel postSettingViewModel = mPostSettingViewModel;
        boolean postSettingViewModelSettingPermissionEnableStudent = false;
        boolean postSettingViewModelSettingSettingDueDay = false;
        boolean postSettingViewModelSettingPermissionEnableParent = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (postSettingViewModel != null) {
                    // read postSettingViewModel.setting
                    postSettingViewModelSetting = postSettingViewModel.getSetting();
                }
                // Points observation slot 0 at the current view model's LiveData, so a replaced
                // view model's old LiveData stops driving onFieldChange; a null here leaves
                // nothing observed.
                updateLiveDataRegistration(0, postSettingViewModelSetting);


                if (postSettingViewModelSetting != null) {
                    // read postSettingViewModel.setting.getValue()
                    postSettingViewModelSettingValue = postSettingViewModelSetting.getValue();
                }


                // A null setting value skips all reads, so every flag stays false and the due day
                // stays null.
                if (postSettingViewModelSettingValue != null) {
                    // read postSettingViewModel.setting.getValue().isTopPin()
                    postSettingViewModelSettingTopPin = postSettingViewModelSettingValue.isTopPin();
                    // read postSettingViewModel.setting.getValue().isMustRead()
                    postSettingViewModelSettingMustRead = postSettingViewModelSettingValue.isMustRead();
                    // read postSettingViewModel.setting.getValue().getDueDay()
                    postSettingViewModelSettingDueDay = postSettingViewModelSettingValue.getDueDay();
                    // read postSettingViewModel.setting.getValue().isSettingDueDay()
                    postSettingViewModelSettingSettingDueDay = postSettingViewModelSettingValue.isSettingDueDay();
                    // read postSettingViewModel.setting.getValue().isHomework()
                    postSettingViewModelSettingHomework = postSettingViewModelSettingValue.isHomework();
                    // read postSettingViewModel.setting.getValue().getPermission()
                    postSettingViewModelSettingPermission = postSettingViewModelSettingValue.getPermission();
                }


                // Permission is read only when the setting value gave one; the student and parent
                // states and enabled flags come from it.
                if (postSettingViewModelSettingPermission != null) {
                    // read postSettingViewModel.setting.getValue().getPermission().isStudentCheck()
                    postSettingViewModelSettingPermissionStudentCheck = postSettingViewModelSettingPermission.isStudentCheck();
                    // read postSettingViewModel.setting.getValue().getPermission().isEnableStudent()
                    postSettingViewModelSettingPermissionEnableStudent = postSettingViewModelSettingPermission.isEnableStudent();
                    // read postSettingViewModel.setting.getValue().getPermission().isEnableParent()
                    postSettingViewModelSettingPermissionEnableParent = postSettingViewModelSettingPermission.isEnableParent();
                    // read postSettingViewModel.setting.getValue().getPermission().isParentCheck()
                    postSettingViewModelSettingPermissionParentCheck = postSettingViewModelSettingPermission.isParentCheck();
                }
        }
        // Any of the three bits rewrites every view. For example, a must-read toggle makes the
        // LiveData emit, which sets 0x1, and then all eleven view updates below run, not just the
        // one switch.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbStudent, postSettingViewModelSettingPermissionStudentCheck);
            this.cbStudent.setEnabled(postSettingViewModelSettingPermissionEnableStudent);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, postSettingViewModelSettingTopPin);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, postSettingViewModelSettingMustRead);
            // The homework flag controls both this container and tvSettingHomework below.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView6, postSettingViewModelSettingHomework);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView8, postSettingViewModelSettingSettingDueDay);
            // isSettingDueDay drives both this switch's checked state and mboundView8's
            // visibility, so turning the switch on reveals that container once the view model
            // updates the setting.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingDueDay, postSettingViewModelSettingSettingDueDay);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvParent, postSettingViewModelSettingPermissionParentCheck);
            this.tvParent.setEnabled(postSettingViewModelSettingPermissionEnableParent);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.postSettingReserveDate(this.tvSelectedDate, postSettingViewModelSettingDueDay);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvSettingHomework, postSettingViewModelSettingHomework);
        }
        // Only full invalidation attaches listeners. Replacing the view model (bit 0x2) does not
        // re-attach them, because the callbacks read mPostSettingViewModel at the moment they
        // fire.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbStudent, mCallback99, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback101, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, mCallback102, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingDueDay, mCallback103, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvParent, mCallback100, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // postSettingViewModel != null
        boolean postSettingViewModelJavaLangObjectNull = false;
        // postSettingViewModel
        com.evvotec.app.hiclass.android.ui.clazz.write.PostSettingViewModel postSettingViewModel = mPostSettingViewModel;



        // Each source id forwards the new checked state to one view-model handler. For example,
        // turning must-read on arrives as id 4 and calls onCheckedMustRead(true). The view model
        // is copied to a local first, and the toggle is dropped while it is null.
        switch(sourceId) {
            case 1: {
                // postSettingViewModel != null
                postSettingViewModelJavaLangObjectNull = (postSettingViewModel) != (null);
                if (postSettingViewModelJavaLangObjectNull) {

                    postSettingViewModel.onCheckedPermissionStudent(callbackArg_1);
                }
                break;
            }
            case 2: {
                // postSettingViewModel != null
                postSettingViewModelJavaLangObjectNull = (postSettingViewModel) != (null);
                if (postSettingViewModelJavaLangObjectNull) {

                    postSettingViewModel.onCheckedPermissionParent(callbackArg_1);
                }
                break;
            }
            case 3: {
                // postSettingViewModel != null
                postSettingViewModelJavaLangObjectNull = (postSettingViewModel) != (null);
                if (postSettingViewModelJavaLangObjectNull) {

                    postSettingViewModel.onCheckedTopPin(callbackArg_1);
                }
                break;
            }
            case 4: {
                // postSettingViewModel != null
                postSettingViewModelJavaLangObjectNull = (postSettingViewModel) != (null);
                if (postSettingViewModelJavaLangObjectNull) {

                    postSettingViewModel.onCheckedMustRead(callbackArg_1);
                }
                break;
            }
            case 5: {
                // postSettingViewModel != null
                postSettingViewModelJavaLangObjectNull = (postSettingViewModel) != (null);
                if (postSettingViewModelJavaLangObjectNull) {

                    postSettingViewModel.onCheckedSettingDueDay(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postSettingViewModel.setting
        flag 1 (0x2L): postSettingViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
