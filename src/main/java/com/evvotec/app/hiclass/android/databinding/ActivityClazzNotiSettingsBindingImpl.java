/*
 * Keeps the comment and reply switches in step with the view model's classNotificationSettings
 * LiveData. The constructor maps nine slots, including the included loading layout at slot 8,
 * registers that nested binding and schedules a full rebind. Setting viewModel, or a LiveData
 * change reported through onFieldChange, sets a dirty bit. executeBindings then re-reads the
 * LiveData, moves the observer to the current instance, and sets both switches from
 * isEnableComment and isEnableReComment. Invalidation, pending checks, the lifecycle owner and
 * rebinding are all passed on to the loading binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_clazz_noti_settings. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ActivityClazzNotiSettingsBindingImpl extends ActivityClazzNotiSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(9) covers all nine slots. setIncludes(0, ...) records that the view at
        // slot 0, the root, contains a loading include, and that its binding goes in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"loading"},
            new int[] {8},
            new int[] {R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_push_title, 1);
        sViewsWithIds.put(R.id.cl_push, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.sw_comment, 5);
        sViewsWithIds.put(R.id.sw_recomment, 6);
        sViewsWithIds.put(R.id.tv_push_desc, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityClazzNotiSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root, seven ids at slots 1 to 7, and the include at slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityClazzNotiSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, giving one observable slot, id 0, which holds the
        // classNotificationSettings LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[5]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Makes layoutLoading a child of this binding so its rebinds run as part of this one.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The nested loading binding is invalidated as well so
                // both redraw.
                mDirtyFlags = 0x4L;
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
        // The binding counts as pending if either its own flags or the included loading binding
        // has work left.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item and viewModel are the only ids accepted; any other id returns false.
        if (com.evvotec.app.hiclass.android.BR.item == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.NotificationUserSettings) variable);
        }
        else if (com.evvotec.app.hiclass.android.BR.viewModel == variableId) {
            setViewModel((com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.NotificationUserSettings Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 lies outside the 0xe mask in executeBindings. A new item on its own therefore
            // leaves the switches as they are, though the loading layout is still rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.item);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0xe mask, so the next executeBindings re-reads the LiveData from
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loading binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot registered, through updateLiveDataRegistration(0, ...).
        // Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClassNotificationSettings((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClassNotificationSettingsModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClassNotificationSettings(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClassNotificationSettingsModel> ViewModelClassNotificationSettings, int fieldId) {
        // fieldId 0 is what a LiveData registration reports when its value changes. Marking 0x8
        // and returning true causes a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClassNotificationSettingsModel> viewModelClassNotificationSettings = null;
        com.evvotec.app.hiclass.android.refactoring.model.ClassNotificationSettingsModel viewModelClassNotificationSettingsGetValue = null;
        java.lang.Boolean viewModelClassNotificationSettingsIsEnableComment = null;
        java.lang.Boolean viewModelClassNotificationSettingsIsEnableReComment = null;

        // 0xe is viewModel (0x2), full rebind (0x4) and LiveData changed (0x8) combined. After
        // setViewModel alone, dirtyFlags is 0x2 and 0x2 & 0xe is nonzero, so the block runs. After
        // setItem alone it is 0x1 and the block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.classNotificationSettings
                    viewModelClassNotificationSettings = viewModel.getClassNotificationSettings();
                }
                // This is called even when the LiveData is null. It drops the observer on whatever
                // LiveData slot 0 held before and observes the current one, so later changes keep
                // arriving through onFieldChange.
                updateLiveDataRegistration(0, viewModelClassNotificationSettings);

                if (viewModelClassNotificationSettings != null) {
                    // read viewModel.classNotificationSettings.getValue()
                    viewModelClassNotificationSettingsGetValue = viewModelClassNotificationSettings.getValue();
                }

                // If the view model, the LiveData or its value is null, both Booleans stay null.
                if (viewModelClassNotificationSettingsGetValue != null) {
                    // read viewModel.classNotificationSettings.getValue().isEnableComment
                    viewModelClassNotificationSettingsIsEnableComment = viewModelClassNotificationSettingsGetValue.isEnableComment();
                    // read viewModel.classNotificationSettings.getValue().isEnableReComment
                    viewModelClassNotificationSettingsIsEnableReComment = viewModelClassNotificationSettingsGetValue.isEnableReComment();
                }

            // safeUnbox turns a null Boolean into false, so missing settings show both switches
            // off.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swComment, androidx.databinding.ViewDataBinding.safeUnbox(viewModelClassNotificationSettingsIsEnableComment));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swRecomment, androidx.databinding.ViewDataBinding.safeUnbox(viewModelClassNotificationSettingsIsEnableReComment));
        }
        // Runs the loading layout's pending bindings on every pass, even when the block above was
        // skipped.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.classNotificationSettings
    flag mapping end*/
}
