/*
 * Binds the fragment_history_record_v2 layout and keeps three variables: a
 * HistoryRecordViewModelV2, a RecordFile for playAudioItem and a Boolean isCheckMode. mapBindings
 * fills an eight-slot array, and the private constructor passes the seven non-root views to the
 * parent. Each variable setter stores its value, sets its own dirty bit, notifies listeners and
 * requests a rebind. executeBindings then takes and clears all pending bits at once. The bit
 * layout is viewModel 0x1, playAudioItem 0x2, isCheckMode 0x4, and 0x8 for a full invalidation.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for fragment_history_record_v2. Every view it holds is found by id; the root is found by its layout tag.
 */
public class FragmentHistoryRecordV2BindingImpl extends FragmentHistoryRecordV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. For example, btn_cancel maps to bindings[5], which becomes the first
        // Button argument below.
        sViewsWithIds.put(R.id.cb_all, 1);
        sViewsWithIds.put(R.id.cl_header, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_save_path, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_delete, 6);
        sViewsWithIds.put(R.id.btn_edit, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHistoryRecordV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryRecordV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three buttons from slots 5 to 7 are passed first, followed by slots 1 to 4, so each
        // cast must stay matched to its slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings matched, then setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit 0x8, dropping any variable bits. A later
                // setter ORs its bit on top, so setViewModel gives 0x9.
                mDirtyFlags = 0x8L;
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
        // Dispatches by BR id to the matching setter and returns true even when the value is null.
        // An unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (com.evvotec.app.hiclass.android.BR.viewModel == variableId) {
            setViewModel((com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record.HistoryRecordViewModelV2) variable);
        }
        else if (com.evvotec.app.hiclass.android.BR.playAudioItem == variableId) {
            setPlayAudioItem((com.evvotec.app.hiclass.android.net.model.record.RecordFileModel.RecordFile) variable);
        }
        else if (com.evvotec.app.hiclass.android.BR.isCheckMode == variableId) {
            setIsCheckMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted. It still sets bit 0x1 and requests a rebind.
     */
    public void setViewModel(@Nullable com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record.HistoryRecordViewModelV2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so calling setViewModel and then setIsCheckMode leaves 0x1
            // | 0x4 = 0x5 pending until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told through notifyPropertyChanged before the rebind is requested.
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.viewModel);
        super.requestRebind();
    }

    public void setPlayAudioItem(@Nullable com.evvotec.app.hiclass.android.net.model.record.RecordFileModel.RecordFile PlayAudioItem) {
        this.mPlayAudioItem = PlayAudioItem;
        synchronized(this) {
            // Bit 0x2 marks playAudioItem as changed without disturbing the other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.playAudioItem);
        super.requestRebind();
    }

    /**
     * Takes a boxed Boolean, so null is stored as is.
     */
    public void setIsCheckMode(@Nullable java.lang.Boolean IsCheckMode) {
        this.mIsCheckMode = IsCheckMode;
        synchronized(this) {
            // Bit 0x4 marks isCheckMode as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.isCheckMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets all bits under the same lock the setters use. A setter that runs
        // afterwards sets its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): playAudioItem
        flag 2 (0x4L): isCheckMode
        flag 3 (0x8L): null
    flag mapping end*/
}
