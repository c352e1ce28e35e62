/*
 * Binds a class-applies view model onto the worksheet editor page. From the appliesData LiveData
 * it sets btnSelectConfirm's text to the apply status title, picks ivRejectBadge's drawable by
 * whether the status is REJECT, and sets the badge's visibility from isExistReject. It also owns
 * the included loading layout and forwards invalidateAll, the pending check, the lifecycle owner
 * and each binding pass to it. The dirty bits are 0x1 for a LiveData change, 0x2 for a
 * loading-binding change, 0x8 for a replaced view model and 0x10 for a full invalidate.
 * executeBindings clears them under the lock and refreshes when any bit in 0x19 is set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class PageApplyWorksheetEditorBindingImpl extends PageApplyWorksheetEditorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The root in slot 0 includes loading_full_screen, whose binding fills
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"loading_full_screen"},
            new int[] {3},
            new int[] {com.evvotec.app.hiclass.android.R.layout.loading_full_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id lookups for slots 4 to 9. Slots 1 and 2 are the badge and the confirm button, which
        // carry expressions and have their tags cleared below.
        sViewsWithIds.put(R.id.teacher_confirm_container, 4);
        sViewsWithIds.put(R.id.tv_teacher_confirm_title, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.editor_container, 7);
        sViewsWithIds.put(R.id.et_input, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PageApplyWorksheetEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PageApplyWorksheetEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 is the appliesData LiveData and index 1 is the loading
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        this.btnSelectConfirm.setTag(null);
        this.ivRejectBadge.setTag(null);
        // Makes this binding the loading binding's container, so its rebind requests go through
        // this one.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside mask 0x19, so a full invalidate rereads the view model and its
                // data.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so both layouts refresh.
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
        // Pending if either this binding or the included one has work queued.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the detail view model and 5 is the class-applies view model. Other ids return
        // false.
        if (14 == variableId) {
            setDetailClazzApplyViewModel((com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel) variable);
        }
        else if (5 == variableId) {
            setClassAppliesViewModel((com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailClazzApplyViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel DetailClazzApplyViewModel) {
        // Only stores the value: no dirty bit, no notification and no rebind.
        this.mDetailClazzApplyViewModel = DetailClazzApplyViewModel;
    }
    @Override
    public void setClassAppliesViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel ClassAppliesViewModel) {
        this.mClassAppliesViewModel = ClassAppliesViewModel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x19, so the next pass re-registers the LiveData from the new
            // view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true return tells the base class the change matters, and it then requests a
                // rebind.
                return onChangeClassAppliesViewModelAppliesData((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData>) object, fieldId);
            case 1 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassAppliesViewModelAppliesData(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData> ClassAppliesViewModelAppliesData, int fieldId) {
        // LiveData changes arrive with field id 0. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding LayoutLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is outside mask 0x19, so this bit updates none of this page's own views.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel classAppliesViewModel = mClassAppliesViewModel;
        com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData classAppliesViewModelAppliesDataGetValue = null;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData> classAppliesViewModelAppliesData = null;
        android.graphics.drawable.Drawable classAppliesViewModelAppliesDataApplyStatusRejectDrawable = null;
        com.evvotec.app.hiclass.android.net.model.ClassApplyStatus classAppliesViewModelAppliesDataApplyStatus = null;
        java.lang.Boolean classAppliesViewModelAppliesDataExistReject = null;
        boolean classAppliesViewModelAppliesDataApplyStatusReject = false;
        java.lang.String classAppliesViewModelAppliesDataApplyStatusTitle = null;

        // 0x19 is 0x1 | 0x8 | 0x10: a data change, a new view model or a full invalidate.
        if ((dirtyFlags & 0x19L) != 0) {

                if (classAppliesViewModel != null) {
                    // read classAppliesViewModel.appliesData
                    classAppliesViewModelAppliesData = classAppliesViewModel.getAppliesData();
                }
            // Points observer slot 0 at the current LiveData and drops any earlier one. With a
            // null view model this passes null, which unregisters.
            updateLiveDataRegistration(0, classAppliesViewModelAppliesData);

                if (classAppliesViewModelAppliesData != null) {
                    // read classAppliesViewModel.appliesData.getValue()
                    classAppliesViewModelAppliesDataGetValue = classAppliesViewModelAppliesData.getValue();
                }

                if (classAppliesViewModelAppliesDataGetValue != null) {
                    // read classAppliesViewModel.appliesData.getValue().isExistReject()
                    classAppliesViewModelAppliesDataExistReject = classAppliesViewModelAppliesDataGetValue.isExistReject();
                    // read classAppliesViewModel.appliesData.getValue().getApplyStatus()
                    classAppliesViewModelAppliesDataApplyStatus = classAppliesViewModelAppliesDataGetValue.getApplyStatus();
                }

                // read (classAppliesViewModel.appliesData.getValue().getApplyStatus() == ClassApplyStatus.REJECT)
                classAppliesViewModelAppliesDataApplyStatusReject = classAppliesViewModelAppliesDataApplyStatus == com.evvotec.app.hiclass.android.net.model.ClassApplyStatus.REJECT;
            if((dirtyFlags & 0x19L) != 0) {
                if(classAppliesViewModelAppliesDataApplyStatusReject) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if (classAppliesViewModelAppliesDataApplyStatus != null) {
                // read classAppliesViewModel.appliesData.getValue().getApplyStatus().getTitle()
                classAppliesViewModelAppliesDataApplyStatusTitle = classAppliesViewModelAppliesDataApplyStatus.getTitle();
            }

                // read (classAppliesViewModel.appliesData.getValue().getApplyStatus() == ClassApplyStatus.REJECT) ? @drawable/ico_teacher_comment : @drawable/ico_teacher_not_comment
                classAppliesViewModelAppliesDataApplyStatusRejectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRejectBadge.getContext(), classAppliesViewModelAppliesDataApplyStatusReject ? R.drawable.ico_teacher_comment : R.drawable.ico_teacher_not_comment);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelectConfirm, classAppliesViewModelAppliesDataApplyStatusTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRejectBadge, classAppliesViewModelAppliesDataApplyStatusRejectDrawable);
            // The boxed existReject, which is null when there is no data, goes to the visibility
            // adapter as is.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivRejectBadge, classAppliesViewModelAppliesDataExistReject);
        }
        // Runs outside the flag checks, so the loading layout gets a binding pass every time this
        // method runs.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
