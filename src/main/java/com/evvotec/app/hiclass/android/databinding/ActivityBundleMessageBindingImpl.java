/*
 * Concrete binding for activity_bundle_message. It finds the layout's views once, hands them to
 * the abstract parent, and afterwards only tracks whether a rebind is pending. The static
 * sViewsWithIds table maps each view id to a slot in the array that mapBindings fills, and the
 * private constructor reads those slots into the parent's fields. No variables or observable
 * fields are held here, because the parent is given a local field count of 0. So executeBindings
 * has nothing to apply and only clears mDirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityBundleMessageBindingImpl extends ActivityBundleMessageBinding  {

    /**
     * Null means no included layouts, so mapBindings places only the root and the ids listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run 1 through 24 with no gaps, and slot 0 is kept for the root view. For example,
     * R.id.btn_select_date maps to 4, so mapBindings stores that view in bindings[4], and the
     * constructor passes bindings[4] as btnSelectDate.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.divider_top, 2);
        sViewsWithIds.put(R.id.cl_bundle_send_time, 3);
        sViewsWithIds.put(R.id.btn_select_date, 4);
        sViewsWithIds.put(R.id.divider_bottom, 5);
        sViewsWithIds.put(R.id.cl_class_info, 6);
        sViewsWithIds.put(R.id.iv_class_thumbnail, 7);
        sViewsWithIds.put(R.id.tv_target_parent_name, 8);
        sViewsWithIds.put(R.id.tv_target_description, 9);
        sViewsWithIds.put(R.id.et_message, 10);
        sViewsWithIds.put(R.id.cl_bottom, 11);
        sViewsWithIds.put(R.id.cl_files, 12);
        sViewsWithIds.put(R.id.tv_select_file, 13);
        sViewsWithIds.put(R.id.iv_file_delete, 14);
        sViewsWithIds.put(R.id.cl_images, 15);
        sViewsWithIds.put(R.id.tv_select_image, 16);
        sViewsWithIds.put(R.id.iv_image_close, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.tv_input_count, 19);
        sViewsWithIds.put(R.id.tv_limit, 20);
        sViewsWithIds.put(R.id.cl_bottom_toolbar, 21);
        sViewsWithIds.put(R.id.tv_document, 22);
        sViewsWithIds.put(R.id.tv_photo, 23);
        sViewsWithIds.put(R.id.tv_video, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set counts as pending until the constructor's invalidateAll narrows it to 0x1. Any
     * nonzero value makes hasPendingBindings return true, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBundleMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root at index 0 plus the 24 ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityBundleMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable field is registered for onFieldChange
        // to report on.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            );
        // Index 0 is the root ConstraintLayout. Its tag is cleared after mapBindings has used it
        // to place the root, and setRootTag then records this binding on root so it can be found
        // from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags after construction holds this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; it asks ViewDataBinding to schedule executeBindings rather than
        // running the bindings inline here.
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
        // Returns true for any variableId and stores nothing, since this class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, meaning no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags, because no view here takes a bound value; afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
