/*
 * Fills the base class's view fields from the inflated tree, watches the view model's applyTitle
 * and applyType LiveData, and writes their values into the title and type edit fields. Each change
 * ORs a bit into mDirtyFlags: 0x1 for title, 0x2 for type, 0x4 for a new model and 0x8 for a full
 * refresh. requestRebind then leads to executeBindings, which takes a snapshot of the flags,
 * clears them, and updates only the views whose masks match. Every read and write of mDirtyFlags
 * is done under synchronized(this), because setters and LiveData callbacks can arrive between
 * binding passes.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class PageApplyWorksheetInfoBindingImpl extends PageApplyWorksheetInfoBinding {

    /**
     * Null because this layout embeds no included layouts that need their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 to 8 in the bindings
        // array. Slots 0 to 4 belong to the root and the expression views, which mapBindings finds
        // by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_school, 5);
        sViewsWithIds.put(R.id.et_grade_ban, 6);
        sViewsWithIds.put(R.id.tv_writer_title, 7);
        sViewsWithIds.put(R.id.tv_child_name_title, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public PageApplyWorksheetInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 9-element array indexed by those slot
        // numbers; the private constructor then reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PageApplyWorksheetInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers slot 0 (applyTitle) and slot 1 (applyType). The array
        // order is not the field order: etApplyTitle comes from slot 2, etGradeBan from 6,
        // etParentsName from 3, etSchool from 5, etStudentName from 4 and etType from 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the lookup tags that mapBindings used on the expression views, so that views
        // matched by tag do not keep that tag.
        this.etApplyTitle.setTag(null);
        this.etParentsName.setTag(null);
        this.etStudentName.setTag(null);
        this.etType.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root finds it.
        setRootTag(root);
        // Schedules the first pass, which fills every bound view before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x8 lies in both the 0xd and 0xe
                // masks, so this one bit makes the next pass re-read title and type and reapply
                // the constant emoji setting.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the constant-only 0x8 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the property id for classAppliesViewModel. Any other id returns false so that the
        // caller knows this layout has no such variable.
        if (5 == variableId) {
            setClassAppliesViewModel((com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassAppliesViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel ClassAppliesViewModel) {
        // The field is assigned before the flag is set, so the pass triggered below always reads
        // the new model.
        this.mClassAppliesViewModel = ClassAppliesViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new model (or null) re-reads both
            // LiveData and moves both observer registrations.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own classAppliesViewModel property; this is
        // separate from the view rebind below.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClassAppliesViewModelApplyTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeClassAppliesViewModelApplyType((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.net.model.ClassApplyType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassAppliesViewModelApplyTitle(androidx.lifecycle.LiveData<java.lang.String> ClassAppliesViewModelApplyTitle, int fieldId) {
        // fieldId 0 marks a change of the whole LiveData value, which is the only case that
        // dirties the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassAppliesViewModelApplyType(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.net.model.ClassApplyType> ClassAppliesViewModelApplyType, int fieldId) {
        // Same rule for the type slot: only a whole-value change (fieldId 0) marks bit 0x2.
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
            // The flags are copied and zeroed under one lock, so a change that lands during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classAppliesViewModelApplyTypeTitle = null;
        com.evvotec.app.hiclass.android.net.model.ClassApplyType classAppliesViewModelApplyTypeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> classAppliesViewModelApplyTitle = null;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.net.model.ClassApplyType> classAppliesViewModelApplyType = null;
        java.lang.String classAppliesViewModelApplyTitleValue = null;
        com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel classAppliesViewModel = mClassAppliesViewModel;

        // 0xf is the union of all four input bits, so nothing is read unless at least one input
        // changed.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd = title 0x1 | model 0x4 | refresh 0x8; the type bit alone does not enter
                // this branch.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (classAppliesViewModel != null) {
                            // read classAppliesViewModel.applyTitle
                            classAppliesViewModelApplyTitle = classAppliesViewModel.getApplyTitle();
                        }
                        // Runs even when the model is null. Passing null drops the old observer in
                        // slot 0, so a stale LiveData no longer dirties this binding.
                        updateLiveDataRegistration(0, classAppliesViewModelApplyTitle);


                        // A null LiveData leaves the value null, so the title field is given null
                        // text.
                        if (classAppliesViewModelApplyTitle != null) {
                            // read classAppliesViewModel.applyTitle.getValue()
                            classAppliesViewModelApplyTitleValue = classAppliesViewModelApplyTitle.getValue();
                        }
                }
                // 0xe = type 0x2 | model 0x4 | refresh 0x8, the type counterpart of the 0xd mask.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (classAppliesViewModel != null) {
                            // read classAppliesViewModel.applyType
                            classAppliesViewModelApplyType = classAppliesViewModel.getApplyType();
                        }
                        updateLiveDataRegistration(1, classAppliesViewModelApplyType);


                        if (classAppliesViewModelApplyType != null) {
                            // read classAppliesViewModel.applyType.getValue()
                            classAppliesViewModelApplyTypeValue = classAppliesViewModelApplyType.getValue();
                        }


                        // Null checks chain through model, LiveData and value. For example, a
                        // model whose applyType holds null gives a null title, and etType receives
                        // null text.
                        if (classAppliesViewModelApplyTypeValue != null) {
                            // read classAppliesViewModel.applyType.getValue().title
                            classAppliesViewModelApplyTypeTitle = classAppliesViewModelApplyTypeValue.getTitle();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the data binding text adapter rather than setText, so the field is updated only
            // when its text actually changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etApplyTitle, classAppliesViewModelApplyTitleValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the 0x8 bit reaches here, which happens on the first pass and after
            // invalidateAll; the flag is constant, so model or LiveData changes do not reapply it.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setDisableEmoji(this.etParentsName, true);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setDisableEmoji(this.etStudentName, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Shares the 0xe mask with the read above, so etType is written exactly when its title
            // was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etType, classAppliesViewModelApplyTypeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classAppliesViewModel.applyTitle
        flag 1 (0x2L): classAppliesViewModel.applyType
        flag 2 (0x4L): classAppliesViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
