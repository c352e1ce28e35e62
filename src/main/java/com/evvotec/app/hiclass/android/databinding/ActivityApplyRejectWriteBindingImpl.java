/*
 * Concrete binding for the reject-writing screen; it keeps the input field and a count label in
 * step with its two variables. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose masks match. The view model's rejectDetail LiveData takes observer slot 0
 * and the included loading layout takes slot 1. Lifecycle owner, invalidation and pending-binding
 * checks are all passed on to the included binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ActivityApplyRejectWriteBindingImpl extends ActivityApplyRejectWriteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has seven slots; the loading_full_screen include sits under view 0
        // and fills slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"loading_full_screen"},
            new int[] {3},
            new int[] {com.evvotec.app.hiclass.android.R.layout.loading_full_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 to 6, while slots 0 to 2 hold the tagged root, input and
        // count label.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_complete, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView displayCountView;

    public ActivityApplyRejectWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the views indexed by those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApplyRejectWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: the rejectDetail LiveData and the included
        // layout.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Clears the tag that was used to find this view during mapping.
        this.etInput.setTag(null);
        // Makes the include part of this binding, so a rebind request from the include is handled
        // by this binding.
        setContainedBinding(this.layoutLoading);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.displayCountView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.displayCountView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the starting variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, which both masks in executeBindings include, so
                // the next pass refreshes both views.
                mDirtyFlags = 0x10L;
        }
        // The include is reset as well, so both bindings are fully refreshed together.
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
        // A pending change in the include counts as pending here, even when this binding has no
        // dirty bits of its own.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id leaves variableSet false, which tells the caller this layout has no such
        // variable.
        if (15 == variableId) {
            setDisplayCount((java.lang.String) variable);
        }
        else if (130 == variableId) {
            setViewModel((com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyRejectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayCount(@Nullable String DisplayCount) {
        // The value is stored first, then bit 0x4 is set and property 15 notified, so observers
        // and the rebind both see the new value.
        this.mDisplayCount = DisplayCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyRejectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls only in the 0x19 mask, so a new view model refreshes the input text
            // but not the count label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so it can observe its own LiveData.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: slot 0 is the rejectDetail LiveData and slot 1 is the
        // included layout.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRejectDetail((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.WorkSheetRejectModel>) object, fieldId);
            case 1 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRejectDetail(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.WorkSheetRejectModel> ViewModelRejectDetail, int fieldId) {
        // Only a change reported with field id 0 marks the reject detail dirty; any other id is
        // ignored and returns false.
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
            // Takes a snapshot and clears the flags under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayCount = mDisplayCount;
        com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyRejectViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelRejectDetailGetValueContent = null;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.WorkSheetRejectModel> viewModelRejectDetail = null;
        com.evvotec.app.hiclass.android.refactoring.model.WorkSheetRejectModel viewModelRejectDetailGetValue = null;

        // Example: after setDisplayCount alone the flags are 0x4; 0x4 & 0x19 is 0, so this block
        // is skipped. After setViewModel the flags are 0x8, and the block runs.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rejectDetail
                    viewModelRejectDetail = viewModel.getRejectDetail();
                }
                // Re-registers slot 0 on every pass through here. With a null view model this
                // passes null, which drops any earlier observation.
                updateLiveDataRegistration(0, viewModelRejectDetail);


                if (viewModelRejectDetail != null) {
                    // read viewModel.rejectDetail.getValue()
                    viewModelRejectDetailGetValue = viewModelRejectDetail.getValue();
                }


                // A null view model, a null LiveData or an empty value leaves the content null, so
                // null is what reaches etInput.
                if (viewModelRejectDetailGetValue != null) {
                    // read viewModel.rejectDetail.getValue().content
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRejectDetailGetValueContent = viewModelRejectDetailGetValue.getContent();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, androidxDatabindingViewDataBindingSafeUnboxViewModelRejectDetailGetValueContent);
        }
        // 0x14 covers the displayCount bit and the invalidate-all bit.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayCountView, displayCount);
        }
        // Runs the include's pending bindings after this layout's own updates.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rejectDetail
        flag 1 (0x2L): layoutLoading
        flag 2 (0x4L): displayCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
