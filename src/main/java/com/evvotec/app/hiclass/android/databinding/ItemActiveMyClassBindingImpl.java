/*
 * Fills the item_active_my_class row from a ClazzSubscribeView. The class image path goes to the
 * thumbnail through setCircleImgUrl, the class name goes to the text view, and isClassManager
 * decides whether the manager icon shows. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under a lock, then redraws
 * all three views if bit 0x1 or 0x2 was set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemActiveMyClassBindingImpl extends ItemActiveMyClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class needs is tagged in the layout, so none has to be looked
     * up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout rootLayout;
    private final AppCompatImageView ivManager;

    public ItemActiveMyClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array by tag index (0 root layout, 1 thumbnail, 2 manager
        // icon, 3 class name), and the private constructor reads those slots by number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemActiveMyClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // each view is stored.
        this.ivThumb.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivManager = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivManager.setTag(null);
        this.tvClassName.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the state becomes exactly bit 0x2, which
                // executeBindings treats the same as a new item.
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
        // Routes id 74 to setItem through an unchecked cast, so a value of another type throws
        // ClassCastException; any other id returns false to say it was not handled.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView Item) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // the new item; notifyPropertyChanged tells listeners about property 74.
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
        // Copies and clears the flags in one locked step, so a setItem arriving during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemClassImagePath = null;
        java.lang.String itemClassName = null;
        com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView item = mItem;
        int ivManagerVisibleGone = 0;
        boolean itemIsClassManager = false;

        // Bit 0x1 from setItem or bit 0x2 from invalidateAll makes this non-zero (after setItem,
        // 0x1 & 0x3 = 1), so all values are recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.classImagePath
                    itemClassImagePath = item.getClassImagePath();
                    // read item.className
                    itemClassName = item.getClassName();
                    // read item.isClassManager()
                    itemIsClassManager = item.isClassManager();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsClassManager) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.isClassManager() ? View.VISIBLE : View.GONE
                ivManagerVisibleGone = ((itemIsClassManager) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, itemClassImagePath);
            // VISIBLE only when isClassManager is true; a null item leaves it false, so the icon
            // is GONE and takes no space in the row.
            this.ivManager.setVisibility(ivManagerVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, itemClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isClassManager() ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): item.isClassManager() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
