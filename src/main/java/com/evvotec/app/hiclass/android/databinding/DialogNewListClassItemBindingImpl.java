/*
 * Binds one Clazz to a row whose LinearLayout root holds a thumbnail, an icon and a title.
 * executeBindings passes getClassImagePath() to setCircleImgUrl on the thumbnail and
 * getClassName() to the title. It shows the icon only when isClassManager() is true and hides it
 * with GONE otherwise. setItem marks bit 0x1 and invalidateAll marks bit 0x2 in mDirtyFlags, and
 * each requests a rebind; the pass reads and clears the flags under the object lock. The Clazz is
 * not observed, so edits to the same object appear only after setItem or invalidateAll runs again.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogNewListClassItemBindingImpl extends DialogNewListClassItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public DialogNewListClassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: slot 0 is the root, 1 the thumbnail, 2 the icon and 3
        // the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogNewListClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivThumb.setTag(null);
        // The root and the icon have no public field, so only this class keeps references to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass; with no item it binds a null image path, a null title and a GONE
        // icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x2 alone matches the 0x3 mask that gates every view
                // update.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 74 is the item variable's id; other ids return false with no change.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.clazz.Clazz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.clazz.Clazz Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so an earlier full invalidate survives.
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
            // Flags are copied and zeroed in one locked step, so a setItem during this pass sets
            // new bits and triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemClassImagePath = null;
        java.lang.String itemClassName = null;
        boolean itemClassManager = false;
        com.evvotec.app.hiclass.android.net.model.clazz.Clazz item = mItem;
        // Starts at 0, which equals View.VISIBLE, but it is read only when the 0x3 mask holds, and
        // in that case it is always recomputed below first.
        int ivClassManagerAndroidViewVisibleIvClassManagerAndroidViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.classImagePath
                    itemClassImagePath = item.getClassImagePath();
                    // read item.className
                    itemClassName = item.getClassName();
                    // read item.classManager
                    itemClassManager = item.isClassManager();
                }
            // Bits 0x4 and 0x8 record which branch the visibility took; they are set only on the
            // local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemClassManager) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.classManager ? View.VISIBLE : View.GONE
                ivClassManagerAndroidViewVisibleIvClassManagerAndroidViewGONE = ((itemClassManager) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image path is null when the item is null, and setCircleImgUrl receives it as is.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, itemClassImagePath);
            this.mboundView2.setVisibility(ivClassManagerAndroidViewVisibleIvClassManagerAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.classManager ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.classManager ? View.VISIBLE : View.GONE
    flag mapping end*/
}
