/*
 * Fills a respondent row: the check box shows the respondent's name, checked state and enabled
 * state, and two status labels show the read and submit state with matching text color. The
 * divider and both labels take their visibility from the anonymous flag. setItem raises dirty bit
 * 0x1, setIsAnonymous raises 0x2 and invalidateAll raises 0x4 for a full refresh. executeBindings
 * takes and clears the bits, then recomputes only the groups whose bits are set: mask 0x5 covers
 * the respondent values and mask 0x6 the visibility, so changing one input leaves the other
 * group's views untouched.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemSurveyRespondentBindingImpl extends ItemSurveyRespondentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the info container is located by id, into slot 5 after the tagged slots 0 to 4; no
        // binding expression writes to it below.
        sViewsWithIds.put(R.id.cl_info, 5);
    }
    /**
     * The root and the two status labels are bound but have no public field, so they are kept
     * here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemSurveyRespondentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: five tagged views plus the id-mapped info container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSurveyRespondentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must line up with the base constructor's parameters: 1 is the check box, 5
        // the info container and 2 the divider.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.cbCheck.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs a first full pass so labels, colors and visibility are set before either variable
        // is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both the 0x5 and 0x6 masks, so one bit refreshes every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, from either setter or a full refresh, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 routes to the respondent and id 30 to the anonymous flag, matching the ids each
        // setter reports; other ids return false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.Respondent) variable);
        }
        else if (30 == variableId) {
            setIsAnonymous((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises only bit 0x1, so the next pass recomputes the name, the check state and the status
     * labels but not the visibility group.
     */
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.Respondent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Raises only bit 0x2, so the next pass reapplies the visibility of the divider and labels
     * without re-reading the respondent.
     */
    public void setIsAnonymous(@Nullable java.lang.Boolean IsAnonymous) {
        this.mIsAnonymous = IsAnonymous;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under the lock, so a setter running during the pass sets bits for
        // the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.Respondent item = mItem;
        java.lang.Boolean isAnonymous = mIsAnonymous;
        java.lang.String itemDisplayUserName = null;
        boolean isAnonymousBoolean = false;
        java.lang.Boolean itemSurveyCompleted = null;
        boolean itemCbEnabled = false;
        java.lang.String mboundView3AndroidxDatabindingViewDataBindingSafeUnboxItemSurveyReadMboundView3AndroidStringNoReadMboundView3AndroidStringReadCompletedMboundView3AndroidColorBlueMboundView3AndroidColorTextTxt03 = null;
        java.lang.Boolean itemSurveyRead = null;
        java.lang.String mboundView4AndroidxDatabindingViewDataBindingSafeUnboxItemSurveyCompletedMboundView4AndroidStringNoSubmitMboundView4AndroidStringSubmitCompletedMboundView4AndroidColorBlueMboundView4AndroidColorTextTxt03 = null;
        boolean itemIsChecked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSurveyCompletedBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSurveyReadBoolean = false;
        int mboundView3AndroidColorBlue = 0;
        int mboundView4AndroidColorBlue = 0;

        // Respondent group: runs when bit 0x1 or 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null respondent leaves the name null, checked and enabled false, and both
                // status Booleans null; safeUnbox below turns those nulls into false.
                if (item != null) {
                    // read item.displayUserName
                    itemDisplayUserName = item.getDisplayUserName();
                    // read item.isChecked()
                    itemIsChecked = item.isChecked();
                    // read item.isCbEnabled()
                    itemCbEnabled = item.isCbEnabled();
                    // read item.isSurveyCompleted()
                    itemSurveyCompleted = item.isSurveyCompleted();
                    // read item.isSurveyRead()
                    itemSurveyRead = item.isSurveyRead();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isSurveyCompleted())
                androidxDatabindingViewDataBindingSafeUnboxItemSurveyCompletedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemSurveyCompleted);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isSurveyRead())
                androidxDatabindingViewDataBindingSafeUnboxItemSurveyReadBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemSurveyRead);

            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemSurveyCompletedBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemSurveyReadBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isSurveyCompleted()) ? @color/text_txt_03 : @color/blue
                mboundView4AndroidColorBlue = ((androidxDatabindingViewDataBindingSafeUnboxItemSurveyCompletedBoolean) ? (getColorFromResource(mboundView4, R.color.text_txt_03)) : (getColorFromResource(mboundView4, R.color.blue)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isSurveyCompleted()) ? @string/submit_completed : @string/no_submit
                mboundView4AndroidxDatabindingViewDataBindingSafeUnboxItemSurveyCompletedMboundView4AndroidStringNoSubmitMboundView4AndroidStringSubmitCompletedMboundView4AndroidColorBlueMboundView4AndroidColorTextTxt03 = ((androidxDatabindingViewDataBindingSafeUnboxItemSurveyCompletedBoolean) ? (mboundView4.getResources().getString(R.string.submit_completed)) : (mboundView4.getResources().getString(R.string.no_submit)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isSurveyRead()) ? @string/read_completed : @string/no_read
                mboundView3AndroidxDatabindingViewDataBindingSafeUnboxItemSurveyReadMboundView3AndroidStringNoReadMboundView3AndroidStringReadCompletedMboundView3AndroidColorBlueMboundView3AndroidColorTextTxt03 = ((androidxDatabindingViewDataBindingSafeUnboxItemSurveyReadBoolean) ? (mboundView3.getResources().getString(R.string.read_completed)) : (mboundView3.getResources().getString(R.string.no_read)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isSurveyRead()) ? @color/text_txt_03 : @color/blue
                mboundView3AndroidColorBlue = ((androidxDatabindingViewDataBindingSafeUnboxItemSurveyReadBoolean) ? (getColorFromResource(mboundView3, R.color.text_txt_03)) : (getColorFromResource(mboundView3, R.color.blue)));
        }

        // Visibility group, for bit 0x2 or 0x4: the unboxed flag is negated, so null or false
        // gives true and true gives false, and an anonymous survey passes false to all three
        // views.
        if ((dirtyFlags & 0x6L) != 0) {

            // read !androidx.databinding.ViewDataBinding.safeUnbox(isAnonymous)
            isAnonymousBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(isAnonymous);
        }

        // Worked example: with isSurveyRead() true and isSurveyCompleted() null, the first label
        // shows read_completed in text_txt_03 and the second, since null unboxes to false, shows
        // no_submit in blue.
        if ((dirtyFlags & 0x5L) != 0) {

            // The check box carries the display name as its label along with the checked and
            // enabled state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheck, itemIsChecked);
            this.cbCheck.setEnabled(itemCbEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbCheck, itemDisplayUserName);
            // Each label's color and text come from the same read or completed decision, so they
            // always agree.
            this.mboundView3.setTextColor(mboundView3AndroidColorBlue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidxDatabindingViewDataBindingSafeUnboxItemSurveyReadMboundView3AndroidStringNoReadMboundView3AndroidStringReadCompletedMboundView3AndroidColorBlueMboundView3AndroidColorTextTxt03);
            this.mboundView4.setTextColor(mboundView4AndroidColorBlue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidxDatabindingViewDataBindingSafeUnboxItemSurveyCompletedMboundView4AndroidStringNoSubmitMboundView4AndroidStringSubmitCompletedMboundView4AndroidColorBlueMboundView4AndroidColorTextTxt03);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The divider and both status labels share one value, so they always switch together.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.divider, isAnonymousBoolean);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView3, isAnonymousBoolean);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView4, isAnonymousBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isAnonymous
        flag 2 (0x4L): null
        flags 3-10 (0x8L-0x400L): branches of item.isSurveyCompleted() and item.isSurveyRead()
    flag mapping end*/
}
