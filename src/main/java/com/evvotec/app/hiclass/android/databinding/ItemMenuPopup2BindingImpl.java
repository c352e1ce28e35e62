/*
 * Binds a Menu to the single AppCompatTextView that makes up the whole item_menu_popup2 layout.
 * setItem stores the item and sets bit 0x1, invalidateAll sets 0x2, and executeBindings copies the
 * text and colour to the view whenever either bit is set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMenuPopup2BindingImpl extends ItemMenuPopup2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id; the root is the only view bound.
        sViewsWithIds = null;
    }
    /**
     * The root text view from slot 0, and the only view written by this binding.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public ItemMenuPopup2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough because the root is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMenuPopup2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x2 suffices because the update block tests mask 0x3.
     */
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

    /**
     * Only id 74 reaches setItem; a value that is not a Menu throws ClassCastException from the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.ui.common.Menu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and shows as empty text with colour 0 on the next pass.
     */
    public void setItem(@Nullable com.evvotec.app.hiclass.android.ui.common.Menu Item) {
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
        // Takes and clears the flags atomically so a concurrent setItem starts a fresh pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemColorJavaLangObjectNull0 = 0;
        com.evvotec.app.hiclass.android.ui.common.Menu item = mItem;
        java.lang.String itemTextJavaLangObjectNullItemText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read item.color, or 0 without an item
                itemColorJavaLangObjectNull0 = ((item == null) ? (0) : (item.getColor()));


                // read item.text, or null without an item
                itemTextJavaLangObjectNullItemText = ((item == null) ? (null) : (item.getText()));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setTextColor treats the value as an ARGB colour, not a colour resource id.
            this.mboundView0.setTextColor(itemColorJavaLangObjectNull0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemTextJavaLangObjectNullItemText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
