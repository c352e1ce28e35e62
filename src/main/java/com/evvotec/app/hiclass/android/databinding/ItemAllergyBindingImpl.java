/*
 * Fills the item_allergy row from an AllergyModel: resId feeds the thumbnail through setImageUri
 * and name fills tvName. isSelected sets three things at once: the thumbnail's enabled state, the
 * check icon's visibility and the name colour. mapBindings collects four tagged views. setItem or
 * invalidateAll set bits in mDirtyFlags and request a rebind, which executeBindings carries out
 * after taking and clearing the bits under a lock.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemAllergyBindingImpl extends ItemAllergyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all four views are tagged in the layout.
        sViewsWithIds = null;
    }
    private final ConstraintLayout rootLayout;
    private final AppCompatImageView ivCheck;
    private final AppCompatTextView tvName;

    public ItemAllergyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots follow tag index (0 root layout, 1 thumbnail, 2 check icon, 3 name), and the
        // private constructor depends on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAllergyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            );
        // The tags only served mapBindings and are cleared once each view is stored.
        this.ivThumb.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCheck = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivCheck.setTag(null);
        this.tvName = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts the first bind so the row shows unselected styling even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, so 0x2 & 0x3 = 2 and the next pass redraws every
                // view.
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
        // Id 74 is the only variable accepted; the cast throws ClassCastException if the value is
        // not an AllergyModel.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.AllergyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.AllergyModel Item) {
        // mItem is written before the bit is set, so the requested pass reads the new model.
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
        // Copying and zeroing under the lock keeps a setItem from another thread from being lost
        // between the read and the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsSelectedTvNameAndroidColorSubOrangeItemIsSelectedTvNameAndroidColorTxt01 = 0;
        java.lang.Integer itemResId = null;
        com.evvotec.app.hiclass.android.refactoring.model.AllergyModel item = mItem;
        boolean itemIsSelected = false;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, resId and name stay null and isSelected stays false, so the
                // row binds as unselected.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.resId
                    itemResId = item.getResId();
                    // read item.name
                    itemName = item.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isSelected ? @color/sub_orange : @color/text_txt_01
                itemIsSelectedTvNameAndroidColorSubOrangeItemIsSelectedTvNameAndroidColorTxt01 = ((itemIsSelected) ? (getColorFromResource(tvName, R.color.sub_orange)) : (getColorFromResource(tvName, R.color.text_txt_01)));
        }
        // When isSelected is true, this enables ivThumb, passes true to setVisibility for ivCheck
        // and colours tvName with sub_orange. When it is false, the thumbnail is disabled and
        // tvName uses text_txt_01. getColorFromResource resolves both colours through tvName's
        // resources.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.ivThumb, itemResId);
            this.ivThumb.setEnabled(itemIsSelected);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivCheck, itemIsSelected);
            this.tvName.setTextColor(itemIsSelectedTvNameAndroidColorSubOrangeItemIsSelectedTvNameAndroidColorTxt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isSelected ? @color/sub_orange : @color/text_txt_01 == false
        flag 3 (0x8L): item.isSelected ? @color/sub_orange : @color/text_txt_01 == true
    flag mapping end*/
}
