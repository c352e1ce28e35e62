/*
 * Fills the item_adress_search row from a Juso: jibunAddr goes to tvLotNumber and roadAddr to
 * tvStreetName, each stripped of surrounding whitespace first. mapBindings gathers five views,
 * three by layout tag and two by id. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and
 * executeBindings takes and clears both bits under a lock before pushing the two strings.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemAdressSearchBindingImpl extends ItemAdressSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two Tag views carry no expressions, so they are found by id and placed in slots 3
        // and 4; slots 0 to 2 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_street_name_tag, 3);
        sViewsWithIds.put(R.id.tv_lot_number_tag, 4);
    }
    private final ConstraintLayout rootLayout;

    public ItemAdressSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAdressSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: lot number is slot 2, street name is slot
        // 1, and the two Tag views are 4 and 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The id-found Tag views were never tagged for binding, so only these views have their
        // tags cleared.
        this.tvLotNumber.setTag(null);
        this.tvStreetName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, which is enough to redraw both addresses on
                // the next pass.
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
        // Id 74 goes to setItem through an unchecked cast; other ids return false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.Juso) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.Juso Item) {
        // Stores the item, sets bit 0x1, notifies listeners of property 74 and asks for a rebind,
        // in that order, so the pass reads the new item.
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
            // Read and cleared together under the lock, so a concurrent setItem is handled by this
            // pass or the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemJibunAddr = null;
        com.evvotec.app.hiclass.android.net.model.Juso item = mItem;
        java.lang.String itemRoadAddr = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both strings stay null, and the text views receive null.
                if (item != null) {
                    // read item.jibunAddr
                    itemJibunAddr = item.getJibunAddr();
                    // read item.roadAddr
                    itemRoadAddr = item.getRoadAddr();
                }


                // Trimming only strips leading and trailing whitespace, so "  abc " becomes "abc",
                // and null passes through untouched.
                if (itemJibunAddr != null) {
                    // read item.jibunAddr.trim()
                    itemJibunAddr = itemJibunAddr.trim();
                }


                if (itemRoadAddr != null) {
                    // read item.roadAddr.trim()
                    itemRoadAddr = itemRoadAddr.trim();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLotNumber, itemJibunAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreetName, itemRoadAddr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
