/*
 * Binds a notification settings screen to its view model. Nine switches follow the fields of the
 * NotificationSettings held in the view model's notiSettings LiveData, and one health check switch
 * follows the separate isNotiHealthCheck variable. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, reads only the values whose bits are set, and writes them into the switches. It then runs
 * the included toolbar and loading bindings. The constructor has to map the views and call
 * invalidateAll before the first pass can show anything.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNotiSettingsBindingImpl extends ActivityNotiSettingsBinding  {

    /**
     * Describes two layouts included directly in the root view (slot 0): toolbar goes to binding
     * slot 11 and loading goes to slot 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the array that mapBindings fills, covering slots 0 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {11, 12},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar,
                com.evvotec.app.hiclass.android.R.layout.loading});
        // The nested scroll view has an id but no binding expression, so it is found by id and
        // stored in slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.nsv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root once and returns the 14 view and binding references
     * indexed by the slots set up in the static block.
     */
    public ActivityNotiSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNotiSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: toolbar (0), layoutLoading (1) and
        // viewmodel.notiSettings (2), which match the cases in onFieldChange. The slot indexes in
        // these casts must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[2]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[1]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[3]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[10]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[7]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[4]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[8]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[5]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[6]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[9]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[11]
            );
        // The switches carried tags only so mapBindings could find them, and the tags are cleared
        // now that fields hold the views.
        this.cbNotiAlbum.setTag(null);
        this.cbNotiAnnounce.setTag(null);
        this.cbNotiBoard.setTag(null);
        this.cbNotiHealthCheck.setTag(null);
        this.cbNotiHomeletter.setTag(null);
        this.cbNotiHomework.setTag(null);
        this.cbNotiMeal.setTag(null);
        this.cbNotiReply.setTag(null);
        this.cbNotiRereply.setTag(null);
        this.cbNotiSchoolNotice.setTag(null);
        // Links the included loading binding to this one, so its rebinds run inside this binding's
        // pass.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // This runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setIsNotiHealthCheck((java.lang.Boolean) variable);
        }
        else if (131 == variableId) {
            setViewmodel((com.evvotec.app.hiclass.android.ui.settings.NotiSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNotiHealthCheck(@Nullable java.lang.Boolean IsNotiHealthCheck) {
        this.mIsNotiHealthCheck = IsNotiHealthCheck;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.evvotec.app.hiclass.android.ui.settings.NotiSettingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelNotiSettings((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.NotificationSettings>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole included binding, counts. Bit 0x1 is in neither mask,
     * so it evaluates no expressions here, but it still triggers a pass that runs
     * executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the toolbar, using bit 0x2 for the included loading binding.
     */
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x34. A new LiveData value therefore refreshes the nine view model
     * switches and leaves the health check switch alone.
     */
    private boolean onChangeViewmodelNotiSettings(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.NotificationSettings> ViewmodelNotiSettings, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNotiHealthCheck = mIsNotiHealthCheck;
        com.evvotec.app.hiclass.android.ui.settings.NotiSettingsViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelNotiSettingsAlbum = null;
        java.lang.Boolean viewmodelNotiSettingsNote = null;
        com.evvotec.app.hiclass.android.net.NotificationSettings viewmodelNotiSettings = null;
        java.lang.Boolean viewmodelNotiSettingsComment = null;
        java.lang.Boolean viewmodelNotiSettingsMeal = null;
        java.lang.Boolean viewmodelNotiSettingsBoard = null;
        boolean isNotiHealthCheckCbNotiHealthCheckAndroidXBoolean = false;
        boolean viewmodelNotiSettingsAlbumCbNotiAlbumAndroidXBoolean = false;
        boolean viewmodelNotiSettingsNoteCbNotiAnnounceAndroidXBoolean = false;
        boolean viewmodelNotiSettingsBoardCbNotiBoardAndroidXBoolean = false;
        java.lang.Boolean viewmodelNotiSettingsAlarm1 = null;
        java.lang.Boolean viewmodelNotiSettingsHomework1 = null;
        boolean viewmodelNotiSettingsAlarmCbNotiHomeletterAndroidXBoolean = false;
        boolean viewmodelNotiSettingsHomeworkCbNotiHomeworkAndroidXBoolean = false;
        boolean viewmodelNotiSettingsMealCbNotiMealAndroidXBoolean = false;
        boolean viewmodelNotiSettingsNoticeCbNotiSchoolNoticeAndroidXBoolean = false;
        boolean viewmodelNotiSettingsCommentCbNotiReplyAndroidXBoolean = false;
        java.lang.Boolean viewmodelNotiSettingsCommentNested = null;
        boolean viewmodelNotiSettingsCommentNestedCbNotiRereplyAndroidXBoolean = false;
        java.lang.Boolean viewmodelNotiSettingsNotice1 = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.NotificationSettings> viewmodelNotiSettings1 = null;

        // 0x28 is isNotiHealthCheck (0x8) or full invalidation (0x20). safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x28L) != 0) {
                // read isNotiHealthCheck.booleanValue()
                isNotiHealthCheckCbNotiHealthCheckAndroidXBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isNotiHealthCheck);
        }
        // 0x34 is notiSettings changed (0x4), viewmodel set (0x10) or full invalidation (0x20).
        // For example, after setViewmodel the flags are 0x10: 0x10 & 0x34 is not zero, so this
        // block runs, while 0x10 & 0x28 = 0, so the health check switch stays as it is.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.notiSettings
                    viewmodelNotiSettings1 = viewmodel.getNotiSettings();
                }
                // The registration is redone on every pass so slot 2 always points at the current
                // view model's LiveData. When there is no view model, null is registered in place
                // of the earlier LiveData.
                updateLiveDataRegistration(2, viewmodelNotiSettings1);


                if (viewmodelNotiSettings1 != null) {
                    // read viewmodel.notiSettings.getValue()
                    viewmodelNotiSettings = viewmodelNotiSettings1.getValue();
                }


                // A null at any step leaves the Boolean null, and safeUnbox then shows it as off.
                // This covers a missing view model, an empty LiveData value and a null field
                // alike.
                if (viewmodelNotiSettings != null) {
                    // read viewmodel.notiSettings.getValue().homework
                    viewmodelNotiSettingsHomework1 = viewmodelNotiSettings.getHomework();
                    // read viewmodel.notiSettings.getValue().getComment()
                    viewmodelNotiSettingsComment = viewmodelNotiSettings.getComment();
                    // read viewmodel.notiSettings.getValue().getNotice()
                    viewmodelNotiSettingsNotice1 = viewmodelNotiSettings.getNotice();
                    // read viewmodel.notiSettings.getValue().getMeal()
                    viewmodelNotiSettingsMeal = viewmodelNotiSettings.getMeal();
                    // read viewmodel.notiSettings.getValue().getBoard()
                    viewmodelNotiSettingsBoard = viewmodelNotiSettings.getBoard();
                    // read viewmodel.notiSettings.getValue().getCommentNested()
                    viewmodelNotiSettingsCommentNested = viewmodelNotiSettings.getCommentNested();
                    // read viewmodel.notiSettings.getValue().getNote()
                    viewmodelNotiSettingsNote = viewmodelNotiSettings.getNote();
                    // read viewmodel.notiSettings.getValue().getAlbum()
                    viewmodelNotiSettingsAlbum = viewmodelNotiSettings.getAlbum();
                    // read viewmodel.notiSettings.getValue().getAlarm()
                    viewmodelNotiSettingsAlarm1 = viewmodelNotiSettings.getAlarm();
                }


                // read viewmodel.notiSettings.getValue().homework.booleanValue()
                viewmodelNotiSettingsHomeworkCbNotiHomeworkAndroidXBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNotiSettingsHomework1);
                // read viewmodel.notiSettings.getValue().getComment().booleanValue()
                viewmodelNotiSettingsCommentCbNotiReplyAndroidXBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNotiSettingsComment);
                // read viewmodel.notiSettings.getValue().getNotice().booleanValue()
                viewmodelNotiSettingsNoticeCbNotiSchoolNoticeAndroidXBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNotiSettingsNotice1);
                // read viewmodel.notiSettings.getValue().getMeal().booleanValue()
                viewmodelNotiSettingsMealCbNotiMealAndroidXBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNotiSettingsMeal);
                // read viewmodel.notiSettings.getValue().getBoard().booleanValue()
                viewmodelNotiSettingsBoardCbNotiBoardAndroidXBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNotiSettingsBoard);
                // read viewmodel.notiSettings.getValue().getCommentNested().booleanValue()
                viewmodelNotiSettingsCommentNestedCbNotiRereplyAndroidXBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNotiSettingsCommentNested);
                // read viewmodel.notiSettings.getValue().getNote().booleanValue()
                viewmodelNotiSettingsNoteCbNotiAnnounceAndroidXBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNotiSettingsNote);
                // read viewmodel.notiSettings.getValue().getAlbum().booleanValue()
                viewmodelNotiSettingsAlbumCbNotiAlbumAndroidXBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNotiSettingsAlbum);
                // read viewmodel.notiSettings.getValue().getAlarm().booleanValue()
                viewmodelNotiSettingsAlarmCbNotiHomeletterAndroidXBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNotiSettingsAlarm1);
        }
        // Uses the same mask as the read block, so the switches are written only when their values
        // were just computed.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotiAlbum, viewmodelNotiSettingsAlbumCbNotiAlbumAndroidXBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotiAnnounce, viewmodelNotiSettingsNoteCbNotiAnnounceAndroidXBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotiBoard, viewmodelNotiSettingsBoardCbNotiBoardAndroidXBoolean);
            // The home letter switch shows getAlarm, and the announce switch above shows getNote,
            // so the switch names do not match the field names one for one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotiHomeletter, viewmodelNotiSettingsAlarmCbNotiHomeletterAndroidXBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotiHomework, viewmodelNotiSettingsHomeworkCbNotiHomeworkAndroidXBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotiMeal, viewmodelNotiSettingsMealCbNotiMealAndroidXBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotiReply, viewmodelNotiSettingsCommentCbNotiReplyAndroidXBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotiRereply, viewmodelNotiSettingsCommentNestedCbNotiRereplyAndroidXBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotiSchoolNotice, viewmodelNotiSettingsNoticeCbNotiSchoolNoticeAndroidXBoolean);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotiHealthCheck, isNotiHealthCheckCbNotiHealthCheckAndroidXBoolean);
        }
        // Runs on every pass whatever the flags are. Each included binding checks its own dirty
        // state.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): layoutLoading
        flag 2 (0x4L): viewmodel.notiSettings
        flag 3 (0x8L): isNotiHealthCheck
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
