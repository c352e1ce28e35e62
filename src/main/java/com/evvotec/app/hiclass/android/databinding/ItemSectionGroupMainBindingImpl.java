/*
 * Configures the RollingBanner from a SectionMain and a TimelineViewModel. Each setter sets its
 * own bit in mDirtyFlags (0x1 for the item, 0x2 for the view model), and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock and updates only what depends on the
 * changed inputs. The pager indicator is looked up by id but is not bound in this class.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemSectionGroupMainBindingImpl extends ItemSectionGroupMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // pager_indicator is located by id into slot 2; slots 0 and 1 hold the root layout and the
        // banner.
        sViewsWithIds.put(R.id.pager_indicator, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSectionGroupMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSectionGroupMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingBanner) bindings[1]
            , (com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingViewPagerIndicator) bindings[2]
            );
        this.banner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x7, so a full pass rewrites looping,
                // rolling, delay and the adapter.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 selects item and 123 the view model; unknown ids return false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setTimeLineViewModel(@Nullable com.evvotec.app.hiclass.android.ui.main.TimelineViewModel TimeLineViewModel) {
        this.mTimeLineViewModel = TimeLineViewModel;
        synchronized(this) {
            // Changing only the view model sets 0x2, which matches 0x7 but not 0x5, so the adapter
            // is rebuilt while looping, rolling and delay stay as they were.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
        boolean itemRotate = false;
        int itemDuration = 0;
        java.lang.String itemType = null;
        com.evvotec.app.hiclass.android.ui.main.TimelineViewModel timeLineViewModel = mTimeLineViewModel;
        java.lang.Boolean itemRotateJavaLangObjectNull = null;
        java.lang.Integer itemDurationJavaLangObjectNull = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Rotate and duration are read only when the item changed or a full pass is pending;
            // with a null item safeUnbox turns the missing values into false and 0.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.rotate
                    itemRotateJavaLangObjectNull = item.isRotate();
                    // read item.duration
                    itemDurationJavaLangObjectNull = item.getDuration();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.rotate)
                itemRotate = androidx.databinding.ViewDataBinding.safeUnbox(itemRotateJavaLangObjectNull);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.duration)
                itemDuration = androidx.databinding.ViewDataBinding.safeUnbox(itemDurationJavaLangObjectNull);
            }

                // Type and contents are read whenever any bit is set, because the adapter call
                // below needs them even when only the view model changed.
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                    // read item.contents
                    itemContents = item.getContents();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One rotate flag drives both looping and auto-rolling; for example, rotate true with
            // duration 3000 passes true, true and 3000 to the banner.
            this.banner.setEnableLooping(itemRotate);
            this.banner.setEnableRolling(itemRotate);
            this.banner.setRollingDelay(itemDuration);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null type and contents when the item is null.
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
