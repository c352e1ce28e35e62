/*
 * Builds the attendance-modify binding by walking the inflated view tree once, collecting 43 views
 * into an array whose slots are fixed by the static ID table, and passing them to the parent
 * constructor. The layout has no variables or expressions, so the dirty-flag logic tracks a single
 * bit. invalidateAll sets that bit and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is still set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ActivityAttendanceModifyBindingImpl extends ActivityAttendanceModifyBinding {

    /**
     * There are no included layouts, so mapBindings receives null here and creates no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is kept for the root layout, so
     * the table uses slots 1 to 42.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must match the index the private constructor reads. For example,
        // R.id.rb_attendance goes to slot 29, and the constructor casts bindings[29] to
        // AppCompatRadioButton for rbAttendance.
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
        sViewsWithIds.put(R.id.card_confirm_type, 22);
        sViewsWithIds.put(R.id.cl_confirm_type, 23);
        sViewsWithIds.put(R.id.tv_error_select_confirm_type, 24);
        sViewsWithIds.put(R.id.rb_group_detail, 25);
        sViewsWithIds.put(R.id.rb_illness, 26);
        sViewsWithIds.put(R.id.rb_not_accept, 27);
        sViewsWithIds.put(R.id.rb_etc, 28);
        sViewsWithIds.put(R.id.rb_attendance, 29);
        sViewsWithIds.put(R.id.tv_title_attendance_cause, 30);
        sViewsWithIds.put(R.id.til_cause, 31);
        sViewsWithIds.put(R.id.ti_name, 32);
        sViewsWithIds.put(R.id.tv_title_files, 33);
        sViewsWithIds.put(R.id.rv_files, 34);
        sViewsWithIds.put(R.id.btn_add_files, 35);
        sViewsWithIds.put(R.id.tv_title_memo, 36);
        sViewsWithIds.put(R.id.til_memo, 37);
        sViewsWithIds.put(R.id.ti_memo, 38);
        sViewsWithIds.put(R.id.cl_bottom, 39);
        sViewsWithIds.put(R.id.btn_left, 40);
        sViewsWithIds.put(R.id.divider, 41);
        sViewsWithIds.put(R.id.btn_right, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAttendanceModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array length: the root at index 0 plus the 42 ID-mapped views. mapBindings
        // fills the slots by walking the tree from root, and the private constructor only reads
        // the result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which fits
        // onFieldChange returning false. The arguments follow the parent's parameter order, not
        // slot order, so btnAddFiles comes first and reads bindings[35].
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[42]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[28]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Index 0 is the root ConstraintLayout; only this class keeps a field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Sets the root layout's tag to null once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later DataBindingUtil.getBinding on that
        // view returns this object.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call narrows it to
        // 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under the binding's lock, so a rebind request and a
        // running pass do not interleave their updates.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first runs, because
            // invalidateAll leaves 0x1 in place.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; nothing is stored, and the method returns true for
        // any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated. Clearing the flags is the whole pass, and hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
