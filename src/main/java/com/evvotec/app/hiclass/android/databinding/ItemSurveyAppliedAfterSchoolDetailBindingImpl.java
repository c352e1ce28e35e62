/*
 * Binds an AppliedDetail to one row of an applied after-school class: title, timetable, capacity,
 * target, tuition, instructor, description and a status view. The constructor maps eighteen slots,
 * hands the ten id views to the superclass, and keeps the root and the seven bound views itself.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the object's lock, reads every string from the item once, then
 * writes the texts and toggles row visibility. A null item gives null strings, false visibility
 * tests and a null status argument.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for item_survey_applied_after_school_detail. The views it exposes are found by id, the
 * bound rows (capacity, target, tuition, instructor, description) by their binding tags, the root
 * by its layout tag.
 */
public class ItemSurveyAppliedAfterSchoolDetailBindingImpl extends ItemSurveyAppliedAfterSchoolDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bound views (capacity, target, the tuition and instructor rows with their texts, the
        // description) take slots 1 to 7; the views with ids take slots 8 to 17.
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.cl_content, 9);
        sViewsWithIds.put(R.id.cl_more, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.iv_calendar, 12);
        sViewsWithIds.put(R.id.iv_pan, 13);
        sViewsWithIds.put(R.id.iv_user, 14);
        sViewsWithIds.put(R.id.tv_date, 15);
        sViewsWithIds.put(R.id.tv_more, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public ItemSurveyAppliedAfterSchoolDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root in 0, the bound views in 1 to 7, and the id views in 8 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemSurveyAppliedAfterSchoolDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in this order rather than by slot number, so tv_title's slot 8
        // comes last, after slots 9 to 17; editing this list must keep each view paired with the
        // matching parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag and every bound view's binding tag are cleared after mapping,
        // which leaves the view tags free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding returns it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so every view
        // is written once even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; bit 0x2 alone satisfies the 0x3 test, so overwriting a
                // pending item bit costs nothing.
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
        // Only BR.item is handled. The cast needs an AppliedDetail or null, and any other type
        // throws ClassCastException.
        if (com.evvotec.app.hiclass.android.BR.item == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.AppliedDetailModel.AppliedDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.AppliedDetailModel.AppliedDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set on every call, even when the same item is passed again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding of BR.item before requesting the
        // rebind.
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0: nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together under the lock; a setItem during the pass marks the bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses the same item even if setItem runs
        // meanwhile.
        com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.AppliedDetailModel.AppliedDetail item = mItem;
        java.lang.String itemDisplayTitle = null;
        java.lang.String itemDisplayTimeTable = null;
        java.lang.String itemDisplayCapacity = null;
        java.lang.String itemDisplayTarget = null;
        java.lang.String itemDisplayTuition = null;
        java.lang.String itemInstructorName = null;
        java.lang.String itemDisplayDescription = null;

        // 0x1 comes from setItem and 0x2 from invalidateAll; either one forces every view below to
        // be rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            // When item is null, all seven strings stay null, so the texts are cleared and every
            // visibility test below is false.
            if (item != null) {
                // read item.displayTitle
                itemDisplayTitle = item.getDisplayTitle();
                // read item.displayTimeTable
                itemDisplayTimeTable = item.getDisplayTimeTable();
                // read item.displayCapacity
                itemDisplayCapacity = item.getDisplayCapacity();
                // read item.displayTarget
                itemDisplayTarget = item.getDisplayTarget();
                // read item.displayTuition
                itemDisplayTuition = item.getDisplayTuition();
                // read item.instructorName
                itemInstructorName = item.getInstructorName();
                // read item.displayDescription
                itemDisplayDescription = item.getDisplayDescription();
            }
            // As in the answer screen's row (item_survey_after_school_item): the tuition row shows
            // whenever displayTuition is non-null, the instructor row and the description only
            // when their text has length > 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDisplayCapacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDisplayTarget);
            // Example: displayTuition "" makes this test true, so the row shows with empty text;
            // null makes it false.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView3, itemDisplayTuition != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDisplayTuition);
            // Example: an instructorName of "" has length 0, so the test is false, yet the next
            // line still sets the empty text.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView5, itemInstructorName != null && itemInstructorName.length() > 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemInstructorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDisplayDescription);
            // The description text is written before its visibility, and it is written even when
            // this test is false.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView7, itemDisplayDescription != null && itemDisplayDescription.length() > 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDisplayTimeTable);
            // Receives the whole item, null included, rather than one of the strings read above.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setAfterSchoolDetailAppliedStatus(this.tvStatus, item);
            // The title, like the date and status, is a view with an id, reached through the
            // superclass field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDisplayTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
