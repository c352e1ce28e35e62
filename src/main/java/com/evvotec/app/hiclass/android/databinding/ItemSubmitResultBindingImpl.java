/*
 * Binds one ClazzApplySearchModel to a row of six views. Title, student name and apply date go
 * straight into text views, while the apply status and apply type pass through the setSubmitResult
 * and setApplyType adapters. setItem and setVariable store the model, set a dirty bit and request
 * a rebind. executeBindings later reads and clears the bits under the object lock and writes all
 * five values to the views in one pass. Bit 0x1 marks a new item and bit 0x2 marks a full
 * invalidation; either bit triggers the whole refresh.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSubmitResultBindingImpl extends ItemSubmitResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ItemSubmitResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the array that mapBindings fills with the views it finds by their binding
        // tags. Every slot from 0 to 5 is used below, and no id-only views need mapping, so
        // sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubmitResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 1 are passed up as the two view fields the superclass holds. The 0 means no
        // observable fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDate.setTag(null);
        this.tvType.setTag(null);
        // Ties this binding to the root view. invalidateAll then schedules a first pass, so the
        // views are written even before any item is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the invalidate bit. 0x2 falls
                // inside the 0x3 mask, so the next pass rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 maps to the item. Any other id changes nothing and returns false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.ClazzApplySearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClazzApplySearchModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit, so both reasons survive until the next pass.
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
            // Copying and zeroing the flags in one locked step matters when setItem arrives
            // mid-pass. That call sets a fresh bit and gets its own pass instead of being wiped by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.model.ClazzApplySearchModel item = mItem;
        java.lang.String itemTitle = null;
        com.evvotec.app.hiclass.android.net.model.ClassApplyType itemApplyType = null;
        java.lang.String itemStudentName = null;
        java.lang.String itemApplyDate = null;
        com.evvotec.app.hiclass.android.net.model.ClassApplyStatus itemApplyStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every local null. The text views are then bound to null, and
                // the adapters receive a null status and type.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.applyType
                    itemApplyType = item.getApplyType();
                    // read item.studentName
                    itemStudentName = item.getStudentName();
                    // read item.applyDate
                    itemApplyDate = item.getApplyDate();
                    // read item.applyStatus
                    itemApplyStatus = item.getApplyStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemStudentName);
            com.evvotec.app.hiclass.android.ui.clazz.applies.SubmitResultsActivityKt.setSubmitResult(this.mboundView5, itemApplyStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemApplyDate);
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
