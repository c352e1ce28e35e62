/*
 * Concrete banner binding that records which inputs changed in a bit mask and pushes SectionMain
 * values onto the RollingBanner when a rebind runs. Setters store the value, set a bit, notify
 * property listeners and request a rebind. executeBindings later snapshots and clears the mask and
 * redoes only the view updates whose inputs changed. Rolling settings follow item changes alone,
 * while the adapter call also follows view-model changes.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSectionBannerCBindingImpl extends ItemSectionBannerCBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSectionBannerCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with slot 0 the root ConstraintLayout and slot 1 the
        // banner; neither includes nor id-only views exist, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSectionBannerCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingBanner) bindings[1]
            );
        // Lookup tags are cleared once the views are captured, since they are needed only for
        // mapping.
        this.banner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field default with the full-refresh bit, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 alone passes both the 0x7 and 0x5 checks in
                // executeBindings, so it covers any item or view-model bits it overwrites.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 74 routes to setItem and 123 to setTimeLineViewModel; any other id returns
        // false so the caller learns this layout lacks it. A value of the wrong type throws
        // ClassCastException at the cast.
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

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.SectionMain Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits set by the other setter until the next pass consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setTimeLineViewModel(@Nullable com.evvotec.app.hiclass.android.ui.main.TimelineViewModel TimeLineViewModel) {
        this.mTimeLineViewModel = TimeLineViewModel;
        synchronized(this) {
            // Bit 0x2 reaches only the adapter call, not the rolling settings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
        com.evvotec.app.hiclass.android.ui.main.TimelineViewModel timeLineViewModel = mTimeLineViewModel;
        java.lang.Boolean itemIsRotate = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
        java.lang.String itemType = null;
        java.lang.Integer itemDuration = null;
        boolean unboxItemIsRotate = false;
        int unboxItemDuration = 0;

        // Any of the three bits requires contents and type to be re-read, because the adapter call
        // below runs on all of them.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.contents
                    itemContents = item.getContents();
                    // read item.type
                    itemType = item.getType();
                }
            // Mask 0x5 leaves out the view-model bit, so a view-model-only change skips reading
            // rotation settings.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.isRotate
                        itemIsRotate = item.isRotate();
                        // read item.duration
                        itemDuration = item.getDuration();
                    }


                    // read safeUnbox(item.isRotate)
                    unboxItemIsRotate = androidx.databinding.ViewDataBinding.safeUnbox(itemIsRotate);
                    // read safeUnbox(item.duration)
                    unboxItemDuration = androidx.databinding.ViewDataBinding.safeUnbox(itemDuration);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One flag drives both rolling and looping. Example: isRotate true and duration 5 give
            // rolling on, looping on and delay 5.
            this.banner.setEnableRolling(unboxItemIsRotate);
            this.banner.setEnableLooping(unboxItemIsRotate);
            this.banner.setRollingDelay(unboxItemDuration);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the view model too, so it reruns on bit 0x2; type and contents
            // are null when item is null.
            com.evvotec.app.hiclass.android.ui.main.SectionMainDataBindingAdapterKt.setRollingBannerAdapter(this.banner, itemType, itemContents, timeLineViewModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): timeLineViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
