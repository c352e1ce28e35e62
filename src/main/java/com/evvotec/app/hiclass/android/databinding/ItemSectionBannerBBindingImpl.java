/*
 * Feeds a SectionMain item and a TimelineViewModel into a RollingBanner through a dirty bit mask.
 * Bit 0x1 marks the item, 0x2 the view model and 0x4 a full invalidation. Each setter ORs in its
 * bit under the object lock, notifies listeners and requests a rebind. executeBindings copies and
 * clears the mask, reapplies rotate and duration when the item or invalidation bit is set, and
 * sets the banner adapter again for any bit. Looping is enabled here before rolling.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSectionBannerBBindingImpl extends ItemSectionBannerBBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist, so both lookup tables stay null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ItemSectionBannerBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 receives the constraint layout root and slot 1 the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSectionBannerBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingBanner) bindings[1]
            );
        // Clears the binding tags once the banner has been found and stored.
        this.banner.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Starts with the 0x4 bit, so the first pass applies every setting even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with the single invalidation bit, which
                // lies in both 0x7 and 0x5.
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
        // 74 selects the item and 123 the view model. Other ids return false with nothing changed.
        // A mismatched type throws ClassCastException at the cast.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.SectionMain) variable);
        }
        else if (123 == variableId) {
            setTimeLineViewModel((com.evvotec.app.hiclass.android.ui.main.TimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.SectionMain Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is in both masks, so rotate, duration and the adapter are all
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the id 74 that setVariable maps to the item.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setTimeLineViewModel(@Nullable com.evvotec.app.hiclass.android.ui.main.TimelineViewModel TimeLineViewModel) {
        this.mTimeLineViewModel = TimeLineViewModel;
        synchronized(this) {
            // With only 0x2 set, 0x2 & 0x5 is 0, so just the adapter is set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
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
            // The snapshot and reset happen under the lock, so a setter racing this pass keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals hold one snapshot of each variable for the whole pass.
        com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
        java.lang.String itemType = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
        boolean itemRotate = false;
        com.evvotec.app.hiclass.android.ui.main.TimelineViewModel timeLineViewModel = mTimeLineViewModel;
        java.lang.Boolean itemRotateJavaLangObjectNull = null;
        java.lang.Integer itemDuration = null;
        int itemDurationUnboxed = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item, type and contents stay null and are still passed to the
                // adapter.
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                    // read item.contents
                    itemContents = item.getContents();
                }


                if ((dirtyFlags & 0x5L) != 0) {


                        // Through safeUnbox below, a null rotate becomes false and a null duration
                        // becomes 0, so the banner stays still with delay 0.
                        if (item != null) {
                            // read item.rotate
                            itemRotateJavaLangObjectNull = item.isRotate();
                            // read item.duration
                            itemDuration = item.getDuration();
                        }


                        // read safeUnbox(item.rotate)
                        itemRotate = androidx.databinding.ViewDataBinding.safeUnbox(itemRotateJavaLangObjectNull);
                        // read safeUnbox(item.duration)
                        itemDurationUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemDuration);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Looping is enabled before rolling, both from the same rotate value. For example,
            // rotate true with duration 5000 sets both flags and a delay of 5000.
            this.banner.setEnableLooping(itemRotate);
            this.banner.setEnableRolling(itemRotate);
            this.banner.setRollingDelay(itemDurationUnboxed);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs after the rolling settings. A view-model-only change reaches just this call,
            // with the item's type and contents read again.
            com.evvotec.app.hiclass.android.ui.main.SectionMainDataBindingAdapterKt.setRollingBannerAdapter(this.banner, itemType, itemContents, timeLineViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): timeLineViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
