/*
 * Fills a respondent list row: the user's photo goes to the image view through setCircleImgUrl,
 * the class name to the subtitle and the display name to the title. setItem raises dirty bit 0x1
 * and invalidateAll raises bit 0x2. executeBindings takes and clears the bits and, when either is
 * set, re-reads all three values and writes them. No view is located by id, so all four slots come
 * from the layout's binding tags.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSurveyRespondentListBindingImpl extends ItemSurveyRespondentListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every slot in the bindings array is a tagged view.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSurveyRespondentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSurveyRespondentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image, 3 the subtitle and 2 the title; this order must match the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and passes the 0x3 check in executeBindings on its
                // own.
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
        // Only id 74 sets the respondent; any other variable is rejected with false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadRespondent.Respondent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then writes null text and passes a null photo URL.
     */
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadRespondent.Respondent Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // Read and cleared together under the lock, so bits raised mid-pass carry over to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadRespondent.Respondent item = mItem;
        java.lang.String itemDisplayUserName = null;
        java.lang.String itemClassName = null;
        java.lang.String itemUserPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.displayUserName
                    itemDisplayUserName = item.getDisplayUserName();
                    // read item.className
                    itemClassName = item.getClassName();
                    // read item.userPhoto
                    itemUserPhoto = item.getUserPhoto();
                }
        }

        // Example: a respondent with className "Class 2" and no photo gets "Class 2" as subtitle,
        // while setCircleImgUrl receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, itemUserPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDisplayUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
