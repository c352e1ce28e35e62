/*
 * Pushes one survey question into the consultation item views. The constructor collects the
 * layout's views into an array and hands the named ones to the superclass. It then clears their
 * binding tags and calls invalidateAll so the first pass fills every view. setItem, directly or
 * through setVariable, stores the question, raises a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock, derives display values
 * from the question and its consultation, and writes them into the views. mDirtyFlags is the state
 * these steps share, and every access to it synchronizes on this.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemSurveyQuestionConsultationBindingImpl extends ItemSurveyQuestionConsultationBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that have ids but no bound values to array slots 10 and 11; mapBindings
     * finds the other slots through the tags the layout assigns to bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 10);
        sViewsWithIds.put(R.id.tv_type, 11);
    }
    /**
     * Root card of the layout, slot 0; kept here because the superclass has no field for it.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Slot 2 view whose visibility follows item.visibleHeaderDivider.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Slot 6 image whose visibility follows the same imageUrl test as ivThumb.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;

    public ItemSurveyQuestionConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11, so it must cover the highest slot
        // in use, 11 for tv_type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The slot index in each cast decides which view each superclass field receives, so a slot
     * must match the layout and the sViewsWithIds table at the same time.
     */
    private ItemSurveyQuestionConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyConsultationCalendarView) bindings[7]
            , (com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyConsultationTimeView) bindings[8]
            , (com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyConsultationTypeView) bindings[9]
            );
        // Clearing the tags that mapBindings used to find the bound views frees them for other
        // uses; clHeader and tvType are found by id, so their tags are left untouched.
        this.ivThumb.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMust.setTag(null);
        this.tvTitle.setTag(null);
        this.vCalendar.setTag(null);
        this.vTime.setTag(null);
        this.vType.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view even if no item
        // has been set, in which case they receive null and false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag named null in the mapping below; it falls inside the 0x3 mask,
                // so it forces a full rebind just as a new item does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the all-ones value the field holds
            // before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value of another type fails the cast with a
        // ClassCastException.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Question Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it is set before requestRebind so the scheduled
            // pass is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered for property 74 hear that the item changed.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setItem racing this pass raises
        // a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemDisplayDescription = null;
        java.lang.Boolean itemRequired = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemDisplayTitle = null;
        int itemConsultationDisplayDescriptionLengthCount = 0;
        com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Question item = mItem;
        com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Consultation itemConsultation = null;
        boolean itemConsultationDisplayDescriptionLengthCountIntItems0 = false;
        java.lang.String itemConsultationDisplayPeriod = null;
        boolean itemImageUrlNullItemImageUrl1Item2 = false;
        java.lang.Boolean itemVisibleHeaderDivider = null;
        java.lang.String itemImageUrl = null;

        // 0x3 covers the item bit and the invalidate bit; for example, after setItem the flags are
        // 0x1, and 0x1 & 0x3 is 1, so every value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null strings and Booleans and
                // false flags, so the views are cleared rather than left showing an older
                // question.
                if (item != null) {
                    // read item.displayDescription
                    androidXDatabindingViewDataBindingSafeUnboxItemDisplayDescription = item.getDisplayDescription();
                    // read item.required
                    itemRequired = item.isRequired();
                    // read item.displayTitle
                    androidXDatabindingViewDataBindingSafeUnboxItemDisplayTitle = item.getDisplayTitle();
                    // read item.consultation
                    itemConsultation = item.getConsultation();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.visibleHeaderDivider
                    itemVisibleHeaderDivider = item.isVisibleHeaderDivider();
                }


                // read item.displayDescription.length(), 0 when there is no description
                itemConsultationDisplayDescriptionLengthCount = androidXDatabindingViewDataBindingSafeUnboxItemDisplayDescription != null ? androidXDatabindingViewDataBindingSafeUnboxItemDisplayDescription.length() : 0;
                // read item.consultation.displayPeriod
                if (itemConsultation != null) {
                    // The period stays null when the question has no consultation, and that null
                    // is what the calendar view receives.
                    itemConsultationDisplayPeriod = itemConsultation.getDisplayPeriod();
                }


                // read item.displayDescription.length() > 0
                itemConsultationDisplayDescriptionLengthCountIntItems0 = (itemConsultationDisplayDescriptionLengthCount) > (0);
                // read item.imageUrl != null
                itemImageUrlNullItemImageUrl1Item2 = (itemImageUrl) != (null);
        }
        // Uses the same mask as the computation above, so the views are written exactly when their
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The thumbnail receives the URL even when it is null; whether it shows is decided by
            // the following visibility call.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.ivThumb, itemImageUrl);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivThumb, itemImageUrlNullItemImageUrl1Item2);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView2, itemVisibleHeaderDivider);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView6, itemImageUrlNullItemImageUrl1Item2);
            // Example: a description "Hi" has length 2, so true is passed; a null or empty
            // description gives length 0 and therefore false.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvDescription, itemConsultationDisplayDescriptionLengthCountIntItems0);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvMust, itemRequired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidXDatabindingViewDataBindingSafeUnboxItemDisplayTitle);
            // All three consultation views get the same consultation object, which may be null;
            // the calendar view also gets the period read from it.
            this.vCalendar.setData(itemConsultation);
            this.vCalendar.setDisplayPeriod(itemConsultationDisplayPeriod);
            this.vTime.setData(itemConsultation);
            this.vType.setData(itemConsultation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
