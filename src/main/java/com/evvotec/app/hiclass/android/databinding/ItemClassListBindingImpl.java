/*
 * Fills an item_class_list row from a ClazzReadModel and picks between two looks based on
 * item.bTitle. When bTitle is true, the root padding is zero, the thumbnail and info containers
 * get a false visibility flag and the year text gets a true one. When bTitle is false, the flags
 * are reversed and the padding comes from gap_13_dp and gap_16_dp. setItem and invalidateAll mark
 * bits in mDirtyFlags and request a rebind. executeBindings reads the item once, derives every
 * text and flag into locals, then writes all views in one block. The year text also depends on
 * whether strTitle equals "ANY", ignoring case.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.ExtensionsKt;

public class ItemClassListBindingImpl extends ItemClassListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_join and tv_my_class are found by id into slots 7 and 8; slots 0 to 6 come from
        // tagged views, and slot 0 is the root.
        sViewsWithIds.put(R.id.btn_join, 7);
        sViewsWithIds.put(R.id.tv_my_class, 8);
    }
    /**
     * Root ConstraintLayout, which the superclass has no field for; executeBindings reads its
     * resources and sets its padding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemClassListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemClassListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags mapBindings used; btnJoin and tvMyClass were found by id and keep
        // theirs.
        this.ivThumb.setTag(null);
        this.layoutClassInfo.setTag(null);
        this.layoutRightInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassName.setTag(null);
        this.tvUserName.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh without an item change, and it still satisfies
                // every 0x3 test in executeBindings.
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
        // Only variable id 74 is handled; any other id returns false so the caller knows nothing
        // was set.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.ClazzReadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.ClazzReadModel Item) {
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
            // Snapshot and clear under the lock, so changes made during this pass set new bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.ClazzReadModel item = mItem;
        boolean itemBTitle = false;
        boolean notItemBTitle = false;
        boolean stringEqualsStrTitleAnyIgnoreCase = false;
        float paddingVertical = 0;
        float paddingHorizontal = 0;
        java.lang.String itemClassName = null;
        com.evvotec.app.hiclass.android.net.model.ClazzReadModel.ClassOwner itemClassOwner = null;
        java.lang.String itemClassOwnerUserName = null;
        java.lang.String itemClassImagePath = null;
        java.lang.String itemStrTitle = null;
        java.lang.String tvUserNameText = null;
        java.lang.String tvYearNumberText = null;
        java.lang.String tvYearText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves bTitle false and every text source null, so it gets the
                // non-title look.
                if (item != null) {
                    // read item.bTitle
                    itemBTitle = item.getBTitle();
                    // read item.className
                    itemClassName = item.getClassName();
                    // read item.classOwner
                    itemClassOwner = item.getClassOwner();
                    // read item.classImagePath
                    itemClassImagePath = item.getClassImagePath();
                    // read item.strTitle
                    itemStrTitle = item.getStrTitle();
                }
                // read !item.bTitle
                notItemBTitle = !itemBTitle;
            // Bits 0x4 to 0x80 are set only on this local copy and record which branch each
            // condition took; the constructor's invalidateAll has already replaced the all-ones
            // start value.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBTitle) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
                if (itemClassOwner != null) {
                    // read item.classOwner.userName
                    itemClassOwnerUserName = itemClassOwner.getUserName();
                }
                // A null strTitle counts as not "ANY", so the numbered year path is taken.
                if (itemStrTitle != null) {
                    // read item.strTitle.equalsIgnoreCase("ANY")
                    stringEqualsStrTitleAnyIgnoreCase = itemStrTitle.equalsIgnoreCase("ANY");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stringEqualsStrTitleAnyIgnoreCase) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read item.bTitle ? @dimen/zero_dp : @dimen/gap_13_dp
                paddingVertical = itemBTitle ? mboundView0.getResources().getDimension(R.dimen.zero_dp) : mboundView0.getResources().getDimension(R.dimen.gap_13_dp);
                // read item.bTitle ? @dimen/zero_dp : @dimen/gap_16_dp
                paddingHorizontal = mboundView0.getResources().getDimension(itemBTitle ? R.dimen.zero_dp : R.dimen.gap_16_dp);
                // read String.format(tvUserName.getResources().getString(R.string.name_teacher), ExtensionsKt.maskingTeacherName(item.classOwner.userName))
                tvUserNameText = java.lang.String.format(tvUserName.getResources().getString(R.string.name_teacher), ExtensionsKt.maskingTeacherName(itemClassOwnerUserName));
        }
        // Runs only when strTitle is not "ANY": strTitle "3" sets bit 0x10 and formats number_year
        // with "3", while "any" sets 0x20 and skips this format.
        if ((dirtyFlags & 0x10L) != 0) {
                // read String.format(tvYear.getResources().getString(R.string.number_year), item.strTitle)
                tvYearNumberText = java.lang.String.format(tvYear.getResources().getString(R.string.number_year), itemStrTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.strTitle.equalsIgnoreCase("ANY") ? @string/nothing_year : @string/number_year
                tvYearText = stringEqualsStrTitleAnyIgnoreCase ? tvYear.getResources().getString(R.string.nothing_year) : tvYearNumberText;
        }
        // All view writes happen here, after every value is computed, so each view reflects the
        // same item snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, itemClassImagePath);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivThumb, notItemBTitle);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.layoutClassInfo, notItemBTitle);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.layoutRightInfo, notItemBTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingVertical);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingVertical);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingHorizontal);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingHorizontal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, itemClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, tvYearText);
            // tvYear receives bTitle while the three containers above receive its negation, so the
            // two groups always get opposite flags.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvYear, itemBTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !item.bTitle
        flag 3 (0x8L): item.bTitle
        flag 4 (0x10L): !item.strTitle.equalsIgnoreCase("ANY")
        flag 5 (0x20L): item.strTitle.equalsIgnoreCase("ANY")
        flag 6 (0x40L): !item.bTitle
        flag 7 (0x80L): item.bTitle
    flag mapping end*/
}
