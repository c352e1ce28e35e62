/*
 * Fills an item_apply_document row from a WorksheetInfoModel. setItem stores the model and sets
 * dirty bit 0x1. executeBindings later reads title, description, applyType and showShare and
 * pushes them into two private text views, the type label and the share button. No id map is
 * supplied, so every view is located through its layout tag.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemApplyDocumentBindingImpl extends ItemApplyDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With a null id map, mapBindings locates all five slots through layout tags rather than
        // view ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemApplyDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4 is the share button, 1 the type label, 2 the title and 3 the description; reordering
     * these casts would put data into the wrong views.
     */
    private ItemApplyDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views receive the values for a null model before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, including the all-ones start value of
                // mDirtyFlags.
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
        // Any id other than 74 returns false and leaves the variable unapplied.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.WorksheetInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.WorksheetInfoModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once; the views wait for the scheduled executeBindings.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock keeps a concurrent setItem from being dropped: its
            // bit lands in the cleared field and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.evvotec.app.hiclass.android.net.model.ClassApplyType itemApplyType = null;
        boolean itemShowShare = false;
        java.lang.String itemDescription = null;
        com.evvotec.app.hiclass.android.refactoring.model.WorksheetInfoModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {





                // For a null model, title, description and applyType stay null and showShare stays
                // false, so the share button adapter receives false.
                if (item != null) {
                    // read Item.title
                    itemTitle = item.getTitle();
                    // read Item.applyType
                    itemApplyType = item.getApplyType();
                    // read Item.showShare
                    itemShowShare = item.isShowShare();
                    // read Item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and type display are handed to app binding adapters, which receive the
            // raw boolean and ClassApplyType values unchanged.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivShare, itemShowShare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDescription);
            com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyDocumentsActivityKt.setApplyType(this.tvType, itemApplyType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
