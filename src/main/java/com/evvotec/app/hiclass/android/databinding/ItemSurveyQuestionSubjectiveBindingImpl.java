/*
 * Fills a card item from a survey question: the answer text goes into the edit field, the title
 * into a text view and the image URL into the thumbnail. The visibility of the thumbnail, a second
 * image, the description view and the required marker follows the question's data. setItem stores
 * the question, raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2.
 * executeBindings later takes and clears the bits under the lock and, if either is set, reads
 * every value from the question and pushes it to the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemSurveyQuestionSubjectiveBindingImpl extends ItemSurveyQuestionSubjectiveBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored in slots 7
        // and 8 of the bindings array, after the tagged slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_max_count, 7);
        sViewsWithIds.put(R.id.tv_text_count, 8);
    }
    /**
     * The root card and the second image are bound but have no public field in the base class, so
     * they are held privately here.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    /**
     * Maps the inflated tree into a 9-slot array, one slot per tagged or id-mapped view, and hands
     * it to the private constructor.
     */
    public ItemSurveyQuestionSubjectiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order passed to super must match the base constructor's parameter order; a swapped
     * index would cast the wrong view and fail with ClassCastException.
     */
    private ItemSurveyQuestionSubjectiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag each view carried so mapBindings could find it.
        this.etAnswer.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMust.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view even before any question is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone already passes the 0x3 check in
                // executeBindings, so any pending item bit is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, item or full refresh, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 74, the same id setItem reports through notifyPropertyChanged, is accepted; any
        // other id returns false so the caller knows the variable does not belong to this layout.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the question before raising the bit so the next pass reads the new value; null is
     * allowed and blanks the bound text.
     */
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Question Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 74 before scheduling the binding pass.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is registered and there is never a change
     * to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share the setters' lock, so a bit raised during the pass survives for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Question item = mItem;
        java.lang.String itemSubjectiveText = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxItemRequired = null;
        java.lang.String itemDisplayTitle = null;
        java.lang.String itemImageUrl = null;
        boolean itemImageUrlNull = false;
        java.lang.String itemDisplayDescription = null;
        int itemDisplayDescriptionLength = 0;
        boolean itemDisplayDescriptionLengthPositive = false;

        // Bits 0x1 (item) and 0x2 (full refresh) share mask 0x3; either one makes every value
        // below be re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null question every value stays null or zero, so the image counts as
                // absent and the description as empty.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.subjectiveText
                    itemSubjectiveText = item.getSubjectiveText();
                    // read item.displayTitle
                    itemDisplayTitle = item.getDisplayTitle();
                    // read item.displayDescription
                    itemDisplayDescription = item.getDisplayDescription();
                    // read item.isRequired()
                    androidxDatabindingViewDataBindingSafeUnboxItemRequired = item.isRequired();
                }


                // read item.imageUrl == null
                itemImageUrlNull = (itemImageUrl) == (null);
                // read (item.displayDescription != null ? item.displayDescription.length() : 0)
                itemDisplayDescriptionLength = (itemDisplayDescription != null ? itemDisplayDescription.length() : 0);
        }

        // itemImageUrlNull is inverted here so it ends up true when a URL exists; e.g. URL "a.png"
        // gives true, while description "" or null gives length 0 and so false, and "abc" gives 3
        // and so true.
        if ((dirtyFlags & 0x3L) != 0) {

            // read item.imageUrl == null ? false : true
            itemImageUrlNull = (itemImageUrlNull) ? (false) : (true);
            // read (item.displayDescription != null ? item.displayDescription.length() : 0) > 0 ? true : false
            itemDisplayDescriptionLengthPositive = ((itemDisplayDescriptionLength) > (0)) ? (true) : (false);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAnswer, itemSubjectiveText);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.ivThumb, itemImageUrl);
            // The thumbnail and the second image get the same value, so they always show or hide
            // together.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivThumb, itemImageUrlNull);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView5, itemImageUrlNull);
            // Only the description's visibility is bound; its text is not set here.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvDescription, itemDisplayDescriptionLengthPositive);
            // The required marker receives the boxed value from isRequired() unchanged, which is
            // null when no question is set.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvMust, androidxDatabindingViewDataBindingSafeUnboxItemRequired);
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
