/*
 * Binds a survey choice row that pairs a selectable option with an editable answer. setItem stores
 * the item, sets bit 0x1 and requests a rebind, and executeBindings later reads currentAnswerText,
 * selected, imageUrl and displayTitle from it. Selection drives most of the row: the container
 * background, the check icon, the title's colour and weight, whether the answer field is enabled
 * and whether the wrapper at slot 6 is shown. A non-null imageUrl shows the thumbnail and viewer
 * icon and loads the thumbnail. mDirtyFlags, guarded by the instance lock, is the only state
 * shared between the setters and the binding pass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemSurveyChoiceItemEtcBindingImpl extends ItemSurveyChoiceItemEtcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views carry no binding expression, so mapBindings finds them by id and places
        // them at slots 8 and 9; the other slots are filled from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_max_count, 8);
        sViewsWithIds.put(R.id.tv_text_count, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public ItemSurveyChoiceItemEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root 0, clChoiceItem 1, ivCheck 2, tvTitle 3, ivThumb 4, ibtnViewer 5,
        // mboundView6 at 6, etEtcAnswer 7, then the id-only counters at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSurveyChoiceItemEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // tvMaxCount and tvTextCount are not reset here because they were matched by id, not by a
        // tag.
        this.clChoiceItem.setTag(null);
        this.etEtcAnswer.setTag(null);
        this.ibtnViewer.setTag(null);
        this.ivCheck.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned, and it overwrites the all-ones initial flags with
        // 0x2 so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 74 is handled, the same id setItem passes to notifyPropertyChanged; any other id
        // returns false without touching the binding.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Item Item) {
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
            // Taking and clearing the flags under the lock keeps a concurrent setItem's bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemSelectedIvCheckDrawable = null;
        java.lang.String itemCurrentAnswerText = null;
        boolean itemSelected = false;
        int itemSelectedTvTitleColor = 0;
        java.lang.String itemImageUrl = null;
        boolean itemImageUrlNotNull = false;
        com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Item item = mItem;
        java.lang.String itemDisplayTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves selected false and every string null, so the row shows as
                // unselected with null title and answer text, hidden image views and a disabled
                // answer field.
                if (item != null) {
                    // read item.currentAnswerText
                    itemCurrentAnswerText = item.getCurrentAnswerText();
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.displayTitle
                    itemDisplayTitle = item.getDisplayTitle();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read item.imageUrl != null
                itemImageUrlNotNull = itemImageUrl != null;
                // read item.selected ? @color/blue : @color/text_nor
                itemSelectedTvTitleColor = ((itemSelected) ? (getColorFromResource(tvTitle, R.color.blue)) : (getColorFromResource(tvTitle, R.color.text_nor)));
                // read item.selected ? @drawable/survey_checkbtn_select : @drawable/survey_checkbtn
                itemSelectedIvCheckDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), itemSelected ? R.drawable.survey_checkbtn_select : R.drawable.survey_checkbtn);
        }
        // Example: selected true with imageUrl null gives a blue bold title, the
        // survey_checkbtn_select icon, an enabled answer field with wrapper 6 shown, and a hidden
        // thumbnail and viewer icon.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setSurveyChoiceItemBackground(this.clChoiceItem, itemSelected);
            // The answer field is editable only while the option is selected, but its text is
            // bound in both states.
            this.etEtcAnswer.setEnabled(itemSelected);
            // Each pass rewrites the field from item.currentAnswerText, so typed text that was not
            // stored back on the item is replaced when the row rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEtcAnswer, itemCurrentAnswerText);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ibtnViewer, itemImageUrlNotNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, itemSelectedIvCheckDrawable);
            // The URL is passed even when it is null, and the visibility call on the next line
            // hides the thumbnail in that case.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.ivThumb, itemImageUrl);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivThumb, itemImageUrlNotNull);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView6, itemSelected);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setTextViewBold(this.tvTitle, itemSelected);
            this.tvTitle.setTextColor(itemSelectedTvTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDisplayTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
