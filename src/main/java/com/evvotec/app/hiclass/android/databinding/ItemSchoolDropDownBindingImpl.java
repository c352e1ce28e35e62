/*
 * Binds a SchoolSearchHistoryModel to a drop-down row: setItem stores the model, sets the item bit
 * in mDirtyFlags and schedules a rebind, and executeBindings writes the model's school name into
 * tvSchoolName. mDirtyFlags is shared under synchronized(this) by invalidateAll, setItem,
 * hasPendingBindings and executeBindings. The delete button is only located by id; no binding step
 * touches it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemSchoolDropDownBindingImpl extends ItemSchoolDropDownBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The delete button has no binding tag, so its id places it at index 2; the tagged school
        // name view sits at index 1.
        sViewsWithIds.put(R.id.ibtn_delete, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSchoolDropDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, school name at 1, delete button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSchoolDropDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views located through a binding tag have that tag reset; the delete button, found
        // by id, keeps its tag.
        this.tvSchoolName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting at 0x2 guarantees the first pass writes the school name even if setItem
                // is never called.
                mDirtyFlags = 0x2L;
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
        // 74 is the binding id of the "item" variable
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 full refresh while adding the item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        // requestRebind schedules executeBindings rather than running it here, so several setItem
        // calls before the next pass produce one write.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so an item set mid-pass leaves its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingExpressionStringItemSchoolName = null;
        com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel item = mItem;

        // Either bit is enough: a setItem gives 0x1 & 0x3 = 1, a full refresh gives 0x2 & 0x3 = 2,
        // and both read the name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.schoolName
                    androidXDatabindingExpressionStringItemSchoolName = item.getSchoolName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the text is set to null, which leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName, androidXDatabindingExpressionStringItemSchoolName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
