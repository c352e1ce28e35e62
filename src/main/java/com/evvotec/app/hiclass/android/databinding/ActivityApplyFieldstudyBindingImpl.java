/*
 * Binds the field-study application screen's views to a ClassAppliesViewModel held as a layout
 * variable. The constructor maps the 60 views of the inflated layout into an array, hands them to
 * the superclass, and calls invalidateAll, which marks the one-time setup bit. The view model
 * setter and the two LiveData observers (the class-manager flag in slot 0, the application data in
 * slot 1) each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the object's lock. It updates only the views whose inputs changed: the
 * status text, the date and relation buttons, the counters, the reject badge, and the visibility
 * of the teacher-confirmation area.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus;

public class ActivityApplyFieldstudyBindingImpl extends ActivityApplyFieldstudyBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to fixed slots 20 to 59 in the bindings
        // array. Slot 0 is the root, and slots 1 to 19 hold the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.tv_cancel, 21);
        sViewsWithIds.put(R.id.tv_complete, 22);
        sViewsWithIds.put(R.id.divider_toolbar, 23);
        sViewsWithIds.put(R.id.tv_teacher_confirm_title, 24);
        sViewsWithIds.put(R.id.sv_field_study, 25);
        sViewsWithIds.put(R.id.tv_school_class, 26);
        sViewsWithIds.put(R.id.tv_student_name, 27);
        sViewsWithIds.put(R.id.tv_parent_name, 28);
        sViewsWithIds.put(R.id.tv_parents_relation, 29);
        sViewsWithIds.put(R.id.tv_parents_contact, 30);
        sViewsWithIds.put(R.id.et_parents_contact, 31);
        sViewsWithIds.put(R.id.divider_leader, 32);
        sViewsWithIds.put(R.id.tv_leader_name, 33);
        sViewsWithIds.put(R.id.cb_same_parents, 34);
        sViewsWithIds.put(R.id.tv_leader_relation, 35);
        sViewsWithIds.put(R.id.tv_leader_contact, 36);
        sViewsWithIds.put(R.id.et_leader_contact, 37);
        sViewsWithIds.put(R.id.divider_study_info, 38);
        sViewsWithIds.put(R.id.tv_study_period, 39);
        sViewsWithIds.put(R.id.tv_select_date_from, 40);
        sViewsWithIds.put(R.id.tv_study_type, 41);
        sViewsWithIds.put(R.id.tv_experience_place, 42);
        sViewsWithIds.put(R.id.tv_experience_place_max, 43);
        sViewsWithIds.put(R.id.et_experience_place, 44);
        sViewsWithIds.put(R.id.tv_stay_place, 45);
        sViewsWithIds.put(R.id.tv_stay_place_max, 46);
        sViewsWithIds.put(R.id.et_stay_place, 47);
        sViewsWithIds.put(R.id.divider_study_plan, 48);
        sViewsWithIds.put(R.id.tv_purpose_experience, 49);
        sViewsWithIds.put(R.id.tv_purpose_experience_max, 50);
        sViewsWithIds.put(R.id.et_purpose_experience, 51);
        sViewsWithIds.put(R.id.tv_study_plan, 52);
        sViewsWithIds.put(R.id.tv_study_plan_max, 53);
        sViewsWithIds.put(R.id.et_study_plan, 54);
        sViewsWithIds.put(R.id.divider_reference_documents, 55);
        sViewsWithIds.put(R.id.tv_reference_documents, 56);
        sViewsWithIds.put(R.id.btn_add_documents, 57);
        sViewsWithIds.put(R.id.rv_documents, 58);
        sViewsWithIds.put(R.id.divider_bottom, 59);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityApplyFieldstudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the view array in one pass over the root. The length of 60 must exceed every slot
        // index that the constructor below reads, 59 being the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityApplyFieldstudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for the class-manager LiveData
        // and slot 1 for the application-data LiveData, matching the cases in onFieldChange. The
        // casts are positional, so each bindings index must line up with the superclass
        // constructor's parameter at the same position.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[57]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[34]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[51]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[47]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Resets the tags on the bound views that were located during mapping. setRootTag below
        // then stores this binding on the root view instead.
        this.btnSelectConfirm.setTag(null);
        this.btnSelectEndDate.setTag(null);
        this.btnSelectLeaderRelation.setTag(null);
        this.btnSelectParentsRelation.setTag(null);
        this.btnSelectStartDate.setTag(null);
        this.btnSelectStudyType.setTag(null);
        this.etLeaderName.setTag(null);
        this.etLeaderRelationDirectInput.setTag(null);
        this.etParentsName.setTag(null);
        this.etParentsRelationDirectInput.setTag(null);
        this.etSchoolClass.setTag(null);
        this.etStudentName.setTag(null);
        this.ivRejectBadge.setTag(null);
        // Slot 0 is the root ConstraintLayout, which the superclass constructor takes no reference
        // to, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spacer.setTag(null);
        this.teacherConfirmContainer.setTag(null);
        this.tvExperiencePlaceCounter.setTag(null);
        this.tvPurposeExperienceCounter.setTag(null);
        this.tvStayPlaceCounter.setTag(null);
        this.tvStudyPlanCounter.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first scheduled binding pass finds all
        // views in place. It also overwrites the all-ones starting value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10. That bit is part of every group mask in executeBindings
     * (0x15, 0x16 and 0x17), so the next pass rebinds every view and also runs the one-time emoji
     * setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment a setter or LiveData change sets a bit until the next
     * executeBindings zeroes mDirtyFlags.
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
     * Dispatches by variable id: 5 goes to the applies view model and 6 to the detail view model.
     * A value of the wrong type makes the cast throw ClassCastException, and any other id returns
     * false to show that the layout has no such variable.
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
     * Sets bit 0x4, which both the 0x15 and 0x16 masks include, so a new model refreshes the
     * class-manager views and the application-data views alike. It then notifies observers of
     * property 5 and schedules a rebind.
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
     * Only records the reference. Unlike the applies setter, it sets no dirty bit and schedules no
     * rebind.
     */
    @Override
    public void setClassDetailViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailViewModel ClassDetailViewModel) {
        this.mClassDetailViewModel = ClassDetailViewModel;
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot that executeBindings passed
     * to updateLiveDataRegistration. Returning true asks for a rebind, and any other slot returns
     * false.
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
     * A fieldId of 0 means the LiveData's whole value changed. That sets bit 0x1, which only the
     * 0x15 mask includes, so only the spacer and the confirmation container are refreshed. Other
     * field ids are ignored.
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
     * Sets bit 0x2 for a new application-data value. Only the 0x16 mask includes this bit, so the
     * form views are rebound while the visibility pair is left as it is.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Works from a local copy of the flags and zeroes the shared field. Changes that arrive
        // during this pass therefore set fresh bits and get their own rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for a null view model, a null LiveData or a null data value. In
        // those cases the view calls below receive null, false or 0.
        androidx.lifecycle.LiveData<java.lang.Boolean> classAppliesViewModelIsClassManager = null;
        java.lang.Boolean classAppliesViewModelIsClassManagerGetValue = null;
        boolean classAppliesViewModelIsClassManagerValue = false;
        int classAppliesViewModelIsClassManagerVisibility = 0;
        com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel classAppliesViewModel = mClassAppliesViewModel;
        android.graphics.drawable.Drawable ivRejectBadgeAndroidDrawableIcoTeacherNotCommentIvRejectBadgeAndroidDrawableIcoTeacherComment = null;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData> classAppliesViewModelAppliesData = null;
        com.evvotec.app.hiclass.android.net.model.RelationType classAppliesViewModelAppliesDataParentType = null;
        com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData classAppliesViewModelAppliesDataValue = null;
        boolean classAppliesViewModelAppliesDataStartDateNotNull = false;
        java.lang.String classAppliesViewModelAppliesDataStudyPlanCount = null;
        com.evvotec.app.hiclass.android.net.model.RelationType classAppliesViewModelAppliesDataLeaderType = null;
        java.lang.String classAppliesViewModelAppliesDataExperiencePlaceCount = null;
        java.lang.String classAppliesViewModelAppliesDataSchoolClass = null;
        java.lang.String classAppliesViewModelAppliesDataPurposeExperienceCount = null;
        java.lang.Boolean classAppliesViewModelAppliesDataIsExistReject = null;
        com.evvotec.app.hiclass.android.net.model.ClassApplyStatus classAppliesViewModelAppliesDataApplyStatus = null;
        boolean classAppliesViewModelAppliesDataIsReject = false;
        boolean classAppliesViewModelAppliesDataIsEnabledLeaderRelationDirectInput = false;
        java.time.LocalDate classAppliesViewModelAppliesDataEndDate = null;
        java.time.LocalDate classAppliesViewModelAppliesDataStartDate = null;
        com.evvotec.app.hiclass.android.net.model.StudyType classAppliesViewModelAppliesDataStudyType = null;
        java.lang.String classAppliesViewModelAppliesDataStayPlaceCount = null;
        boolean classAppliesViewModelAppliesDataIsEnabledParentsRelationDirectInput = false;
        java.lang.String classAppliesViewModelAppliesDataApplyStatusTitle = null;

        // 0x17 is the union of both read groups (0x10, 0x4, 0x2 and 0x1); all reads are skipped
        // when none of these bits is set.
        if ((dirtyFlags & 0x17L) != 0) {

                // 0x15 is 0x10 | 0x4 | 0x1: a full invalidation, a new view model, or a
                // class-manager change.
                if ((dirtyFlags & 0x15L) != 0) {

                    if (classAppliesViewModel != null) {
                        // read classAppliesViewModel.isClassManager()
                        classAppliesViewModelIsClassManager = classAppliesViewModel.isClassManager();
                    }
                    // Re-registers slot 0 on the LiveData just read, even when it is null, so that
                    // a replaced view model's LiveData becomes the one observed.
                    updateLiveDataRegistration(0, classAppliesViewModelIsClassManager);


                    if (classAppliesViewModelIsClassManager != null) {
                        // read classAppliesViewModel.isClassManager().getValue()
                        classAppliesViewModelIsClassManagerGetValue = classAppliesViewModelIsClassManager.getValue();
                    }
                    // safeUnbox turns a null Boolean into false. A missing model or an unset flag
                    // therefore ends as false, which gives View.GONE below.
                    classAppliesViewModelIsClassManagerValue = androidx.databinding.ViewDataBinding.safeUnbox(classAppliesViewModelIsClassManagerGetValue);
                    // Records which branch the ternary took (0x100 for true, 0x80 for false), but
                    // only in the local copy; these bits never reach mDirtyFlags.
                    if((dirtyFlags & 0x15L) != 0) {
                        if(classAppliesViewModelIsClassManagerValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read classAppliesViewModel.isClassManager().getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                        classAppliesViewModelIsClassManagerVisibility = classAppliesViewModelIsClassManagerValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            // 0x16 is 0x10 | 0x4 | 0x2: a full invalidation, a new view model, or a new
            // application-data value.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (classAppliesViewModel != null) {
                        // read classAppliesViewModel.appliesData
                        classAppliesViewModelAppliesData = classAppliesViewModel.getAppliesData();
                    }
                    // Keeps slot 1 observing the current appliesData LiveData, which matches case
                    // 1 in onFieldChange.
                    updateLiveDataRegistration(1, classAppliesViewModelAppliesData);


                    if (classAppliesViewModelAppliesData != null) {
                        // read classAppliesViewModel.appliesData.getValue()
                        classAppliesViewModelAppliesDataValue = classAppliesViewModelAppliesData.getValue();
                    }


                    // Without a data value, every field read below stays null or false, and the
                    // views are bound with those defaults.
                    if ((classAppliesViewModelAppliesDataValue) != null) {
                        // read classAppliesViewModel.appliesData.getValue().stayPlaceCount
                        classAppliesViewModelAppliesDataStayPlaceCount = classAppliesViewModelAppliesDataValue.getStayPlaceCount();
                        // read classAppliesViewModel.appliesData.getValue().parentType
                        classAppliesViewModelAppliesDataParentType = classAppliesViewModelAppliesDataValue.getParentType();
                        // read classAppliesViewModel.appliesData.getValue().endDate
                        classAppliesViewModelAppliesDataEndDate = classAppliesViewModelAppliesDataValue.getEndDate();
                        // read classAppliesViewModel.appliesData.getValue().isExistReject()
                        classAppliesViewModelAppliesDataIsExistReject = classAppliesViewModelAppliesDataValue.isExistReject();
                        // read classAppliesViewModel.appliesData.getValue().studyPlanCount
                        classAppliesViewModelAppliesDataStudyPlanCount = classAppliesViewModelAppliesDataValue.getStudyPlanCount();
                        // read classAppliesViewModel.appliesData.getValue().purposeExperienceCount
                        classAppliesViewModelAppliesDataPurposeExperienceCount = classAppliesViewModelAppliesDataValue.getPurposeExperienceCount();
                        // read classAppliesViewModel.appliesData.getValue().applyStatus
                        classAppliesViewModelAppliesDataApplyStatus = classAppliesViewModelAppliesDataValue.getApplyStatus();
                        // read classAppliesViewModel.appliesData.getValue().startDate
                        classAppliesViewModelAppliesDataStartDate = classAppliesViewModelAppliesDataValue.getStartDate();
                        // read classAppliesViewModel.appliesData.getValue().isEnabledLeaderRelationDirectInput()
                        classAppliesViewModelAppliesDataIsEnabledLeaderRelationDirectInput = classAppliesViewModelAppliesDataValue.isEnabledLeaderRelationDirectInput();
                        // read classAppliesViewModel.appliesData.getValue().studyType
                        classAppliesViewModelAppliesDataStudyType = classAppliesViewModelAppliesDataValue.getStudyType();
                        // read classAppliesViewModel.appliesData.getValue().isEnabledParentsRelationDirectInput()
                        classAppliesViewModelAppliesDataIsEnabledParentsRelationDirectInput = classAppliesViewModelAppliesDataValue.isEnabledParentsRelationDirectInput();
                        // read classAppliesViewModel.appliesData.getValue().experiencePlaceCount
                        classAppliesViewModelAppliesDataExperiencePlaceCount = classAppliesViewModelAppliesDataValue.getExperiencePlaceCount();
                        // read classAppliesViewModel.appliesData.getValue().leaderType
                        classAppliesViewModelAppliesDataLeaderType = classAppliesViewModelAppliesDataValue.getLeaderType();
                        // read classAppliesViewModel.appliesData.getValue().schoolClass
                        classAppliesViewModelAppliesDataSchoolClass = classAppliesViewModelAppliesDataValue.getSchoolClass();
                    }
                // A null status leaves the title null, so the confirm button receives null text.
                if((classAppliesViewModelAppliesDataApplyStatus) != null) {
                    // read classAppliesViewModel.appliesData.getValue().applyStatus.getTitle()
                    classAppliesViewModelAppliesDataApplyStatusTitle = classAppliesViewModelAppliesDataApplyStatus.getTitle();
                }
                    // read classAppliesViewModel.appliesData.getValue().applyStatus == com.evvotec.app.hiclass.android.net.model.ClassApplyStatus.REJECT
                    classAppliesViewModelAppliesDataIsReject = classAppliesViewModelAppliesDataApplyStatus == ClassApplyStatus.REJECT;
                    // read classAppliesViewModel.appliesData.getValue().startDate != null
                    classAppliesViewModelAppliesDataStartDateNotNull = classAppliesViewModelAppliesDataStartDate != null;
                // A null status compares unequal to REJECT, so it counts as not rejected. Bits
                // 0x40 and 0x20 mark the chosen drawable, again in the local copy only.
                if((dirtyFlags & 0x16L) != 0) {
                        if(classAppliesViewModelAppliesDataIsReject) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }

                    // read (classAppliesViewModel.appliesData.getValue().applyStatus == com.evvotec.app.hiclass.android.net.model.ClassApplyStatus.REJECT) ? @drawable/ico_teacher_comment : @drawable/ico_teacher_not_comment
                    ivRejectBadgeAndroidDrawableIcoTeacherNotCommentIvRejectBadgeAndroidDrawableIcoTeacherComment = (classAppliesViewModelAppliesDataIsReject) ? (AppCompatResources.getDrawable(ivRejectBadge.getContext(), R.drawable.ico_teacher_comment)) : (AppCompatResources.getDrawable(ivRejectBadge.getContext(), R.drawable.ico_teacher_not_comment));
            }
        }
        // Applies the application-data group. The end-date button is enabled only once a start
        // date exists; for example, a null start date gives false and disables it. The badge shows
        // the comment icon for REJECT and the not-comment icon for any other status, while its
        // visibility follows isExistReject rather than the status.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelectConfirm, classAppliesViewModelAppliesDataApplyStatusTitle);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setAbsentEndDate(this.btnSelectEndDate, classAppliesViewModelAppliesDataEndDate);
            this.btnSelectEndDate.setEnabled(classAppliesViewModelAppliesDataStartDateNotNull);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setRelationType(this.btnSelectLeaderRelation, classAppliesViewModelAppliesDataLeaderType);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setRelationType(this.btnSelectParentsRelation, classAppliesViewModelAppliesDataParentType);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setAbsentStartDate(this.btnSelectStartDate, classAppliesViewModelAppliesDataStartDate);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setStudyType(this.btnSelectStudyType, classAppliesViewModelAppliesDataStudyType);
            // Each direct-input field has its own flag in the data, so the leader and parent
            // inputs are enabled independently.
            this.etLeaderRelationDirectInput.setEnabled(classAppliesViewModelAppliesDataIsEnabledLeaderRelationDirectInput);
            this.etParentsRelationDirectInput.setEnabled(classAppliesViewModelAppliesDataIsEnabledParentsRelationDirectInput);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSchoolClass, classAppliesViewModelAppliesDataSchoolClass);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRejectBadge, ivRejectBadgeAndroidDrawableIcoTeacherNotCommentIvRejectBadgeAndroidDrawableIcoTeacherComment);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivRejectBadge, classAppliesViewModelAppliesDataIsExistReject);
            // The four counters receive the count strings from the data unchanged, and
            // setTextCounter decides how to show them.
            com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyAbsenteeismActivityKt.setTextCounter(this.tvExperiencePlaceCounter, classAppliesViewModelAppliesDataExperiencePlaceCount);
            com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyAbsenteeismActivityKt.setTextCounter(this.tvPurposeExperienceCounter, classAppliesViewModelAppliesDataPurposeExperienceCount);
            com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyAbsenteeismActivityKt.setTextCounter(this.tvStayPlaceCounter, classAppliesViewModelAppliesDataStayPlaceCount);
            com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyAbsenteeismActivityKt.setTextCounter(this.tvStudyPlanCounter, classAppliesViewModelAppliesDataStudyPlanCount);
        }
        // Runs only when 0x10 is set, which happens after invalidateAll, so setting a model or a
        // LiveData change never repeats the emoji restriction.
        if ((dirtyFlags & 0x10L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setDisableEmoji(this.etLeaderName, true);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setDisableEmoji(this.etLeaderRelationDirectInput, true);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setDisableEmoji(this.etParentsName, true);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setDisableEmoji(this.etParentsRelationDirectInput, true);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setDisableEmoji(this.etStudentName, true);
        }
        // The spacer and the confirmation container share one visibility: VISIBLE for a class
        // manager and GONE otherwise, including when the flag is missing.
        if ((dirtyFlags & 0x15L) != 0) {

            this.spacer.setVisibility(classAppliesViewModelIsClassManagerVisibility);
            this.teacherConfirmContainer.setVisibility(classAppliesViewModelIsClassManagerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
