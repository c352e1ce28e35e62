/*
 * Concrete binding for the worksheet screen. Its only data-driven view is the attach button, which
 * is fed from the view model's files LiveData. setViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads the
 * files list and hands it to updateAttachFileCount. Observer slot 0 holds the files LiveData;
 * every other view is only found and exposed.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ActivityApplyWorksheetBindingImpl extends ActivityApplyWorksheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The nine views found by id take slots 2 to 10, slot 0 is the
        // root, and slot 1 is the tagged attach button.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.btn_modify, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.cl_user_guide, 7);
        sViewsWithIds.put(R.id.iv_bg_guide, 8);
        sViewsWithIds.put(R.id.tv_guide_text, 9);
        sViewsWithIds.put(R.id.btn_user_guide_done, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityApplyWorksheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityApplyWorksheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the files LiveData in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tag that was used to find the attach button during mapping.
        this.btnAttach.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Queues the first bind so the button reflects the starting files value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and falls inside the 0x7 mask, so the next pass
                // always rebinds the button.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only variable id 130 is accepted; any other id returns false.
        if (130 == variableId) {
            setViewModel((com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a swapped view model, which makes the next pass re-read and re-observe
            // its files.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFiles((androidx.lifecycle.LiveData<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFiles(androidx.lifecycle.LiveData<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File>> ViewModelFiles, int fieldId) {
        // Only field id 0 marks the files dirty; any other id returns false without scheduling
        // work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so bits set during binding
            // survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel viewModel = mViewModel;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> viewModelFilesGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File>> viewModelFiles = null;

        // 0x7 covers all three flags, so any change from files, the view model or invalidation
        // rebinds the button.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.files
                    viewModelFiles = viewModel.getFiles();
                }
                // Observes the current view model's files in slot 0. Passing null drops the
                // earlier registration when the view model is removed.
                updateLiveDataRegistration(0, viewModelFiles);


                if (viewModelFiles != null) {
                    // read viewModel.files.getValue()
                    viewModelFilesGetValue = viewModelFiles.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // updateAttachFileCount receives null when there is no view model, no LiveData or no
            // value yet.
            com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyWorksheetActivityKt.updateAttachFileCount(this.btnAttach, viewModelFilesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.files
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
