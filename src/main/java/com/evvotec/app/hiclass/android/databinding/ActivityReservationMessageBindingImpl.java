/*
 * Concrete binding for the reservation message screen. It maps the layout's views into a 24-slot
 * array by id and hands them to the parent constructor. With no layout variables and no binding
 * expressions, the dirty-flag cycle only records whether the first pass has run. The constructor
 * calls invalidateAll, which sets the single flag and requests a rebind, and executeBindings then
 * clears the flag without touching any view.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

@SuppressWarnings("Deprecation")
public class ActivityReservationMessageBindingImpl extends ActivityReservationMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings creates no child bindings.
        sIncludes = null;
        // Each view with an id gets a fixed slot from 1 to 23; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
        sViewsWithIds.put(R.id.cl_reservation_datetime, 5);
        sViewsWithIds.put(R.id.btn_select_date, 6);
        sViewsWithIds.put(R.id.cl_reservation_select_targets, 7);
        sViewsWithIds.put(R.id.cl_select_targets, 8);
        sViewsWithIds.put(R.id.iv_target_thumbnail, 9);
        sViewsWithIds.put(R.id.tv_target_parent_name, 10);
        sViewsWithIds.put(R.id.tv_target_description, 11);
        sViewsWithIds.put(R.id.cl_no_select_targets, 12);
        sViewsWithIds.put(R.id.btn_no_select_targets, 13);
        sViewsWithIds.put(R.id.divider_message, 14);
        sViewsWithIds.put(R.id.et_chat_message, 15);
        sViewsWithIds.put(R.id.cl_files, 16);
        sViewsWithIds.put(R.id.tv_select_file, 17);
        sViewsWithIds.put(R.id.iv_file_delete, 18);
        sViewsWithIds.put(R.id.tv_count, 19);
        sViewsWithIds.put(R.id.cl_bottom_toolbar, 20);
        sViewsWithIds.put(R.id.tv_document, 21);
        sViewsWithIds.put(R.id.tv_photo, 22);
        sViewsWithIds.put(R.id.tv_video, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Only bit 0x1 is used. The all-ones start value is overwritten by invalidateAll at the end of
     * the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReservationMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots cover the root at index 0 plus the 23 ids above, so a new view id needs a
        // slot below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityReservationMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order. For example,
        // btnNoSelectTargets comes from slot 13, which is mapped from R.id.btn_no_select_targets.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        androidx.constraintlayout.widget.ConstraintLayout mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0 = mboundView01;
        // The root's tag is cleared after mapping. setRootTag then ties this binding to the root
        // view, so a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings report true until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        // No variable exists here, so nothing is stored for any id and the value is ignored; the
        // initial flag is returned unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass, since no view is driven by an
            // expression. Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
