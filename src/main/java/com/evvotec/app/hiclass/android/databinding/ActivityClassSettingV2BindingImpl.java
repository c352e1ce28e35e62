/*
 * Binds activity_class_setting_v2. mapBindings fills a 14-slot array with the root at 0 and
 * thirteen ids at 1 to 13, and the private constructor passes those thirteen views in the parent's
 * parameter order. One variable, classSettingViewModelV2, can be set directly or through
 * setVariable; setting it marks flag 0x1 and schedules a rebind. executeBindings only consumes the
 * flags, so no view reads the view model during a rebind.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_class_setting_v2. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ActivityClassSettingV2BindingImpl extends ActivityClassSettingV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are what the casts in the private constructor index. Adding an id
        // means raising the 14 passed to mapBindings and adding a matching constructor argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title_admin_setting, 2);
        sViewsWithIds.put(R.id.tv_title_board_setting, 3);
        sViewsWithIds.put(R.id.tv_title_manager_class_info, 4);
        sViewsWithIds.put(R.id.cl_admin_setting, 5);
        sViewsWithIds.put(R.id.cl_board_setting, 6);
        sViewsWithIds.put(R.id.cl_close, 7);
        sViewsWithIds.put(R.id.cl_disable, 8);
        sViewsWithIds.put(R.id.cl_manager_class_info, 9);
        sViewsWithIds.put(R.id.cl_withdrawal, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_close, 12);
        sViewsWithIds.put(R.id.tv_disable, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityClassSettingV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityClassSettingV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. bindings[5]
        // (cl_admin_setting) comes first and the toolbar at bindings[1] comes eighth, so each cast
        // must match the view type stored at its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, above the variable bit 0x1. Assigning rather than
                // OR-ing replaces whatever bits were pending with the single full-rebind bit.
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

    /**
     * Returns true only for BR.classSettingViewModelV2. The cast throws ClassCastException if a
     * value of another type is passed under that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.evvotec.app.hiclass.android.BR.classSettingViewModelV2 == variableId) {
            setClassSettingViewModelV2((com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassSettingViewModelV2(@Nullable com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 ClassSettingViewModelV2) {
        // The field is stored before the flag is set, so the rebind that follows sees the new
        // value. Null is accepted.
        this.mClassSettingViewModelV2 = ClassSettingViewModelV2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the bindable
        // classSettingViewModelV2 changed, then schedules the rebind.
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.classSettingViewModelV2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock and applies nothing else, so hasPendingBindings
     * returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classSettingViewModelV2
        flag 1 (0x2L): null
    flag mapping end*/
}
