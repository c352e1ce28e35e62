/*
 * Fills the attendance-history card from an AttendanceHistoryModel. The constructor maps the
 * layout's views into a ten-slot array, passes the exposed ones to the parent, keeps the root and
 * the student-name text view privately, and then marks everything dirty. setItem or setVariable
 * store the model, set a dirty bit and request a rebind. executeBindings later takes the bits
 * under the lock, clears them, and copies the model's file flag, submit info, name,
 * attendance-kind string resource and reason into the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemAttendanceHistoryNotConfirmBindingImpl extends ItemAttendanceHistoryNotConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 6 to 9 in the bindings array,
        // and the views that carry expressions fill slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_root, 6);
        sViewsWithIds.put(R.id.iv_comma, 7);
        sViewsWithIds.put(R.id.tv_badge, 8);
        sViewsWithIds.put(R.id.btn_detail, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemAttendanceHistoryNotConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count, one per mapped view at indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAttendanceHistoryNotConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no observable objects, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags on the views that carry expressions once they are captured, and
        // setRootTag then tags the root with this binding.
        this.ivFile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAttendanceSubmitInfo.setTag(null);
        this.tvAttendanceType.setTag(null);
        this.tvReason.setTag(null);
        setRootTag(root);
        // Forces one full bind, so the views reflect the current item, null at first, on the next
        // rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is dirty, and because executeBindings tests the mask
                // 0x3, either this bit or the item bit triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a setItem or invalidateAll call until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the only variable id this method accepts; any other id returns false, so the
        // caller knows the value was not applied.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in bit 0 instead of overwriting, so a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 74 first, but the views change only when executeBindings
        // runs.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots the bits and clears them under the lock. A setItem that arrives during the
            // bind sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryModel item = mItem;
        boolean itemFileExists = false;
        java.lang.String itemSubmitInfo = null;
        java.lang.String itemStudentName = null;
        int itemResourceIdAttendanceKind = 0;
        java.lang.String itemReason = null;

        // The mask 0x3 covers the item bit and the full-refresh bit; right after construction
        // dirtyFlags is 0x2, and this block still runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the string locals stay null and fileExists stays false, so the
                // file icon gets a false visibility flag.
                if (item != null) {
                    // read item.fileExists
                    itemFileExists = item.getFileExists();
                    // read item.submitInfo
                    itemSubmitInfo = item.getSubmitInfo();
                    // read item.studentName
                    itemStudentName = item.getStudentName();
                    // read item.resourceIdAttendanceKind
                    itemResourceIdAttendanceKind = item.getResourceIdAttendanceKind();
                    // read item.reason
                    itemReason = item.getReason();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // visibility
            DataBindingAdapterKt.setVisibility(this.ivFile, itemFileExists);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, which avoids needless text updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttendanceSubmitInfo, itemSubmitInfo);
            // Uses the int overload, so the value is resolved as a string resource id rather than
            // shown as a number.
            this.tvAttendanceType.setText(itemResourceIdAttendanceKind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, itemReason);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
