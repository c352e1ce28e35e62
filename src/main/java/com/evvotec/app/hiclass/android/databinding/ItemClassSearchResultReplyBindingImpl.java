/*
 * Binds one reply row of the class search results. The constructor maps 14 view slots and calls
 * invalidateAll. executeBindings copies the ReplyModel's name, date, secret flag, two divider
 * flags and spacer flag into locals, then applies them as text and visibility. setItem and
 * invalidateAll only mark mDirtyFlags and request a rebind. Unlike the post row, no branch here
 * depends on the 0x2 bit alone, so the first bind and a later setItem do the same work.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemClassSearchResultReplyBindingImpl extends ItemClassSearchResultReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.iv_profile, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.iv_emoji, 10);
        sViewsWithIds.put(R.id.card_file, 11);
        sViewsWithIds.put(R.id.iv_file_icon, 12);
        sViewsWithIds.put(R.id.tv_file_name, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public ItemClassSearchResultReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 14 slots, indexed 0 to 13, matching every index cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemClassSearchResultReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass constructor's parameters: slot 7 becomes card,
        // slot 11 becomes cardFile, and so on down to slot 1, which becomes tvName.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clRoot.setTag(null);
        this.ivLockIcon.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the generated id of the "item" variable
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel.ReplyModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel.ReplyModel Item) {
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
        // Flags are taken and cleared in one locked step, so a setItem arriving during the rest of
        // the bind schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel.ReplyModel item = mItem;
        java.lang.String itemWriteUserName = null;
        boolean itemIsVisibleBottomDivider = false;
        boolean isVisible20dpSpaceJavaLangBooleanFalseItemIsVisible20dpSpace = false;
        boolean itemIsSecret = false;
        boolean itemIsVisibleTopDivider = false;
        java.lang.String itemPostedDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.isVisibleBottomDivider
                    itemIsVisibleBottomDivider = item.isVisibleBottomDivider();
                    // read item.isSecret
                    itemIsSecret = item.isSecret();
                    // read item.writeUserName
                    itemWriteUserName = item.getWriteUserName();
                    // read item.isVisible20dpSpace
                    isVisible20dpSpaceJavaLangBooleanFalseItemIsVisible20dpSpace = item.isVisible20dpSpace();
                    // read item.isVisibleTopDivider
                    itemIsVisibleTopDivider = item.isVisibleTopDivider();
                    // read item.postedDate
                    itemPostedDate = item.getPostedDate();
                }
        }


        if ((dirtyFlags & 0x3L) != 0) {

                // The lock icon's visibility follows isSecret. Views in slots 7 to 13, such as
                // tvContent and the file card, are not touched by this method.
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivLockIcon, itemIsSecret);
                // The bottom-divider flag goes to slot 4 and the top-divider flag to slot 5, so
                // swapping these two indices would swap which divider appears.
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView4, itemIsVisibleBottomDivider);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView5, itemIsVisibleTopDivider);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView6, isVisible20dpSpaceJavaLangBooleanFalseItemIsVisible20dpSpace);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemPostedDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemWriteUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
