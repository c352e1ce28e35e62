/*
 * Concrete binding for the folder list item: it writes a FolderModel's name-with-count text and
 * colour into the views. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the object's lock, reads the item,
 * parses its colour, and sets the marker background and the text. Bit 0x1 marks an item change and
 * bit 0x2 marks a full invalidation.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemSimpleFolderListBindingImpl extends ItemSimpleFolderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an id but no binding expression, so it is mapped here to slot 3 of the
        // bindings array. Slots 0 to 2 are the tagged views.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so nothing counts as clean until the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSimpleFolderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSimpleFolderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views.
        this.ifvMarker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFolderCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Any set bit, including the item bit from setItem, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the generated id of the "item" variable
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel) variable);
        }
        else {
            // This layout declares no other variable, so false tells the caller that nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock. A setItem that arrives during binding
            // therefore sets its bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemColor = null;
        int colorParsed = 0;
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel item = mItem;
        java.lang.String itemFolderNameWithCount = null;

        // Mask 0x3 matches either the item bit or the full-invalidation bit, and either one
        // recomputes both values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.folderNameWithCount
                    itemFolderNameWithCount = item.getFolderNameWithCount();
                    // read item.color
                    itemColor = item.getColor();
                }


                // read Color.parseColor(item.color)
                if (itemColor != null) {
                    try {
                        colorParsed = android.graphics.Color.parseColor(itemColor);
                    } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                        // An unparsable colour string leaves 0. For example "#FF0000" yields
                        // 0xFFFF0000, opaque red, while an unparsable or null colour, or a null
                        // item, gives a fully transparent marker background.
                        colorParsed = 0;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ifvMarker, androidx.databinding.adapters.Converters.convertColorToDrawable(colorParsed));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolderCount, itemFolderNameWithCount);
        }
    }
}
