/*
 * Connects a survey question and a signature image URL to the signature item views. Each setter
 * writes its field, sets its own dirty bit and requests a rebind. executeBindings takes a snapshot
 * of the bits and clears them under the lock, then runs two independent groups, one for the URL
 * and one for the question. A change to one value therefore leaves the other group's views
 * untouched. invalidateAll sets a third bit that both groups test, and that is how the constructor
 * forces the first full pass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemSurveyQuestionSignatureBindingImpl extends ItemSurveyQuestionSignatureBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 9 and 10 hold the frame and the signature view, which have ids but no bound values;
     * the other slots are found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_signature, 9);
        sViewsWithIds.put(R.id.signature, 10);
    }
    /**
     * Root card of the layout, slot 0, with no superclass field.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Slot 5 image whose visibility follows the same imageUrl test as ivThumb.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public ItemSurveyQuestionSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 array slots, indices 0 to 10, enough for the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast's slot index decides which superclass field gets which view, so it has to agree
     * with the layout tags and with sViewsWithIds.
     */
    private ItemSurveyQuestionSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.evvotec.app.hiclass.android.ui.common.signature.TouchSignatureView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // fSignature and signature are found by id, so their tags are left as they are.
        this.btnRedo.setTag(null);
        this.ivImageSignature.setTag(null);
        this.ivSignatureExample.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMust.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x4, which falls inside both masks, 0x5 and 0x6, so the first pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag named null in the mapping below, the one bit that both binding
                // groups test.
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
        // Id 116 goes to setSignatureUrl and 74 to setItem; any other id returns false, and a
        // value of the wrong type throws when cast.
        if (116 == variableId) {
            setSignatureUrl((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignatureUrl(@Nullable java.lang.String SignatureUrl) {
        this.mSignatureUrl = SignatureUrl;
        synchronized(this) {
            // Bit 0x1 belongs to signatureUrl alone, so only the URL group reacts to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Question Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 belongs to the item alone, so only the question group reacts to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter called during this pass raises a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signatureUrl = mSignatureUrl;
        java.lang.Boolean itemRequired = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemDisplayTitle = null;
        int itemDisplayDescriptionLengthCount = 0;
        com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Question item = mItem;
        boolean signatureUrlNull = false;
        boolean signatureUrlNotNull = false;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemDisplayDescription = null;
        boolean itemDisplayDescriptionLengthCountIntItems0 = false;
        boolean itemImageUrlNullItemImageUrl1Item2 = false;
        java.lang.String itemImageUrl = null;

        // 0x5 is the URL bit or the invalidate bit. Example: after only setSignatureUrl the flags
        // are 0x1; 0x1 & 0x5 is 1, so this block runs, while 0x1 & 0x6 is 0, so the question block
        // is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // read signatureUrl == null
                signatureUrlNull = (signatureUrl) == (null);


                // read signatureUrl == null ? false : true
                signatureUrlNotNull = ((signatureUrl) == (null)) ? (false) : (true);
        }
        // 0x6 is the item bit or the invalidate bit; after only setItem the flags are 0x2, which
        // pass this test and fail the 0x5 test.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null item the strings and Booleans stay null and the flags false, which
                // clears the header views.
                if (item != null) {
                    // read item.displayDescription
                    androidXDatabindingViewDataBindingSafeUnboxItemDisplayDescription = item.getDisplayDescription();
                    // read item.required
                    itemRequired = item.isRequired();
                    // read item.displayTitle
                    androidXDatabindingViewDataBindingSafeUnboxItemDisplayTitle = item.getDisplayTitle();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }


                // read item.displayDescription.length(), 0 when there is no description
                itemDisplayDescriptionLengthCount = androidXDatabindingViewDataBindingSafeUnboxItemDisplayDescription != null ? androidXDatabindingViewDataBindingSafeUnboxItemDisplayDescription.length() : 0;
                // read item.displayDescription.length() > 0
                itemDisplayDescriptionLengthCountIntItems0 = (itemDisplayDescriptionLengthCount) > (0);
                // read item.imageUrl != null
                itemImageUrlNullItemImageUrl1Item2 = (itemImageUrl) != (null);
        }
        // Example: a null URL gives signatureUrlNotNull false and signatureUrlNull true, so redo
        // is disabled, the saved image is hidden and the example image is shown; a non-null URL
        // flips all three.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnRedo.setEnabled(signatureUrlNotNull);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivImageSignature, signatureUrlNotNull);
            // The URL is passed even when it is null; its visibility was set by the call just
            // before.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.ivImageSignature, signatureUrl);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivSignatureExample, signatureUrlNull);
        }
        // ivThumb and mboundView5 share one visibility value, which is true only when imageUrl is
        // non-null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.ivThumb, itemImageUrl);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivThumb, itemImageUrlNullItemImageUrl1Item2);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView5, itemImageUrlNullItemImageUrl1Item2);
            // True only for a description longer than 0 characters; a null description counts as
            // length 0.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvDescription, itemDisplayDescriptionLengthCountIntItems0);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvMust, itemRequired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidXDatabindingViewDataBindingSafeUnboxItemDisplayTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signatureUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
