/*
 * Binds one homework-status row: a HomeworkStatusUser item fills the name, class-number and
 * submit-time text views, and an OnClickListener goes on the completed-result view. Each setter
 * records what changed as a bit in mDirtyFlags and requests a rebind: 0x1 for the item, 0x2 for
 * the listener, and 0x4 for a full refresh from invalidateAll. executeBindings then takes and
 * clears those bits under the lock and writes only the views whose inputs changed. The constructor
 * must call invalidateAll so the first pass applies every binding, including the one-time
 * word-break setting on the name.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemHomeworkStatusBindingImpl extends ItemHomeworkStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the barrier is found purely by id, at slot 5 of the bindings array; the other slots
        // come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeworkStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a six-slot array, with the root ConstraintLayout at
        // 0 and the barrier at 5, which the private constructor casts to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeworkStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the four text views after mapping, since their
        // slots are already resolved.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvResult.setTag(null);
        this.tvResultCompleted.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4, the only bit that triggers the word-break
        // transformation on tvName.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x4 alone makes executeBindings refresh
                // every group, because it lies inside both the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a change has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 and 92 are the only variable ids this layout accepts; any other id returns false so
        // the caller knows the variable is not part of this binding.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.ui.homework.HomeworkStatusUser) variable);
        }
        else if (92 == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.ui.homework.HomeworkStatusUser Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item-derived texts and visibilities for refresh;
            // notifyPropertyChanged then tells observers of this binding that the item changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
        this.mOnClicked = OnClicked;
        synchronized(this) {
            // Bit 0x2 alone limits the next pass to re-attaching the click listener; the item
            // views are rewritten only if 0x1 or 0x4 is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields inside the item are observed, so a change within the same item object shows
        // only after setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter called during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.homework.HomeworkStatusUser item = mItem;
        java.lang.String itemDisplaySubmitTime = null;
        boolean itemDisplayClassNumber = false;
        android.view.View.OnClickListener onClicked = mOnClicked;
        java.lang.String itemMemberClassNumber = null;
        boolean itemDisplaySubmitTimeIsEmpty = false;
        java.lang.String itemDisplayUserName = null;
        int ivCheckVisibility = 0;
        int tvResultCompletedVisibility = 0;
        boolean itemDisplaySubmitTimeIsEmpty2 = false;

        // 0x5 covers a changed item or a full refresh; when item is null every value keeps its
        // default, so the texts are null and false is passed for the class-number visibility.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.displayUserName
                    itemDisplayUserName = item.getDisplayUserName();
                    // read item.displaySubmitTime
                    itemDisplaySubmitTime = item.getDisplaySubmitTime();
                    // read item.memberClassNumber
                    itemMemberClassNumber = item.getMemberClassNumber();
                    // read item.displayClassNumber
                    itemDisplayClassNumber = item.isDisplayClassNumber();
                }


                // null check of item.displaySubmitTime
                itemDisplaySubmitTimeIsEmpty = (itemDisplaySubmitTime) == (null);
                // 0x10 records a null submit time and 0x8 a non-null one, so the length test below
                // runs only when calling length() is valid.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDisplaySubmitTimeIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Treats an empty string like null: "" gives length 0 and so true, while "10:30"
                // gives 5 and so false.
                itemDisplaySubmitTimeIsEmpty2 = (itemDisplaySubmitTime != null ? itemDisplaySubmitTime.length() : 0) == (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if(itemDisplaySubmitTimeIsEmpty) {
                        // A null submit time skipped the length test, so it is forced to count as
                        // empty here.
                        itemDisplaySubmitTimeIsEmpty2 = true;
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDisplaySubmitTimeIsEmpty2) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read itemDisplaySubmitTimeIsEmpty2 ? View.VISIBLE : View.GONE
                ivCheckVisibility = ((itemDisplaySubmitTimeIsEmpty2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemDisplaySubmitTimeIsEmpty2 ? View.GONE : View.VISIBLE
                tvResultCompletedVisibility = ((itemDisplaySubmitTimeIsEmpty2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDisplayUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, itemMemberClassNumber);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvNumber, itemDisplayClassNumber);
            this.tvResult.setVisibility(ivCheckVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultCompleted, itemDisplaySubmitTime);
            this.tvResultCompleted.setVisibility(tvResultCompletedVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh (bit 0x4), so it is applied after construction or
            // invalidateAll, not on each item change.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.wordBreakTransformation(this.tvName, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 0x6 covers a new listener or a full refresh; a null listener replaces any previous
            // one.
            this.tvResultCompleted.setOnClickListener(onClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
