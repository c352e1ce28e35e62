/*
 * Concrete binding for the attendance-write layout: it resolves each id-bearing view once, at
 * construction, and passes it to the abstract parent's fields. A static table maps each view id to
 * a slot in a 39-entry array. mapBindings walks the root view and fills those slots; slot 0
 * receives the root ConstraintLayout, which has no entry in the table. Because the layout binds no
 * variables or observable fields, the rebinding cycle reduces to one dirty-flag word. Construction
 * and invalidateAll set it, hasPendingBindings reads it, and executeBindings only clears it, each
 * under the object's lock.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ActivityAttendanceWriteBindingImpl extends ActivityAttendanceWriteBinding  {

    /**
     * Null because the layout brings in no other layouts through include, so mapBindings has no
     * nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to array slots; the second numbers are indexes, not ids, and must stay in
     * step with the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because index 0 is kept for the root. For example, R.id.btn_add_files
        // goes to slot 32, which the constructor casts to MaterialButton and passes as
        // btnAddFiles.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.scroll_content, 4);
        sViewsWithIds.put(R.id.cl_root, 5);
        sViewsWithIds.put(R.id.card_info, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.tv_title_student_name, 8);
        sViewsWithIds.put(R.id.cl_student_name, 9);
        sViewsWithIds.put(R.id.tv_student_name_for_parent, 10);
        sViewsWithIds.put(R.id.tv_title_date, 11);
        sViewsWithIds.put(R.id.tv_select_date, 12);
        sViewsWithIds.put(R.id.tv_title_attendance_kind, 13);
        sViewsWithIds.put(R.id.rb_group, 14);
        sViewsWithIds.put(R.id.rb_absent, 15);
        sViewsWithIds.put(R.id.rb_leave_early, 16);
        sViewsWithIds.put(R.id.rb_tardy, 17);
        sViewsWithIds.put(R.id.rb_outing, 18);
        sViewsWithIds.put(R.id.card_attendance_kind, 19);
        sViewsWithIds.put(R.id.tv_attendance_kind, 20);
        sViewsWithIds.put(R.id.tv_title_attendance_kind_detail, 21);
        sViewsWithIds.put(R.id.rb_group_detail, 22);
        sViewsWithIds.put(R.id.rb_illness, 23);
        sViewsWithIds.put(R.id.rb_not_accept, 24);
        sViewsWithIds.put(R.id.rb_etc, 25);
        sViewsWithIds.put(R.id.rb_attendance, 26);
        sViewsWithIds.put(R.id.tv_title_attendance_cause, 27);
        sViewsWithIds.put(R.id.til_cause, 28);
        sViewsWithIds.put(R.id.ti_name, 29);
        sViewsWithIds.put(R.id.tv_title_files, 30);
        sViewsWithIds.put(R.id.rv_files, 31);
        sViewsWithIds.put(R.id.btn_add_files, 32);
        sViewsWithIds.put(R.id.tv_title_memo, 33);
        sViewsWithIds.put(R.id.til_memo, 34);
        sViewsWithIds.put(R.id.ti_memo, 35);
        sViewsWithIds.put(R.id.cl_bottom, 36);
        sViewsWithIds.put(R.id.btn_cancel, 37);
        sViewsWithIds.put(R.id.btn_submit, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 39 is the array length: the root at slot 0 plus the 38 mapped ids at slots 1 through 38.
     */
    public ActivityAttendanceWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks its slot from sViewsWithIds in the order of the parent constructor's
     * parameters. The 0 after root is the local field count, since no observable fields are
     * tracked.
     */
    private ActivityAttendanceWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Slot 0 holds the root itself, kept here as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it
        // instead of mapping the tree again.
        setRootTag(root);
        // Invalidate through binder
        invalidateAll();
    }

    /**
     * Sets the single flag bit and asks the base class to schedule a rebind. One bit is enough
     * because there are no variables needing a bit each.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the reads in hasPendingBindings and
        // executeBindings; requestRebind runs only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because mDirtyFlags starts with
     * every bit set, and again after each invalidateAll until the next rebind pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing anything; the layout declares no
     * variables for it to hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with a local field count of 0 nothing is observed, so no field change can
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so a rebind pass only marks the binding clean.
     * hasPendingBindings then returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
