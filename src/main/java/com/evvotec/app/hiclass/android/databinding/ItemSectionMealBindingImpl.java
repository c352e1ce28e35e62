/*
 * Drives a RollingBanner, the layout's root view, from a SectionMain. The item's rotate flag turns
 * rolling and looping on or off, its duration sets the rolling delay, and its type and contents go
 * to setRollingBannerAdapter. setItem stores the item, raises dirty bit 0x1 and schedules a
 * rebind. executeBindings snapshots and clears the flags under the lock, then applies all four
 * settings whenever bit 0x1 or 0x2 is set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSectionMealBindingImpl extends ItemSectionMealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingBanner mboundView0;

    public ItemSectionMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0 being the root banner, since no ids or included layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSectionMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingBanner) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, turning the all-ones start value into 0x2 so the first
                // pass applies every setting.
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
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.SectionMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.SectionMain Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock executeBindings snapshots with, so a change that
            // arrives mid-pass triggers another pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemType = null;
        com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
        java.lang.Boolean itemRotate = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
        java.lang.Integer itemDuration = null;
        int itemDurationUnboxed = 0;
        boolean itemRotateUnboxed = false;

        if ((dirtyFlags & 0x3L) != 0) {





            // With a null item every read stays null; safeUnbox then turns those nulls into false
            // for rotate and 0 for duration.
            if (item != null) {
                // read item.type
                itemType = item.getType();
                // read item.rotate
                itemRotate = item.isRotate();
                // read item.contents
                itemContents = item.getContents();
                // read item.duration
                itemDuration = item.getDuration();
            }


            // read safeUnbox(item.duration)
            itemDurationUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemDuration);
            // read safeUnbox(item.rotate)
            itemRotateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemRotate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same rotate value controls both rolling and looping, so a banner with rotate
            // false neither rolls nor loops.
            this.mboundView0.setEnableRolling(itemRotateUnboxed);
            this.mboundView0.setEnableLooping(itemRotateUnboxed);
            // The delay is passed through from duration as it is, with no unit conversion here,
            // and a missing duration gives 0.
            this.mboundView0.setRollingDelay(itemDurationUnboxed);
            // The adapter receives type and contents exactly as read, either of which may be null,
            // and null as its last argument.
            com.evvotec.app.hiclass.android.ui.main.SectionMainDataBindingAdapterKt.setRollingBannerAdapter(this.mboundView0, itemType, itemContents, null);
        }
    }
    // bit 0x1: item changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
