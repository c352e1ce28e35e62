/*
 * Concrete binding for activity_record_search. On construction it collects the layout's views into
 * an array by slot index, hands them to the base class, and marks the whole binding dirty so that
 * a first binding pass is scheduled. A single long of dirty bits links the writers to
 * executeBindings: setPlayAudioItem ORs in 0x1, invalidateAll assigns 0x2, and executeBindings
 * takes and clears the bits. Every read and write of the bits happens under the instance lock.
 * setVariable is the generic entry point and routes the playAudioItem id to the typed setter.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_record_search. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ActivityRecordSearchBindingImpl extends ActivityRecordSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so these views take slots 1 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_empty, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.rv_search, 4);
        sViewsWithIds.put(R.id.tv_empty_message, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRecordSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 7 is the array size: the root in slot 0 plus the six views with ids.
        // mapBindings walks the tree once and fills the slots; for example, bindings[6] receives
        // the view whose id is btn_cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRecordSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each index
        // must match the table above. A wrong index gives a ClassCastException or binds the wrong
        // view. Passing 0 as the local field count means no observable field is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has used the root's layout tag, it is cleared. setRootTag then records
        // this binding on the root so that a later lookup from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call runs after the field initializers, so it replaces the all-ones starting value
        // of mDirtyFlags with the full-rebind bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Reading under the same lock as the writers
            // keeps the answer consistent with setPlayAudioItem and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the playAudioItem BR id is accepted. Any other id leaves the binding untouched and
        // returns false, so callers can tell that the variable does not belong to this layout.
        if (com.evvotec.app.hiclass.android.BR.playAudioItem == variableId) {
            // The cast throws ClassCastException when variable is not a RecordFile; null passes
            // through.
            setPlayAudioItem((com.evvotec.app.hiclass.android.net.model.record.RecordFileModel.RecordFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayAudioItem(@Nullable com.evvotec.app.hiclass.android.net.model.record.RecordFileModel.RecordFile PlayAudioItem) {
        // The field is written before the dirty bit is set and before the rebind is requested, so
        // a pass that follows sees the new value.
        this.mPlayAudioItem = PlayAudioItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered on this binding hear about playAudioItem before the
        // rebind is scheduled.
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.playAudioItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because the local field count is 0, so no observable is
        // registered for a change to reach.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked block. A setter that runs after this block
        // sets a fresh bit and schedules its own pass, and hasPendingBindings turns false once the
        // block ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playAudioItem
        flag 1 (0x2L): null
    flag mapping end*/
}
