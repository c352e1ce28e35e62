/*
 * Turns DetailClazzApplyViewModel state into view state for the absence-detail layout. The
 * constructor maps the inflated tree into 25 slots, passes the named views to the parent type and
 * keeps four more views privately. Changes arrive through setViewModel, the two observed LiveData
 * sources (apply data and the class-manager flag) and the included loading binding; each one sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the instance lock, recomputes only the groups whose bits are set, and writes the results
 * to the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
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
import com.evvotec.app.hiclass.android.net.model.File;
import com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyReadModel;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.clazz.applies.DetailAbsenteeismActivityKt;
import com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel;
import com.evvotec.app.hiclass.android.ui.clazz.applies.SubmitResultsActivityKt;

import java.util.List;

public class ActivityDetailAbsenteeismBindingImpl extends ActivityDetailAbsenteeismBinding  {

    /**
     * Slot 6, the submit-result container, holds the loading_full_screen include, whose binding
     * lands in slot 15 of the 25-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, mapped to slots 16 through 24 so they can be
     * handed to the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(6, 
            new String[] {"loading_full_screen"},
            new int[] {15},
            new int[] {R.layout.loading_full_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.iv_close, 17);
        sViewsWithIds.put(R.id.btn_more, 18);
        sViewsWithIds.put(R.id.tv_teacher_confirm_title, 19);
        sViewsWithIds.put(R.id.scroller, 20);
        sViewsWithIds.put(R.id.tv_title_parent, 21);
        sViewsWithIds.put(R.id.tv_title_period, 22);
        sViewsWithIds.put(R.id.tv_title_type, 23);
        sViewsWithIds.put(R.id.tv_title_reason, 24);
    }
    /**
     * The root container and three views that executeBindings updates but that are not exposed as
     * public fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView documentsTitleView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView submitResultView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout submitResultContainer;

    public ActivityDetailAbsenteeismBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, filling slots 0 to 24 by tag, include and id, before the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityDetailAbsenteeismBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed slots: apply-data LiveData (0), class-manager LiveData (1) and
        // the included loading binding (2), matching the ids handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the layout tags that mapBindings used to locate these bound views.
        this.btnSelectConfirm.setTag(null);
        this.btnShare.setTag(null);
        this.ivRejectBadge.setTag(null);
        // Makes layoutLoading a child of this binding, so its changes reach onChangeLayoutLoading
        // and its rebinds run inside this one.
        setContainedBinding(this.layoutLoading);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.documentsTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.documentsTitleView.setTag(null);
        this.submitResultView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.submitResultView.setTag(null);
        this.submitResultContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.submitResultContainer.setTag(null);
        this.rvDocuments.setTag(null);
        this.teacherConfirmContainer.setTag(null);
        this.tvParentInfo.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvReason.setTag(null);
        this.tvSchoolClass.setTag(null);
        this.tvType.setTag(null);
        this.tvUsername.setTag(null);
        // Tags the root so a later bind call on the same view finds this instance.
        setRootTag(root);
        // Schedules the first pass; if no model has been set yet, that pass binds with null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks 0x19 and 0x1a in executeBindings, so assignment
                // instead of OR still recomputes every view group that 0x1, 0x2 or 0x8 would.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding too, so a full refresh also reaches the loading
        // overlay.
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any of this binding's own bits is set or the included binding
            // still has pending work.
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
        // Only id 130 is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        if (130 == variableId) {
            setViewModel((com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside both masks, so a new model refreshes the apply-data views and the
            // class-manager views and re-points both LiveData registrations.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData bound inside the included layout observes with the same lifecycle.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or setContainedBinding; an
        // unknown slot returns false and requests nothing.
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
    private boolean onChangeViewModelApplyData(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyReadModel> ViewModelApplyData, int fieldId) {
        // Only fieldId 0 sets a bit and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in masks 0x1b and 0x19 but not 0x1a, so new apply data reruns the
                    // text, badge and document bindings but not the visibility writes guarded by
                    // 0x1a.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClassManager(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsClassManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is checked only through 0x1b and 0x1a, so apply-data views are left
                    // untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding LayoutLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings checks 0x4; the child's pending work is handled
                    // by executeBindingsOn at the end of the pass.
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
            // Snapshots and clears the bits under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailClazzApplyViewModel viewModel = this.mViewModel;
        String ViewModelDataSchoolClass = null;
        String ViewModelDataReason = null;
        AbsentType ViewModelDataAbsentType = null;
        String ViewModelDataPeriod = null;
        List<File> ViewModelDataFiles = null;
        Boolean ViewModelDataExistReject = null;
        ClassApplyStatus ViewModelDataApplyStatus = null;
        String ViewModelDataStudentName = null;
        String ViewModelDataParentInfo = null;
        boolean ViewModelDataVisibleShare = false;
        boolean ViewModelDataAbsentTypeNotNull = false;
        boolean ViewModelDataFilesNull = false;
        String applyStatusTitle = null;
        Drawable rejectBadgeDrawable = null;
        int btnSelectConfirmVisibility = 0;
        int teacherConfirmContainerVisibility = 0;
        int submitResultVisibility = 0;
        String typeText = null;
        int documentsVisibility = 0;

        // 0x1b combines 0x1, 0x2, 0x8 and 0x10; if only 0x4 is set, for example after a
        // loading-binding change, nothing below recomputes.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<ClazzApplyReadModel> ViewModelApplyData = null;
                if (viewModel != null) {
                    ViewModelApplyData = viewModel.getApplyData();
                }
                // Re-registers slot 0 on the model's current LiveData, so after a model swap the
                // old source is no longer observed; null unregisters it.
                updateLiveDataRegistration(0, ViewModelApplyData);
                ClazzApplyReadModel ViewModelDataGetValue = null;
                if (ViewModelApplyData != null) {
                    ViewModelDataGetValue = ViewModelApplyData.getValue();
                }

                // While the LiveData has no value, every field stays null or false: texts are
                // cleared, and status-based choices take their non-REJECT branch.
                if (ViewModelDataGetValue != null) {
                    ViewModelDataSchoolClass = ViewModelDataGetValue.getSchoolClass();
                    ViewModelDataReason = ViewModelDataGetValue.getReason();
                    ViewModelDataAbsentType = ViewModelDataGetValue.getAbsentType();
                    ViewModelDataPeriod = ViewModelDataGetValue.getPeriod();
                    ViewModelDataFiles = ViewModelDataGetValue.getFiles();
                    ViewModelDataExistReject = ViewModelDataGetValue.isExistReject();
                    ViewModelDataApplyStatus = ViewModelDataGetValue.getApplyStatus();
                    ViewModelDataStudentName = ViewModelDataGetValue.getStudentName();
                    ViewModelDataParentInfo = ViewModelDataGetValue.getParentInfo();
                    ViewModelDataVisibleShare = ViewModelDataGetValue.visibleShare();
                }

                ViewModelDataAbsentTypeNotNull = ViewModelDataAbsentType != null;
                ViewModelDataFilesNull = ViewModelDataFiles == null;
                boolean ViewModelDataApplyStatusReject = ViewModelDataApplyStatus == ClassApplyStatus.REJECT;

                // Bits 0x20 and up exist only in the local copy; they record which branch each
                // value took and gate the values derived after this block.
                if (ViewModelDataAbsentTypeNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if (ViewModelDataFilesNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if (ViewModelDataApplyStatusReject) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                if (ViewModelDataApplyStatus != null) {
                    applyStatusTitle = ViewModelDataApplyStatus.getTitle();
                }
                // Only REJECT selects ico_teacher_comment; every other status, null included, gets
                // ico_teacher_not_comment. The badge's visibility is set separately from
                // isExistReject.
                rejectBadgeDrawable = AppCompatResources.getDrawable(this.ivRejectBadge.getContext(),
                        ViewModelDataApplyStatusReject ? R.drawable.ico_teacher_comment : R.drawable.ico_teacher_not_comment);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> ViewModelIsClassManager = null;
                if (viewModel != null) {
                    ViewModelIsClassManager = viewModel.isClassManager();
                }
                updateLiveDataRegistration(1, ViewModelIsClassManager);
                Boolean ViewModelIsClassManagerGetValue = null;
                if (ViewModelIsClassManager != null) {
                    ViewModelIsClassManagerGetValue = ViewModelIsClassManager.getValue();
                }
                // safeUnbox turns null into false, giving three cases. Null hides the confirm
                // button and the teacher container and shows the submit result. True shows the
                // button and container and hides the submit result. False shows the container and
                // the submit result and hides the button.
                boolean isClassManager = ViewDataBinding.safeUnbox(ViewModelIsClassManagerGetValue);
                boolean ViewModelIsClassManagerNull = ViewModelIsClassManagerGetValue == null;

                if (isClassManager) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                if (ViewModelIsClassManagerNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                btnSelectConfirmVisibility = isClassManager ? View.VISIBLE : View.GONE;
                teacherConfirmContainerVisibility = ViewModelIsClassManagerNull ? View.GONE : View.VISIBLE;
                submitResultVisibility = isClassManager ? View.GONE : View.VISIBLE;
            }
        }

        boolean documentsShown = false;
        // 0x200 is set only for a non-null file list; for example, two files give size 2 and
        // documentsShown true, while an empty list gives false and hides both document views.
        if ((dirtyFlags & 0x200L) != 0) {
            documentsShown = (ViewModelDataFiles != null ? ViewModelDataFiles.size() : 0) > 0;
        }
        String typeString = null;
        // 0x100 means the absent type is non-null, so its text resource is only looked up for a
        // real type; otherwise typeText stays null and tvType is cleared.
        if ((dirtyFlags & 0x100L) != 0) {
            typeString = getRoot().getContext().getString(ViewModelDataAbsentType != null ? ViewModelDataAbsentType.getTextRes() : 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (ViewModelDataAbsentTypeNotNull) {
                typeText = typeString;
            }
            // documents stay visible when the file list is missing
            if (ViewModelDataFilesNull) {
                documentsShown = true;
            }
            if (documentsShown) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            documentsVisibility = documentsShown ? View.VISIBLE : View.GONE;
        }

        // Runs after new apply data, a model change or a full invalidation; the adapters in
        // DataBindingAdapterKt, SubmitResultsActivityKt and DetailAbsenteeismActivityKt decide how
        // each value is shown.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.btnSelectConfirm, applyStatusTitle);
            DataBindingAdapterKt.setVisibility(this.btnShare, ViewModelDataVisibleShare);
            ImageViewBindingAdapter.setImageDrawable(this.ivRejectBadge, rejectBadgeDrawable);
            DataBindingAdapterKt.setVisibility(this.ivRejectBadge, ViewModelDataExistReject);
            // One documentsVisibility value drives both the title and the list, so they appear and
            // hide together.
            this.documentsTitleView.setVisibility(documentsVisibility);
            SubmitResultsActivityKt.setSubmitResult(this.submitResultView, ViewModelDataApplyStatus);
            DetailAbsenteeismActivityKt.setApplyAttachFiles(this.rvDocuments, ViewModelDataFiles);
            this.rvDocuments.setVisibility(documentsVisibility);
            TextViewBindingAdapter.setText(this.tvParentInfo, ViewModelDataParentInfo);
            TextViewBindingAdapter.setText(this.tvPeriod, ViewModelDataPeriod);
            TextViewBindingAdapter.setText(this.tvReason, ViewModelDataReason);
            TextViewBindingAdapter.setText(this.tvSchoolClass, ViewModelDataSchoolClass);
            TextViewBindingAdapter.setText(this.tvType, typeText);
            TextViewBindingAdapter.setText(this.tvUsername, ViewModelDataStudentName);
        }
        // Runs only when the class-manager flag, the model or a full invalidation changed; new
        // apply data alone leaves these three visibilities as they were.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btnSelectConfirm.setVisibility(btnSelectConfirmVisibility);
            this.submitResultView.setVisibility(submitResultVisibility);
            this.teacherConfirmContainer.setVisibility(teacherConfirmContainerVisibility);
        }
        // Lets the included loading binding run its own pending bindings in the same pass.
        executeBindingsOn(this.layoutLoading);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x10 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
