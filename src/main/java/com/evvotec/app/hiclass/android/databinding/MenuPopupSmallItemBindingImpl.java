/*
 * Binds one Menu item onto the layout's single AppCompatTextView, which is also its root: the
 * text, the text color and a start drawable. setItem stores the item, ORs dirty bit 0x1 and asks
 * for a rebind. invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under
 * the lock, and pushes the item's values into the view when either bit is set. mDirtyFlags is the
 * state shared by the setters and executeBindings, and each access to it synchronizes on this.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MenuPopupSmallItemBindingImpl extends MenuPopupSmallItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public MenuPopupSmallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to fill one slot. With no includes and no id map, slot 0 is the root
        // text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MenuPopupSmallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        // Clears the marker tag the layout gave this view so it could be located during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone is enough because executeBindings tests
                // mask 0x3.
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
        // 74 is the item's variable id, the same number setItem passes to notifyPropertyChanged.
        // Any other id returns false, meaning the variable is not part of this layout.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.ui.common.Menu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.ui.common.Menu Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super call passes 0), so nothing is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock. A setter that runs after this point sets
            // a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.common.Menu item = mItem;
        // When item is null these defaults are written: color 0 (transparent ARGB), thumb 0 and
        // text null.
        int itemColor = 0;
        int itemThumb = 0;
        String itemText = null;

        // 0x3 covers the item bit and the invalidate bit. After the constructor the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.color
                    itemColor = item.getColor();
                    // read item.thumb
                    itemThumb = item.getThumb();
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTextColor(itemColor);
            TextViewBindingAdapter.setText(this.mboundView0, itemText);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setTextViewDrawableStart(this.mboundView0, itemThumb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
