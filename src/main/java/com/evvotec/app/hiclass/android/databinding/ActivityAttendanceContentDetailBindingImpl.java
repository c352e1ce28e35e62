/*
 * Finds each view of the attendance detail layout and passes it to the abstract binding's
 * constructor. mapBindings walks the inflated hierarchy and fills an array, with slot 0 for the
 * root and each view id placed in the slot given by sViewsWithIds. The private constructor casts
 * each slot and passes it to super in field order. The dirty-flag methods follow the base class
 * protocol. invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * clears the flag. No variables or observed fields exist, so a rebind sets no view values.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityAttendanceContentDetailBindingImpl extends ActivityAttendanceContentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // has no entry here, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_title_insert_user_name, 4);
        sViewsWithIds.put(R.id.tv_title_insert_timestamp, 5);
        sViewsWithIds.put(R.id.tv_title_insert_is_confirmed, 6);
        sViewsWithIds.put(R.id.tv_insert_user_name, 7);
        sViewsWithIds.put(R.id.tv_insert_timestamp, 8);
        sViewsWithIds.put(R.id.tv_insert_is_confirmed, 9);
        sViewsWithIds.put(R.id.tv_title_student_name, 10);
        sViewsWithIds.put(R.id.tv_title_attendance_date, 11);
        sViewsWithIds.put(R.id.tv_title_attendance_type, 12);
        sViewsWithIds.put(R.id.tv_title_reason, 13);
        sViewsWithIds.put(R.id.tv_title_files, 14);
        sViewsWithIds.put(R.id.tv_student_name, 15);
        sViewsWithIds.put(R.id.tv_attendance_date, 16);
        sViewsWithIds.put(R.id.tv_attendance_type, 17);
        sViewsWithIds.put(R.id.tv_reason, 18);
        sViewsWithIds.put(R.id.rv_files, 19);
        sViewsWithIds.put(R.id.tv_title_attendance_kind, 20);
        sViewsWithIds.put(R.id.rb_group, 21);
        sViewsWithIds.put(R.id.rb_absent, 22);
        sViewsWithIds.put(R.id.rb_leave_early, 23);
        sViewsWithIds.put(R.id.rb_tardy, 24);
        sViewsWithIds.put(R.id.rb_outing, 25);
        sViewsWithIds.put(R.id.card_attendance_kind, 26);
        sViewsWithIds.put(R.id.tv_attendance_kind, 27);
        sViewsWithIds.put(R.id.tv_title_attendance_kind_detail, 28);
        sViewsWithIds.put(R.id.card_confirm_type, 29);
        sViewsWithIds.put(R.id.tv_error_select_confirm_type, 30);
        sViewsWithIds.put(R.id.rb_group_detail, 31);
        sViewsWithIds.put(R.id.rb_illness, 32);
        sViewsWithIds.put(R.id.rb_not_accept, 33);
        sViewsWithIds.put(R.id.rb_etc, 34);
        sViewsWithIds.put(R.id.rb_attendance, 35);
        sViewsWithIds.put(R.id.tv_title_memo, 36);
        sViewsWithIds.put(R.id.card_memo, 37);
        sViewsWithIds.put(R.id.tv_memo, 38);
        sViewsWithIds.put(R.id.til_memo, 39);
        sViewsWithIds.put(R.id.ti_memo, 40);
        sViewsWithIds.put(R.id.cl_bottom, 41);
        // Worked case: R.id.btn_left maps to 42, so bindings[42] is cast to MaterialButton and
        // passed as btnLeft.
        sViewsWithIds.put(R.id.btn_left, 42);
        sViewsWithIds.put(R.id.btn_right, 43);
        sViewsWithIds.put(R.id.divider, 44);
    }
    /**
     * Starts with all bits set, then invalidateAll in the constructor sets it to 1. A nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAttendanceContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array size, one more than the highest slot, 44. A new view needs both a new
        // map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the super constructor's parameter order. For example, btnRight is
        // bindings[43] and toolbar is bindings[1].
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.view.View) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[34]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[31]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it. setRootTag then stores this binding on
        // the root so a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because hasPendingBindings and executeBindings read or
        // write it under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and the result is true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, since there are no binding expressions to evaluate.
            // Views keep whatever values are set on them directly.
            mDirtyFlags = 0;
        }
        return;
    }
}
