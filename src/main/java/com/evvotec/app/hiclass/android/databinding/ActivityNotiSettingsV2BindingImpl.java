/*
 * Drives the second notification settings screen. Three switches (alarm, meal, notice) follow the
 * SchoolNotificationSettingsModel in the view model's schoolNotificationSettings LiveData.
 * isTeacher controls the visibility of the consulting settings container and three unnamed views.
 * Setters and LiveData callbacks set dirty bits, and executeBindings takes a snapshot of them,
 * clears them, applies only the expression groups whose masks match, and then runs the included
 * loading binding. The remaining views are only located by id and left to the screen code,
 * including the toolbar, back button, time rows, list and worktime-only switch.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNotiSettingsV2BindingImpl extends ActivityNotiSettingsV2Binding  {

    /**
     * The loading layout is the only include, at binding slot 8. 20 slots are used in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {8},
            new int[] {com.evvotec.app.hiclass.android.R.layout.loading});
        // These views have ids but no expressions, and they fill slots 9 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.toolbar, 9);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_back, 10);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_receive_noti_worktime_only, 11);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_receive_noti_worktime_only_desc, 12);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.sw_receive_noti_worktime_only, 13);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cl_time_settings, 14);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cl_start_time, 15);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_start_time, 16);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cl_end_time, 17);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_end_time, 18);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.rv_list, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public ActivityNotiSettingsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNotiSettingsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: layoutLoading (0) and the schoolNotificationSettings
        // LiveData (1). bindings[4] is the consulting settings container that gets isTeacher
        // visibility.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[5]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[6]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[7]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // The tags were needed only to find the expression-bound views during mapping, so they are
        // cleared now.
        this.clHitalkConsultingSettings.setTag(null);
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views 1 to 3 have no id and are held only so their visibility can follow isTeacher.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.swAlarm.setTag(null);
        this.swMeal.setTag(null);
        this.swNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setIsTeacher((java.lang.Boolean) variable);
        }
        else if (130 == variableId) {
            setViewModel((com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTeacher(@Nullable java.lang.Boolean IsTeacher) {
        this.mIsTeacher = IsTeacher;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSchoolNotificationSettings((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.SchoolNotificationSettingsModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in neither mask. It only makes a pass run so that
     * executeBindingsOn(layoutLoading) is reached.
     */
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0x1a, so a new settings value refreshes the three switches but not the
     * visibility.
     */
    private boolean onChangeViewModelSchoolNotificationSettings(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.SchoolNotificationSettingsModel> ViewModelSchoolNotificationSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.Boolean isTeacher = mIsTeacher;
        com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSchoolNotificationSettingsIsEnableAlarm = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelSchoolNotificationSettingsIsEnableMealJavaLangBooleanFalseSwMealAndroidXDatabindingAdaptersCompoundButtonBindingAdapterGetCheckedAttrChanged = false;
        com.evvotec.app.hiclass.android.refactoring.model.SchoolNotificationSettingsModel viewModelSchoolNotificationSettings = null;
        java.lang.Boolean viewModelSchoolNotificationSettingsIsEnableMeal = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelSchoolNotificationSettingsIsEnableAlarmJavaLangBooleanFalseSwAlarmAndroidXDatabindingAdaptersCompoundButtonBindingAdapterGetCheckedAttrChanged = false;
        java.lang.Boolean viewModelSchoolNotificationSettingsIsEnableNotice = null;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.SchoolNotificationSettingsModel> viewModelSchoolNotificationSettings1 = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelSchoolNotificationSettingsIsEnableNoticeJavaLangBooleanFalseSwNoticeAndroidXDatabindingAdaptersCompoundButtonBindingAdapterGetCheckedAttrChanged = false;

        // 0x1a is LiveData changed (0x2), viewModel set (0x8) or full invalidation (0x10). For
        // example, when the LiveData emits, the flags are 0x2: 0x2 & 0x1a is not zero, so the
        // switches update, while 0x2 & 0x14 = 0, so visibility is left alone.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.schoolNotificationSettings
                    viewModelSchoolNotificationSettings1 = viewModel.getSchoolNotificationSettings();
                }
                // Slot 1 is re-pointed to the current LiveData on each pass. When there is no view
                // model, null is registered in place of the earlier LiveData.
                updateLiveDataRegistration(1, viewModelSchoolNotificationSettings1);


                if (viewModelSchoolNotificationSettings1 != null) {
                    // read viewModel.schoolNotificationSettings.getValue()
                    viewModelSchoolNotificationSettings = viewModelSchoolNotificationSettings1.getValue();
                }


                // If the view model, the LiveData value or a field is null, the Boolean stays null
                // and safeUnbox shows that switch as off.
                if (viewModelSchoolNotificationSettings != null) {
                    // read viewModel.schoolNotificationSettings.getValue().isEnableAlarm
                    viewModelSchoolNotificationSettingsIsEnableAlarm = viewModelSchoolNotificationSettings.isEnableAlarm();
                    // read viewModel.schoolNotificationSettings.getValue().isEnableNotice
                    viewModelSchoolNotificationSettingsIsEnableNotice = viewModelSchoolNotificationSettings.isEnableNotice();
                    // read viewModel.schoolNotificationSettings.getValue().isEnableMeal
                    viewModelSchoolNotificationSettingsIsEnableMeal = viewModelSchoolNotificationSettings.isEnableMeal();
                }


                // read viewModel.schoolNotificationSettings.getValue().isEnableAlarm.booleanValue()
                androidXDatabindingViewDataBindingSafeUnboxViewModelSchoolNotificationSettingsIsEnableAlarmJavaLangBooleanFalseSwAlarmAndroidXDatabindingAdaptersCompoundButtonBindingAdapterGetCheckedAttrChanged = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSchoolNotificationSettingsIsEnableAlarm);
                // read viewModel.schoolNotificationSettings.getValue().isEnableNotice.booleanValue()
                androidXDatabindingViewDataBindingSafeUnboxViewModelSchoolNotificationSettingsIsEnableNoticeJavaLangBooleanFalseSwNoticeAndroidXDatabindingAdaptersCompoundButtonBindingAdapterGetCheckedAttrChanged = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSchoolNotificationSettingsIsEnableNotice);
                // read viewModel.schoolNotificationSettings.getValue().isEnableMeal.booleanValue()
                androidXDatabindingViewDataBindingSafeUnboxViewModelSchoolNotificationSettingsIsEnableMealJavaLangBooleanFalseSwMealAndroidXDatabindingAdaptersCompoundButtonBindingAdapterGetCheckedAttrChanged = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSchoolNotificationSettingsIsEnableMeal);
        }
        // 0x14 is isTeacher (0x4) or full invalidation (0x10). The flag is passed boxed, null
        // included, and setVisibility decides how null is shown.
        if ((dirtyFlags & 0x14L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.clHitalkConsultingSettings, isTeacher);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView1, isTeacher);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView2, isTeacher);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView3, isTeacher);
        }
        // Same mask as the read block, so the switches are written only when their values were
        // just computed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swAlarm, androidXDatabindingViewDataBindingSafeUnboxViewModelSchoolNotificationSettingsIsEnableAlarmJavaLangBooleanFalseSwAlarmAndroidXDatabindingAdaptersCompoundButtonBindingAdapterGetCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swMeal, androidXDatabindingViewDataBindingSafeUnboxViewModelSchoolNotificationSettingsIsEnableMealJavaLangBooleanFalseSwMealAndroidXDatabindingAdaptersCompoundButtonBindingAdapterGetCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swNotice, androidXDatabindingViewDataBindingSafeUnboxViewModelSchoolNotificationSettingsIsEnableNoticeJavaLangBooleanFalseSwNoticeAndroidXDatabindingAdaptersCompoundButtonBindingAdapterGetCheckedAttrChanged);
        }
        // Runs on every pass. The loading binding checks its own dirty state.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): viewModel.schoolNotificationSettings
        flag 2 (0x4L): isTeacher
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
