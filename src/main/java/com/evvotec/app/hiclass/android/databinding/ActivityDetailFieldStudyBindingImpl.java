/*
 * Locates the field-study detail screen's views, observes two LiveData sources on the view model,
 * and writes their values into texts, images and visibilities. Changes arrive through
 * setViewModel, setVariable, invalidateAll or onFieldChange, each of which sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * only the sources whose bits are set, and updates only the views that depend on them. The
 * included loading layout is kept in step by forwarding invalidation, the lifecycle owner and
 * pending-binding checks to it, and by rebinding it at the end of each pass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus;
import com.evvotec.app.hiclass.android.net.model.File;
import com.evvotec.app.hiclass.android.net.model.StudyType;
import com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyReadModel;

import java.util.List;

public class ActivityDetailFieldStudyBindingImpl extends ActivityDetailFieldStudyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-three binding slots, 0 to 32, matching the array size passed to mapBindings; the
        // loading_full_screen layout included inside the view in slot 6 is placed in slot 19 as a
        // binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(6, 
            new String[] {"loading_full_screen"},
            new int[] {19},
            new int[] {com.evvotec.app.hiclass.android.R.layout.loading_full_screen});
        // Views that have ids but are never written by executeBindings get slots 20 to 32 here, so
        // mapBindings can still find them for the public fields, for example the toolbar in slot
        // 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.toolbar, 20);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_close, 21);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_more, 22);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_teacher_confirm_title, 23);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.scroller, 24);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_title_parent, 25);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_title_leader, 26);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_title_period, 27);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_title_type, 28);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_title_place, 29);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_title_stay, 30);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_title_purpose, 31);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_title_plan, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with bound values but no public field: mboundView17 shares the files visibility with
     * rvDocuments, and mboundView5 receives the apply status through setSubmitResult.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Parent view that hosts the included loading layout, per the slot-6 include entry.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    /**
     * mapBindings walks the inflated tree once and returns the 33-slot array that the private
     * constructor unpacks.
     */
    public ActivityDetailFieldStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDetailFieldStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable sources, matching onFieldChange cases 0 to 2.
        // The argument order must match the base constructor, and each cast takes the slot
        // mapBindings filled, for example btnMore from slot 22 and layoutLoading from slot 19.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags through which mapBindings located each bound view.
        this.btnSelectConfirm.setTag(null);
        this.btnShare.setTag(null);
        this.ivRejectBadge.setTag(null);
        // Makes this binding the container of the loading layout's binding, so a rebind that
        // layout requests is scheduled through this binding.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rvDocuments.setTag(null);
        this.teacherConfirmContainer.setTag(null);
        this.tvLeaderInfo.setTag(null);
        this.tvParentInfo.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvPlace.setTag(null);
        this.tvPlan.setTag(null);
        this.tvPurpose.setTag(null);
        this.tvSchoolClass.setTag(null);
        this.tvStay.setTag(null);
        this.tvType.setTag(null);
        this.tvUsername.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Schedules the first full bind; the views show no data until that pass runs.
        invalidateAll();
    }

    /**
     * 0x10 is a bit outside the four mapped flags, but every mask executeBindings tests (0x1b,
     * 0x19, 0x1a) contains it, so it forces every branch; the assignment replaces any pending
     * bits, which that covers, and the included layout is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included loading layout has unprocessed
     * dirty bits.
     */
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

    /**
     * Generic variable setter: 130 is the id this layout uses for the viewModel variable, and any
     * other id returns false so the caller knows the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model makes the next pass fetch
     * both LiveData objects again and move their observers from the old model to the new one.
     */
    public void setViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * LiveData sources are observed only while a lifecycle owner is set, so the owner is passed on
     * to the included layout as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered source changes; localFieldId is the slot given at registration (0
     * applyData, 1 isClassManager, 2 the loading layout). Returning true tells the caller a rebind
     * is needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApplyData((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyReadModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsClassManager((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that LiveData reports, marks bit 0x1; any other field
     * id is ignored.
     */
    private boolean onChangeViewModelApplyData(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyReadModel> ViewModelApplyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, marking bit 0x2.
     */
    private boolean onChangeViewModelIsClassManager(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsClassManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which no mask in executeBindings tests; the loading layout's own views are
     * refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding LayoutLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every computed value starts at an empty default, so a missing view model or a LiveData with
     * no value yields null texts and false flags for the views it feeds.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelApplyDataLeaderInfo = null;
        java.lang.Boolean viewModelApplyDataIsExistReject = null;
        java.lang.String viewModelApplyDataPlan = null;
        com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel viewModel = mViewModel;
        boolean viewModelApplyDataVisibleShare = false;
        boolean viewModelApplyDataFilesNull = false;
        java.lang.String viewModelApplyDataSchoolClass = null;
        java.lang.String viewModelApplyDataPeriod = null;
        boolean viewModelApplyDataTypeNotNull = false;
        java.lang.String viewModelApplyDataPurpose = null;
        java.lang.String viewModelApplyDataStudentName = null;
        java.lang.String viewModelApplyDataPlace = null;
        boolean viewModelApplyDataApplyStatusReject = false;
        StudyType viewModelApplyDataType = null;
        Drawable viewModelApplyDataRejectBadgeDrawable = null;
        java.lang.String viewModelApplyDataApplyStatusTitle = null;
        ClassApplyStatus viewModelApplyDataApplyStatus = null;
        java.lang.String viewModelApplyDataParentInfo = null;
        List<File> viewModelApplyDataFiles = null;
        java.lang.String viewModelApplyDataAccommodationPlace = null;
        LiveData<ClazzApplyReadModel> viewModelApplyData = null;
        LiveData<java.lang.Boolean> viewModelIsClassManager = null;
        int viewModelIsClassManagerNullVisibility = 0;
        int viewModelIsClassManagerVisibility = 0;
        int viewModelIsClassManagerGoneVisibility = 0;
        boolean viewModelApplyDataFilesNotEmpty = false;
        java.lang.String viewModelApplyDataTypeText = null;
        java.lang.String viewModelApplyDataTypeTextOrNull = null;
        int viewModelApplyDataFilesVisibility = 0;

        // Takes and clears the pending bits under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClazzApplyReadModel viewModelApplyDataValue = null;
        java.lang.Boolean viewModelIsClassManagerGetValue = null;
        boolean viewModelIsClassManagerGetValueBoolean = false;
        boolean viewModelIsClassManagerNull = false;

        // 0x1b is applyData, isClassManager, viewModel and the invalidate bit 0x10; if none of
        // these is set, only the included layout is rebound.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers applyData, viewModel and invalidate, the changes that can alter the
            // apply record.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applyData
                        viewModelApplyData = viewModel.getApplyData();
                    }
                    // Points the slot-0 observer at the current LiveData; passing null drops the
                    // old observer when there is no view model.
                    updateLiveDataRegistration(0, viewModelApplyData);


                    if (viewModelApplyData != null) {
                        // read viewModel.applyData.getValue()
                        viewModelApplyDataValue = viewModelApplyData.getValue();
                    }


                    // With no value yet, every field stays null or false, so the texts are cleared
                    // and the share button and reject badge get false.
                    if (viewModelApplyDataValue != null) {
                        // read viewModel.applyData.getValue().leaderInfo
                        viewModelApplyDataLeaderInfo = viewModelApplyDataValue.getLeaderInfo();
                        // read viewModel.applyData.getValue().schoolClass
                        viewModelApplyDataSchoolClass = viewModelApplyDataValue.getSchoolClass();
                        // read viewModel.applyData.getValue().period
                        viewModelApplyDataPeriod = viewModelApplyDataValue.getPeriod();
                        // read viewModel.applyData.getValue().studyPlace
                        viewModelApplyDataPlace = viewModelApplyDataValue.getStudyPlace();
                        // read viewModel.applyData.getValue().studyType
                        viewModelApplyDataType = viewModelApplyDataValue.getStudyType();
                        // read viewModel.applyData.getValue().files
                        viewModelApplyDataFiles = viewModelApplyDataValue.getFiles();
                        // read viewModel.applyData.getValue().purpose
                        viewModelApplyDataPurpose = viewModelApplyDataValue.getPurpose();
                        // read viewModel.applyData.getValue().isExistReject
                        viewModelApplyDataIsExistReject = viewModelApplyDataValue.isExistReject();
                        // read viewModel.applyData.getValue().applyStatus
                        viewModelApplyDataApplyStatus = viewModelApplyDataValue.getApplyStatus();
                        // read viewModel.applyData.getValue().studentName
                        viewModelApplyDataStudentName = viewModelApplyDataValue.getStudentName();
                        // read viewModel.applyData.getValue().accommodationPlace
                        viewModelApplyDataAccommodationPlace = viewModelApplyDataValue.getAccommodationPlace();
                        // read viewModel.applyData.getValue().parentInfo
                        viewModelApplyDataParentInfo = viewModelApplyDataValue.getParentInfo();
                        // read viewModel.applyData.getValue().visibleShare
                        viewModelApplyDataVisibleShare = viewModelApplyDataValue.visibleShare();
                        // read viewModel.applyData.getValue().plan
                        viewModelApplyDataPlan = viewModelApplyDataValue.getPlan();
                    }


                    // read viewModel.applyData.getValue().studyType != null
                    viewModelApplyDataTypeNotNull = viewModelApplyDataType != null;
                    // read viewModel.applyData.getValue().files == null
                    viewModelApplyDataFilesNull = viewModelApplyDataFiles == null;
                    // read viewModel.applyData.getValue().applyStatus == ClassApplyStatus.REJECT
                    viewModelApplyDataApplyStatusReject = viewModelApplyDataApplyStatus == ClassApplyStatus.REJECT;
                // These local bits choose later work: 0x4000 lets the study type text be looked up
                // only when a type exists, and 0x80 lets the file count be checked only when a
                // file list exists.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelApplyDataTypeNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelApplyDataFilesNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // REJECT selects the ico_teacher_comment drawable; any other status, including
                // null when no record exists, selects ico_teacher_not_comment, and the confirm
                // button title becomes null when the status is null.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelApplyDataApplyStatusReject) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.applyData.getValue().applyStatus != null ? viewModel.applyData.getValue().applyStatus.getTitle() : null
                    viewModelApplyDataApplyStatusTitle = viewModelApplyDataApplyStatus != null ? viewModelApplyDataApplyStatus.getTitle() : null;
                    // read viewModel.applyData.getValue().applyStatus == ClassApplyStatus.REJECT ? ico_teacher_comment : ico_teacher_not_comment
                    viewModelApplyDataRejectBadgeDrawable = viewModelApplyDataApplyStatusReject ? AppCompatResources.getDrawable(ivRejectBadge.getContext(), R.drawable.ico_teacher_comment) : AppCompatResources.getDrawable(ivRejectBadge.getContext(), R.drawable.ico_teacher_not_comment);
            }
            // 0x1a covers isClassManager, viewModel and invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClassManager
                        viewModelIsClassManager = viewModel.isClassManager();
                    }
                    // The slot-1 observer follows the current isClassManager LiveData and is
                    // released when that is null.
                    updateLiveDataRegistration(1, viewModelIsClassManager);


                    if (viewModelIsClassManager != null) {
                        // read viewModel.isClassManager.getValue()
                        viewModelIsClassManagerGetValue = viewModelIsClassManager.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, while the separate null check
                    // keeps null apart. Null gives btnSelectConfirm GONE, mboundView5 VISIBLE and
                    // teacherConfirmContainer GONE; true gives VISIBLE, GONE, VISIBLE; false gives
                    // GONE, VISIBLE, VISIBLE.
                    viewModelIsClassManagerGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsClassManagerGetValue);
                    // read viewModel.isClassManager.getValue() == null
                    viewModelIsClassManagerNull = viewModelIsClassManagerGetValue == null;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsClassManagerGetValueBoolean) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsClassManagerNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.isClassManager.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelIsClassManagerNullVisibility = viewModelIsClassManagerNull ? View.GONE : View.VISIBLE;
                    // read viewModel.isClassManager.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsClassManagerVisibility = viewModelIsClassManagerGetValueBoolean ? View.VISIBLE : View.GONE;
                    // read viewModel.isClassManager.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsClassManagerGoneVisibility = viewModelIsClassManagerGetValueBoolean ? View.GONE : View.VISIBLE;
            }
        }

        // The size check runs only when files is non-null (bit 0x80); for example, an empty list
        // gives false and a list of two files gives true.
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.applyData.getValue().files.size() > 0
                viewModelApplyDataFilesNotEmpty = (viewModelApplyDataFiles != null ? viewModelApplyDataFiles.size() : 0) > 0;
        }
        // The text is looked up only when a study type exists; otherwise this block is skipped and
        // tvType later gets null.
        if ((dirtyFlags & 0x4000L) != 0) {

                int viewModelApplyDataTypeTextRes = 0;
                if (viewModelApplyDataType != null) {
                    // read viewModel.applyData.getValue().studyType.getTextRes()
                    viewModelApplyDataTypeTextRes = viewModelApplyDataType.getTextRes();
                }
                viewModelApplyDataTypeText = getRoot().getContext().getString(viewModelApplyDataTypeTextRes);
        }

        // Worked cases: files null gives VISIBLE, an empty list gives GONE, and a list of two
        // gives VISIBLE; the same value drives both mboundView17 and rvDocuments.
        if ((dirtyFlags & 0x19L) != 0) {

                // documents are shown when the file list is missing or not empty
                boolean viewModelApplyDataFilesShown = viewModelApplyDataFilesNull ? true : viewModelApplyDataFilesNotEmpty;
                // Uses the resolved text only when a type exists; when the 0x4000 branch was
                // skipped, viewModelApplyDataTypeText is still null anyway.
                viewModelApplyDataTypeTextOrNull = viewModelApplyDataTypeNotNull ? viewModelApplyDataTypeText : null;
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelApplyDataFilesShown) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                viewModelApplyDataFilesVisibility = viewModelApplyDataFilesShown ? View.VISIBLE : View.GONE;
        }

        // Writes every value derived from applyData; the visibility of btnSelectConfirm and
        // mboundView5 is set separately below from isClassManager, so the two sources can change
        // independently.
        if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelectConfirm, viewModelApplyDataApplyStatusTitle);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.btnShare, viewModelApplyDataVisibleShare);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRejectBadge, viewModelApplyDataRejectBadgeDrawable);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivRejectBadge, viewModelApplyDataIsExistReject);
                this.mboundView17.setVisibility(viewModelApplyDataFilesVisibility);
                com.evvotec.app.hiclass.android.ui.clazz.applies.SubmitResultsActivityKt.setSubmitResult(this.mboundView5, viewModelApplyDataApplyStatus);
                // The file list is handed over even when null; the recycler's visibility is then
                // set from the same files rule.
                com.evvotec.app.hiclass.android.ui.clazz.applies.DetailAbsenteeismActivityKt.setApplyAttachFiles(this.rvDocuments, viewModelApplyDataFiles);
                this.rvDocuments.setVisibility(viewModelApplyDataFilesVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaderInfo, viewModelApplyDataLeaderInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParentInfo, viewModelApplyDataParentInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, viewModelApplyDataPeriod);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, viewModelApplyDataPlace);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlan, viewModelApplyDataPlan);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurpose, viewModelApplyDataPurpose);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolClass, viewModelApplyDataSchoolClass);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStay, viewModelApplyDataAccommodationPlace);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelApplyDataTypeTextOrNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelApplyDataStudentName);
        }
        // Applied only when the class-manager flag, the view model or a full invalidate changed.
        if ((dirtyFlags & 0x1aL) != 0) {

                this.btnSelectConfirm.setVisibility(viewModelIsClassManagerVisibility);
                this.mboundView5.setVisibility(viewModelIsClassManagerGoneVisibility);
                this.teacherConfirmContainer.setVisibility(viewModelIsClassManagerNullVisibility);
        }
        // Runs the included loading layout's pending bindings on every pass, whichever bits were
        // set here.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.applyData
        flag 1 (0x2L): viewModel.isClassManager
        flag 2 (0x4L): layoutLoading
        flag 3 (0x8L): viewModel
    flag mapping end*/
}
