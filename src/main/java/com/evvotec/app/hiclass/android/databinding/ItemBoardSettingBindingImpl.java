/*
 * Binds one notification-setting row, in which a text view and a HiclassSwitchCompat show a
 * NotificationUserSettings item's board name, push flag and board status. setItem stores the item,
 * sets bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll resets the flags to 0x2.
 * executeBindings later takes and clears the flags under the object's lock and, if either bit is
 * set, reads the item and writes the text, the text color and the checked state into the views. No
 * observable fields are tracked, so changes inside an item appear only after setItem or
 * invalidateAll runs again.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemBoardSettingBindingImpl extends ItemBoardSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    /**
     * Starts with every bit set, so the object counts as pending until the first executeBindings
     * pass clears it; bit 0x1 means the item changed and bit 0x2 means a full refresh was asked
     * for.
     */
    private long mDirtyFlags = -1L;

    public ItemBoardSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds three views in the order the private constructor reads them: index 0 is
        // the root layout, 1 the name text view and 2 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBoardSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that the layout mapping used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.swBoard.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty, so the first rebind fills the views even if setItem is
        // never called.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 74 is accepted, and it goes to setItem through an unchecked cast, so a
     * value of another type throws ClassCastException; any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.NotificationUserSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.NotificationUserSettings Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views are only updated later in
        // executeBindings.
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
        // The snapshot and the reset happen under one lock, so a setItem that races with this pass
        // either lands in this snapshot or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemPush = null;
        com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus itemBoardStatus = null;
        com.evvotec.app.hiclass.android.net.NotificationUserSettings item = mItem;
        java.lang.String contentboardName = null;
        int ssTextColor = 0;
        boolean itemBoardStatusActivate = false;
        boolean contentisDisplayValue = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three reads stay null: the name is cleared, safeUnbox turns
                // the null push flag into false so the switch is unchecked, and the status
                // compares unequal to ACTIVATE.
                if (item != null) {
                    // read item.boardName
                    contentboardName = item.getBoardName();
                    // read item.isPush
                    itemPush = item.isPush();
                    // read item.boardStatus
                    itemBoardStatus = item.getBoardStatus();
                }


                // read safeUnbox(item.isPush)
                contentisDisplayValue = androidx.databinding.ViewDataBinding.safeUnbox(itemPush);
                // read (item.boardStatus) == (BoardStatus.ACTIVATE)
                itemBoardStatusActivate = (itemBoardStatus) == (com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus.ACTIVATE);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBoardStatusActivate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.boardStatus) == (BoardStatus.ACTIVATE) ? @color/text_txt_01 : @color/text_txt_03
                ssTextColor = itemBoardStatusActivate ? getColorFromResource(mboundView1, R.color.text_txt_01) : getColorFromResource(mboundView1, R.color.text_txt_03);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The color is text_txt_01 only when the status equals ACTIVATE; any other status,
            // including null, gives text_txt_03.
            this.mboundView1.setTextColor(ssTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentboardName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swBoard, contentisDisplayValue);
        }
    }
}
