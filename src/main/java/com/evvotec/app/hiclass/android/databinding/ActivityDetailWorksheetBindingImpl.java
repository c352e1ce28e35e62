/*
 * Maps the inflated views into indexed slots and records pending changes as bits in mDirtyFlags.
 * executeBindings recomputes only the views whose inputs changed. Setters and LiveData callbacks
 * just OR bits into mDirtyFlags and request a rebind; a later executeBindings snapshots the bits
 * and runs one block per mask. The bits are: 0x1 for the included loading binding, 0x2 for
 * applyData, 0x4 for isClassManager, 0x8 from setIsLoading, 0x10 from setViewModel and 0x20 from
 * invalidateAll. After construction, every read and write of mDirtyFlags sits inside
 * synchronized(this).
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ActivityDetailWorksheetBindingImpl extends ActivityDetailWorksheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots in total. Slot 3 is a ConstraintLayout that includes
        // loading_full_screen, and that included layout's binding is placed in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"loading_full_screen"},
            new int[] {8},
            new int[] {com.evvotec.app.hiclass.android.R.layout.loading_full_screen});
        // Views that have an id but no expressions get slots 9 to 13, so mapBindings can still
        // pass them to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.toolbar, 9);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_close, 10);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_more, 11);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_teacher_confirm_title, 12);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.web_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces the value with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailWorksheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 14-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDetailWorksheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observation slots used by onFieldChange: 0 for layoutLoading, 1 for
        // applyData and 2 for isClassManager. Each array index must match the mapping above; for
        // example, btnAttach is slot 2 and webView is slot 13.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.webkit.WebView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.btnAttach.setTag(null);
        this.btnSelectConfirm.setTag(null);
        this.btnShare.setTag(null);
        this.ivRejectBadge.setTag(null);
        // Links the included loading binding so its rebind requests are handled together with this
        // binding.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.teacherConfirmContainer.setTag(null);
        // Tags the root with this binding so a later lookup on the same root finds it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in all three masks tested by executeBindings (0x28, 0x32 and 0x34),
                // so this single bit forces every block to run. The included binding is
                // invalidated as well.
                mDirtyFlags = 32L;
        }
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this object has unprocessed bits or the included loading
            // layout still has its own.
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
        // 45 and 130 are the same ids this class passes to notifyPropertyChanged for isLoading and
        // viewModel. Any other id returns false, and a value of the wrong type fails its cast.
        if (45 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (130 == variableId) {
            setViewModel((com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // 0x8 appears only in mask 0x28, so a new loading flag reruns just the
            // teacherConfirmContainer visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in masks 0x32 and 0x34. A new view model therefore rereads applyData
            // and isClassManager and re-points both LiveData observations, while the loading
            // visibility is left unchanged.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so LiveData inside it is observed with the
        // same lifecycle.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration below (1 or 2), or 0 for
        // the included loading binding. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) object, fieldId);
            case 1 :
                return onChangeViewModelApplyData((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyReadModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsClassManager((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding LayoutLoading, int fieldId) {
        // Only fieldId 0 sets a bit. The true or false result tells the caller whether a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1. The included layout is refreshed
                    // instead by executeBindingsOn at the end of every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyData(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyReadModel> ViewModelApplyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears only in mask 0x32, so a new applyData value redraws the attach,
                    // share, badge, confirm-text and result views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClassManager(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsClassManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 appears only in mask 0x34, so a new value redraws just the two
                    // visibilities that depend on the manager flag.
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
            // Snapshots and clears the bits under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        java.lang.Boolean isLoading = mIsLoading;
        com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel viewModel = mViewModel;
        int viewModelIsClassManagerViewGoneViewVisible = 0;
        int isLoadingViewInvisibleViewVisible = 0;
        boolean isLoadingSafeUnbox = false;
        java.util.List<com.evvotec.app.hiclass.android.net.model.File> viewModelApplyDataFiles = null;
        android.graphics.drawable.Drawable viewModelApplyDataApplyStatusRejectBadgeDrawable = null;
        int viewModelIsClassManagerViewVisibleViewGone = 0;
        boolean viewModelApplyDataVisibleShare = false;
        java.lang.Boolean viewModelApplyDataIsExistReject = null;
        java.lang.String viewModelApplyDataApplyStatusTitle = null;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyReadModel> viewModelApplyData = null;
        com.evvotec.app.hiclass.android.net.model.ClassApplyStatus viewModelApplyDataApplyStatus = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClassManager = null;
        java.lang.Boolean viewModelIsClassManagerValue = null;
        com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyReadModel viewModelApplyDataValue = null;
        boolean viewModelApplyDataApplyStatusReject = false;

        // Runs after setIsLoading or invalidateAll. safeUnbox maps null to false, so null or false
        // leaves teacherConfirmContainer VISIBLE, while true makes it INVISIBLE and keeps its
        // space in the layout.
        if ((dirtyFlags & 0x28L) != 0) {

            // read safeUnbox(isLoading)
            isLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x28L) != 0) {
                if(isLoadingSafeUnbox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read safeUnbox(isLoading) ? View.INVISIBLE : View.VISIBLE
            isLoadingViewInvisibleViewVisible = ((isLoadingSafeUnbox) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Runs after invalidateAll, a new view model or a new applyData value. The nulls cascade:
        // a null view model gives a null LiveData, which gives a null value, which leaves files,
        // the reject flag and the status null and share false. Every adapter below must accept
        // those defaults.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.applyData
                    viewModelApplyData = viewModel.getApplyData();
                }
            // Points observation slot 1 at the current LiveData, or at nothing when it is null, so
            // later emissions reach onChangeViewModelApplyData.
            updateLiveDataRegistration(1, viewModelApplyData);


            if (viewModelApplyData != null) {
                // read viewModel.applyData.getValue()
                viewModelApplyDataValue = viewModelApplyData.getValue();
            }


            // The four getters are called only when the current value is non-null.
            if (viewModelApplyDataValue != null) {
                // read viewModel.applyData.getValue().getFiles()
                viewModelApplyDataFiles = viewModelApplyDataValue.getFiles();
                // read viewModel.applyData.getValue().visibleShare()
                viewModelApplyDataVisibleShare = viewModelApplyDataValue.visibleShare();
                // read viewModel.applyData.getValue().isExistReject()
                viewModelApplyDataIsExistReject = viewModelApplyDataValue.isExistReject();
                // read viewModel.applyData.getValue().getApplyStatus()
                viewModelApplyDataApplyStatus = viewModelApplyDataValue.getApplyStatus();
            }


                // read viewModel.applyData.getValue().getApplyStatus() == ClassApplyStatus.REJECT
                viewModelApplyDataApplyStatusReject = (viewModelApplyDataApplyStatus) == (com.evvotec.app.hiclass.android.net.model.ClassApplyStatus.REJECT);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelApplyDataApplyStatusReject) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // A null status gives a null title. Because null is not REJECT, the badge then
                // falls back to ico_teacher_not_comment; only a status equal to REJECT picks
                // ico_teacher_comment, loaded through ivRejectBadge's context.
                if (viewModelApplyDataApplyStatus != null) {
                    // read viewModel.applyData.getValue().getApplyStatus().getTitle()
                    viewModelApplyDataApplyStatusTitle = viewModelApplyDataApplyStatus.getTitle();
                }


            // read viewModel.applyData.getValue().getApplyStatus() == ClassApplyStatus.REJECT ? @drawable/ico_teacher_comment : @drawable/ico_teacher_not_comment
            viewModelApplyDataApplyStatusRejectBadgeDrawable = ((viewModelApplyDataApplyStatusReject) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRejectBadge.getContext(), R.drawable.ico_teacher_comment)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRejectBadge.getContext(), R.drawable.ico_teacher_not_comment)));
        }
        // Runs after invalidateAll, a new view model or a new isClassManager value. A null at any
        // step unboxes to false.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isClassManager
                    viewModelIsClassManager = viewModel.isClassManager();
                }
            // Points observation slot 2 at the current isClassManager LiveData so its changes
            // reach onChangeViewModelIsClassManager.
            updateLiveDataRegistration(2, viewModelIsClassManager);


                if (viewModelIsClassManager != null) {
                    // read viewModel.isClassManager.getValue()
                    viewModelIsClassManagerValue = viewModelIsClassManager.getValue();
                }


            // read safeUnbox(viewModel.isClassManager.getValue())
            boolean viewModelIsClassManagerValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClassManagerValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelIsClassManagerValueSafeUnbox) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


            // read safeUnbox(viewModel.isClassManager.getValue()) ? View.VISIBLE : View.GONE
            viewModelIsClassManagerViewVisibleViewGone = ((viewModelIsClassManagerValueSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            // read safeUnbox(viewModel.isClassManager.getValue()) ? View.GONE : View.VISIBLE
            viewModelIsClassManagerViewGoneViewVisible = ((viewModelIsClassManagerValueSafeUnbox) ? (View.GONE) : (View.VISIBLE));
        }
        // Applies the applyData-derived locals. The same 0x32 mask guarantees they were computed
        // earlier in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyWorksheetActivityKt.updateAttachFileCount(this.btnAttach, viewModelApplyDataFiles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelectConfirm, viewModelApplyDataApplyStatusTitle);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.btnShare, viewModelApplyDataVisibleShare);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRejectBadge, viewModelApplyDataApplyStatusRejectBadgeDrawable);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivRejectBadge, viewModelApplyDataIsExistReject);
            // mboundView7 is the text view in slot 7. setSubmitResult receives the raw status,
            // which may be null.
            com.evvotec.app.hiclass.android.ui.clazz.applies.SubmitResultsActivityKt.setSubmitResult(this.mboundView7, viewModelApplyDataApplyStatus);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The two visibilities are always opposite. When isClassManager is true,
            // btnSelectConfirm shows and mboundView7 is GONE; when it is false or null, the
            // reverse holds.
            this.btnSelectConfirm.setVisibility(viewModelIsClassManagerViewVisibleViewGone);
            this.mboundView7.setVisibility(viewModelIsClassManagerViewGoneViewVisible);
        }
        // Uses only the local computed under mask 0x28, so its position after the other blocks
        // does not matter.
        if ((dirtyFlags & 0x28L) != 0) {

            this.teacherConfirmContainer.setVisibility(isLoadingViewInvisibleViewVisible);
        }
        // Runs on every pass, whatever bits were set, so the included loading layout processes its
        // own pending bindings here.
        executeBindingsOn(layoutLoading);
    }
}
