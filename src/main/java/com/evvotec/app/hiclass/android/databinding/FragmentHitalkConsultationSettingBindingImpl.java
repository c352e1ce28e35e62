/*
 * Locates the views of the fragment_hitalk_consultation_setting layout and gives them to
 * FragmentHitalkConsultationSettingBinding. mapBindings fills a nine-slot array. Slots 1 to 8 are
 * passed in slot order, and slot 0, the root ConstraintLayout, is kept locally. After mapping, the
 * constructor sets the dirty flag so one rebind is scheduled. With no variables, executeBindings
 * only clears that flag.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for fragment_hitalk_consultation_setting. Every view it holds is found by id; the root is found by its layout tag.
 */
public class FragmentHitalkConsultationSettingBindingImpl extends FragmentHitalkConsultationSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the ids fill slots 1 to 8. For example, sw_use_chat
        // becomes bindings[6] and is cast to HiclassSwitchCompat.
        sViewsWithIds.put(R.id.cb_over_chat, 1);
        sViewsWithIds.put(R.id.cl_over_chat, 2);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.cl_use_chat, 4);
        sViewsWithIds.put(R.id.fl_empty_day_guide, 5);
        sViewsWithIds.put(R.id.sw_use_chat, 6);
        sViewsWithIds.put(R.id.view_setting_days, 7);
        sViewsWithIds.put(R.id.view_setting_times, 8);
    }
    /**
     * The root from slot 0. It is held here only so its tag can be cleared, since the parent has
     * no root field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHitalkConsultationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight ids above. It must equal the highest slot plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHitalkConsultationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[6]
            , (com.evvotec.app.hiclass.android.refactoring.ui.consulation.SettingDaysView) bindings[7]
            , (com.evvotec.app.hiclass.android.refactoring.ui.consulation.SettingTimesView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched, before setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1, replacing any pending bits rather than adding to them.
                mDirtyFlags = 0x1L;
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
        // No variable id is accepted, so the result is false for all of them.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock, so hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
