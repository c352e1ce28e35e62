/*
 * Fills the confirmed attendance history card from an AttendanceHistoryModel. setItem or
 * invalidateAll sets a dirty flag and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and reads seven values from the item. It writes them to the card as two
 * visibility switches and five texts, one of which comes from a string resource id. The static id
 * table tells mapBindings where to place the views reached by id, so the constructor can hand each
 * view to the parent class by index.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemAttendanceHistoryConfirmedBindingImpl extends ItemAttendanceHistoryConfirmedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 8 to 12 of the bindings array. For example, btn_add_files goes to
     * slot 11, which the constructor passes on as btnAddFiles. Slots 0 to 7 hold the other views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_root, 8);
        sViewsWithIds.put(R.id.iv_comma, 9);
        sViewsWithIds.put(R.id.tv_confirm_badge, 10);
        sViewsWithIds.put(R.id.btn_add_files, 11);
        sViewsWithIds.put(R.id.btn_detail, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public ItemAttendanceHistoryConfirmedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: indices 0 to 7 plus the five id slots 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemAttendanceHistoryConfirmedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the parent constructor. For example, slot 8 becomes
        // cardRoot and slot 10 becomes tvConfirmBadge, matching the id table.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are cleared only on the views that receive values in executeBindings, plus the
        // root. The views reached only by id are left as they are.
        this.cardMemo.setTag(null);
        this.ivFile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAttendanceSubmitInfo.setTag(null);
        this.tvAttendanceType.setTag(null);
        this.tvReason.setTag(null);
        setRootTag(root);
        // Seeds the 0x2 flag so the first pass writes all views even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 74 is accepted and passed to setItem; for any other id the method returns false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1 under the same lock executeBindings uses, so a change made during a
            // pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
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
            mDirtyFlags = 0;
        }
        // The item is read once. With a null item every local keeps its default, so both
        // visibility calls get false and the string texts get null.
        com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryModel item = mItem;
        boolean itemVisibleMemo = false;
        boolean itemFileExists = false;
        java.lang.String itemMemo = null;
        java.lang.String itemSubmitInfo = null;
        int itemResourceIdAttendanceKind = 0;
        java.lang.String itemReason = null;
        java.lang.String itemStudentName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.visibleMemo
                    itemVisibleMemo = item.isVisibleMemo();
                    // read item.fileExists
                    itemFileExists = item.getFileExists();
                    // read item.memo
                    itemMemo = item.getMemo();
                    // read item.submitInfo
                    itemSubmitInfo = item.getSubmitInfo();
                    // read item.resourceIdAttendanceKind
                    itemResourceIdAttendanceKind = item.getResourceIdAttendanceKind();
                    // read item.reason
                    itemReason = item.getReason();
                    // read item.studentName
                    itemStudentName = item.getStudentName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setVisibility is the app's own adapter taking a boolean. The memo card follows
            // visibleMemo and the file icon follows fileExists.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.cardMemo, itemVisibleMemo);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivFile, itemFileExists);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttendanceSubmitInfo, itemSubmitInfo);
            // The kind value is a string resource id, so the TextView looks the text up itself
            // instead of receiving a String.
            this.tvAttendanceType.setText(itemResourceIdAttendanceKind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, itemReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
