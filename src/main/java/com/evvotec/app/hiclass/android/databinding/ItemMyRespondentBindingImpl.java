/*
 * Fills a survey respondent card with the class name, the subject name and the answered time. The
 * time view's visibility follows whether that time is empty, and the delete label's visibility
 * follows whether the survey status is DOING. Each input has its own dirty bit: 0x1 for the item,
 * 0x2 for the status and 0x4 for a full refresh. executeBindings therefore touches only the views
 * whose inputs changed. Setters and the binding pass share mDirtyFlags, and every access to it is
 * made under the object's lock.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemMyRespondentBindingImpl extends ItemMyRespondentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views have no bound values, so they are located by view id into slots 5 to 8
        // instead of being tagged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_status, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.cv_confirm, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemMyRespondentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: slot 0 is the root card, slots 1 to 4 are the bound text views and
        // slots 5 to 8 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyRespondentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassName.setTag(null);
        this.tvDate.setTag(null);
        this.tvDelete.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both masks, 0x5 and 0x6, so a full refresh rebinds both groups
                // of views.
                mDirtyFlags = 0x4L;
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
        // Id 74 selects the item and id 118 selects the survey status. Any other id returns false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.RespondentModel.Respondent) variable);
        }
        else if (118 == variableId) {
            setSurveyStatus((com.evvotec.app.hiclass.android.net.model.SurveyStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.RespondentModel.Respondent Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so the delete label is left alone unless the status also
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setSurveyStatus(@Nullable com.evvotec.app.hiclass.android.net.model.SurveyStatus SurveyStatus) {
        this.mSurveyStatus = SurveyStatus;
        synchronized(this) {
            // Only the status bit is set, so the texts are not rewritten when just the status
            // changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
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
        boolean itemAnsweredTimeIsEmptyDataBindingAdapterKtX2ItemAnsweredTimeIsEmpty2 = false;
        java.lang.String itemSubjectName = null;
        java.lang.String itemClassName = null;
        com.evvotec.app.hiclass.android.net.model.SurveyStatus surveyStatus = mSurveyStatus;
        com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.RespondentModel.Respondent item = mItem;
        boolean surveyStatusEqualsDOINGDataBindingAdapterKtX2SurveyStatusEqualsDOING1 = false;
        java.lang.String itemAnsweredTime = null;
        // Mask 0x5 means the item changed or a full refresh was requested.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.subjectName
                itemSubjectName = item.getSubjectName();
                // read item.className
                itemClassName = item.getClassName();
                // read item.answeredTime
                itemAnsweredTime = item.getAnsweredTime();
            }

            // read !(item.answeredTime).isEmpty()
            itemAnsweredTimeIsEmptyDataBindingAdapterKtX2ItemAnsweredTimeIsEmpty2 = !((itemAnsweredTime != null) ? (itemAnsweredTime).isEmpty() : false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read SurveyStatus.DOING.equals(surveyStatus)
                surveyStatusEqualsDOINGDataBindingAdapterKtX2SurveyStatusEqualsDOING1 = (com.evvotec.app.hiclass.android.net.model.SurveyStatus.DOING.equals(surveyStatus));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, itemClassName);
            // The raw time string is set even when it is empty; only the visibility call below
            // reacts to emptiness.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemAnsweredTime);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvDate, itemAnsweredTimeIsEmptyDataBindingAdapterKtX2ItemAnsweredTimeIsEmpty2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemSubjectName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This is reached only when the status changed or all bindings were invalidated.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvDelete, surveyStatusEqualsDOINGDataBindingAdapterKtX2SurveyStatusEqualsDOING1);
        }
    }
}
