/*
 * Binds the absence-application screen's views to a ClassAppliesViewModel. The constructor fills a
 * 36-slot view array from the layout, passes it to the superclass, clears the tags of the views it
 * writes to, and calls invalidateAll. A new view model or a change in either observed LiveData ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and recomputes only the groups of views whose bits are set. The flag mapping at
 * the end of the class says which bit stands for which source.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.AbsentType;
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyAbsenteeismActivityKt;
import com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData;
import com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel;

import java.time.LocalDate;

public class ActivityApplyAbsenteeismBindingImpl extends ActivityApplyAbsenteeismBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can place views it finds by
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 35 are views found by id; slots 0 to 11 hold the root and the views this
        // binding writes to, which the constructor reaches by index.
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tv_cancel, 13);
        sViewsWithIds.put(R.id.tv_complete, 14);
        sViewsWithIds.put(R.id.divider_toolbar, 15);
        sViewsWithIds.put(R.id.tv_teacher_confirm_title, 16);
        sViewsWithIds.put(R.id.sv_absent, 17);
        sViewsWithIds.put(R.id.tv_school_class, 18);
        sViewsWithIds.put(R.id.tv_student_name, 19);
        sViewsWithIds.put(R.id.tv_parent_name, 20);
        sViewsWithIds.put(R.id.tv_emergency_contact, 21);
        sViewsWithIds.put(R.id.et_emergency_contact, 22);
        sViewsWithIds.put(R.id.tv_absent_period, 23);
        sViewsWithIds.put(R.id.tv_select_date_from, 24);
        sViewsWithIds.put(R.id.tv_absent_kind, 25);
        sViewsWithIds.put(R.id.tv_kind_description, 26);
        sViewsWithIds.put(R.id.divider_documents, 27);
        sViewsWithIds.put(R.id.tv_documents, 28);
        sViewsWithIds.put(R.id.btn_add_documents, 29);
        sViewsWithIds.put(R.id.rv_documents, 30);
        sViewsWithIds.put(R.id.divider_reason, 31);
        sViewsWithIds.put(R.id.tv_reason, 32);
        sViewsWithIds.put(R.id.tv_absent_reason_max, 33);
        sViewsWithIds.put(R.id.et_absent_reason, 34);
        sViewsWithIds.put(R.id.divider_bottom, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 36 slots, one for each
     * index used in the constructor below.
     */
    public ActivityApplyAbsenteeismBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityApplyAbsenteeismBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for isClassManager and slot 1 for
        // appliesData, matching the cases in onFieldChange; the casts follow the superclass's
        // parameter order, so reordering them hands the wrong view to a field.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Once a view has been mapped into its slot, any tag the layout gave it is cleared.
        this.btnSelectAbsentType.setTag(null);
        this.btnSelectConfirm.setTag(null);
        this.btnSelectEndDate.setTag(null);
        this.btnSelectStartDate.setTag(null);
        this.etParentsName.setTag(null);
        this.etSchoolClass.setTag(null);
        this.etStudentName.setTag(null);
        this.ivRejectBadge.setTag(null);
        // Slot 0 is always the layout root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spacer.setTag(null);
        this.teacherConfirmContainer.setTag(null);
        this.tvAbsentReasonCounter.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every group, including the
        // emoji setup that only the 0x10 bit triggers.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x10; every mask tested in executeBindings (0x17,
     * 0x15, 0x16, 0x10) contains that bit, so all view groups are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the all-ones starting value before the
     * constructor's invalidateAll.
     */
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
     * Routes a numeric variable id to its typed setter and returns false, changing nothing, for
     * any other id; a value of the wrong type for id 5 or 6 fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setClassAppliesViewModel((com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel) variable);
        }
        else if (6 == variableId) {
            setClassDetailViewModel((com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both the 0x15 and 0x16 masks, so a new model makes both LiveData groups
     * re-read their values and re-register their observers on the new model's LiveData.
     */
    @Override
    public void setClassAppliesViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel ClassAppliesViewModel) {
        this.mClassAppliesViewModel = ClassAppliesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Only stores the model: no dirty bit is set and no rebind is requested, and executeBindings
     * reads nothing from it.
     */
    @Override
    public void setClassDetailViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailViewModel ClassDetailViewModel) {
        this.mClassDetailViewModel = ClassDetailViewModel;
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes; localFieldId
     * is the slot passed at registration, and returning true makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassAppliesViewModelIsClassManager((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeClassAppliesViewModelAppliesData((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 appears only in the 0x15 and 0x17 masks, so only the class-manager visibility group
     * reruns; any fieldId other than 0 is ignored.
     */
    private boolean onChangeClassAppliesViewModelIsClassManager(androidx.lifecycle.LiveData<java.lang.Boolean> ClassAppliesViewModelIsClassManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x16 mask, so only the application-data views are recomputed.
     */
    private boolean onChangeClassAppliesViewModelAppliesData(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData> ClassAppliesViewModelAppliesData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step, so a change that arrives while views
     * are being updated sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassAppliesViewModel classAppliesViewModel = mClassAppliesViewModel;
        String applyStatusTitle = null;
        AbsentType absentType = null;
        LocalDate endDate = null;
        LocalDate startDate = null;
        boolean startDateSelected = false;
        String schoolClass = null;
        Drawable rejectBadgeDrawable = null;
        Boolean existReject = null;
        String reasonCount = null;
        int teacherConfirmVisibility = 0;

        // 0x17 is the union of 0x1, 0x2, 0x4 and 0x10, that is, any source that feeds a computed
        // value.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 is 0x1 | 0x4 | 0x10: isClassManager changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<Boolean> isClassManager = null;
                if (classAppliesViewModel != null) {
                    isClassManager = classAppliesViewModel.isClassManager();
                }
                // Moves the slot 0 observer to the current LiveData and drops the old one; passing
                // null stops observing that slot.
                updateLiveDataRegistration(0, isClassManager);
                // safeUnbox turns null into false, so with no model or no value yet the teacher
                // area is hidden.
                boolean classManager = ViewDataBinding.safeUnbox(isClassManager != null ? isClassManager.getValue() : null);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (classManager) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // the teacher confirm area is only shown to the class manager
                teacherConfirmVisibility = classManager ? View.VISIBLE : View.GONE;
            }
            // 0x16 is 0x2 | 0x4 | 0x10: appliesData changed, the model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<ClassAppliesData> appliesData = null;
                if (classAppliesViewModel != null) {
                    appliesData = classAppliesViewModel.getAppliesData();
                }
                updateLiveDataRegistration(1, appliesData);
                ClassAppliesData appliesDataValue = null;
                if (appliesData != null) {
                    appliesDataValue = appliesData.getValue();
                }
                // With no data value, every field stays null; rejected is then false, the end-date
                // button is disabled, and the text views are set to null.
                ClassApplyStatus applyStatus = null;
                if (appliesDataValue != null) {
                    endDate = appliesDataValue.getEndDate();
                    existReject = appliesDataValue.isExistReject();
                    absentType = appliesDataValue.getAbsentType();
                    reasonCount = appliesDataValue.getReasonCount();
                    applyStatus = appliesDataValue.getApplyStatus();
                    startDate = appliesDataValue.getStartDate();
                    schoolClass = appliesDataValue.getSchoolClass();
                }
                if (applyStatus != null) {
                    applyStatusTitle = applyStatus.getTitle();
                }
                boolean rejected = applyStatus == ClassApplyStatus.REJECT;
                // the end date can only be picked once a start date is set
                startDateSelected = startDate != null;
                if ((dirtyFlags & 0x16L) != 0) {
                    if (rejected) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // The drawable is looked up again on each pass through this group:
                // ico_teacher_comment for a REJECT status, ico_teacher_not_comment for any other
                // status or for null.
                rejectBadgeDrawable = AppCompatResources.getDrawable(ivRejectBadge.getContext(),
                        rejected ? R.drawable.ico_teacher_comment : R.drawable.ico_teacher_not_comment);
            }
        }
        // These views are written only when the 0x16 group ran in this pass, so every value used
        // here was computed just above.
        if ((dirtyFlags & 0x16L) != 0) {
                DataBindingAdapterKt.setAbsentType(this.btnSelectAbsentType, absentType);
                TextViewBindingAdapter.setText(this.btnSelectConfirm, applyStatusTitle);
                DataBindingAdapterKt.setAbsentEndDate(this.btnSelectEndDate, endDate);
                // For example, startDate null gives startDateSelected false, so the end-date
                // button is disabled until a start date exists.
                this.btnSelectEndDate.setEnabled(startDateSelected);
                DataBindingAdapterKt.setAbsentStartDate(this.btnSelectStartDate, startDate);
                TextViewBindingAdapter.setText(this.etSchoolClass, schoolClass);
                ImageViewBindingAdapter.setImageDrawable(this.ivRejectBadge, rejectBadgeDrawable);
                DataBindingAdapterKt.setVisibility(this.ivRejectBadge, existReject);
                ApplyAbsenteeismActivityKt.setTextCounter(this.tvAbsentReasonCounter, reasonCount);
        }
        // Only an invalidateAll sets 0x10, so the emoji restriction is applied on the first
        // binding and on later full invalidations, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
                DataBindingAdapterKt.setDisableEmoji(this.etParentsName, true);
                DataBindingAdapterKt.setDisableEmoji(this.etStudentName, true);
        }
        // The spacer and the teacher container always share one visibility, VISIBLE only when
        // isClassManager holds true.
        if ((dirtyFlags & 0x15L) != 0) {
                this.spacer.setVisibility(teacherConfirmVisibility);
                this.teacherConfirmContainer.setVisibility(teacherConfirmVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: classAppliesViewModel.isClassManager
        0x2L: classAppliesViewModel.appliesData
        0x4L: classAppliesViewModel
        0x10L: invalidate all
        0x20L, 0x40L: classAppliesViewModel.appliesData.value.applyStatus == ClassApplyStatus.REJECT
        0x80L, 0x100L: safeUnbox(classAppliesViewModel.isClassManager.getValue())
    flag mapping end*/
}
