/*
 * Concrete binding for the editor toolbar detail layout, which holds a root ConstraintLayout and
 * 23 views looked up by id: a divider, three ConstraintLayout panels and nineteen
 * AppCompatImageView items for background color, font size and text color. The static table
 * sViewsWithIds gives each id a slot in the array built by mapBindings. The constructor casts
 * every slot to its view type and passes them to the superclass in the order its constructor
 * declares. No variables are bound, so the only state after construction is the dirty bitmask,
 * guarded by this object's lock.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for view_editor_toolbar_detail. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ViewEditorToolbarDetailBindingImpl extends ViewEditorToolbarDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 23, and slot 0 is kept for the root, which mapBindings finds by its
        // layout tag. A new entry needs a free slot number, a larger array size below and a
        // matching cast in the constructor.
        sViewsWithIds.put(R.id.divider_toolbar_detail, 1);
        sViewsWithIds.put(R.id.cl_background_color_detail, 2);
        sViewsWithIds.put(R.id.cl_font_size_detail, 3);
        sViewsWithIds.put(R.id.cl_text_color_detail, 4);
        sViewsWithIds.put(R.id.iv_background_color1, 5);
        sViewsWithIds.put(R.id.iv_background_color2, 6);
        sViewsWithIds.put(R.id.iv_background_color3, 7);
        sViewsWithIds.put(R.id.iv_background_color4, 8);
        sViewsWithIds.put(R.id.iv_background_color5, 9);
        sViewsWithIds.put(R.id.iv_background_color6, 10);
        sViewsWithIds.put(R.id.iv_background_color_check, 11);
        sViewsWithIds.put(R.id.iv_background_color_none, 12);
        sViewsWithIds.put(R.id.iv_size_large, 13);
        sViewsWithIds.put(R.id.iv_size_medium, 14);
        sViewsWithIds.put(R.id.iv_size_normal, 15);
        sViewsWithIds.put(R.id.iv_text_color_black, 16);
        sViewsWithIds.put(R.id.iv_text_color_blue, 17);
        sViewsWithIds.put(R.id.iv_text_color_check, 18);
        sViewsWithIds.put(R.id.iv_text_color_green, 19);
        sViewsWithIds.put(R.id.iv_text_color_orange, 20);
        sViewsWithIds.put(R.id.iv_text_color_purple, 21);
        sViewsWithIds.put(R.id.iv_text_color_red, 22);
        sViewsWithIds.put(R.id.iv_text_color_yellow, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewEditorToolbarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot, 23, so every id in sViewsWithIds plus the root has
        // a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewEditorToolbarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order; for example, slot 2
        // (cl_background_color_detail) comes before slot 1 (the divider). A misordered cast can
        // store a view in the wrong field or fail with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            );
        // The root stays private here, since the superclass takes only the id-mapped views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings; setRootTag stores the binding
        // on the root separately.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before a rebind is scheduled; it replaces the initial
        // all-ones mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because invalidateAll left 0x1 in
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every id is refused.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock; with no variables, nothing is then
            // applied to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
