/*
 * Feeds a SectionMain's contents list and a TimelineViewModel to the TextBarView in slot 0 of the
 * bindings array. The item and view model setters store the value, set bit 0x1 or 0x2 in
 * mDirtyFlags under the lock, notify listeners and request a rebind, while invalidateAll sets bit
 * 0x4. executeBindings snapshots and clears the flags and, when any of those three bits is set,
 * reads item.getContents() (null when item is null) and hands it with the view model to
 * setTextBarItems. The constructor calls invalidateAll so the first pass runs.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSectionTextBarBindingImpl extends ItemSectionTextBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemSectionTextBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 yields a one-slot bindings array; slot 0 holds the TextBarView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSectionTextBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvotec.app.hiclass.android.ui.common.TextBarView) bindings[0]
            );
        this.tvBar.setTag(null);
        setRootTag(root);
        // Schedules the initial pass; until it runs hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 routes to setItem and 123 to setTimeLineViewModel, anything else returns false; a
        // value of the wrong type throws ClassCastException from the cast.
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
        // Listeners on this binding hear of the change before the rebind is requested.
        super.requestRebind();
    }
    public void setTimeLineViewModel(@Nullable com.evvotec.app.hiclass.android.ui.main.TimelineViewModel TimeLineViewModel) {
        this.mTimeLineViewModel = TimeLineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
        com.evvotec.app.hiclass.android.ui.main.TimelineViewModel timeLineViewModel = mTimeLineViewModel;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContentsList = null;

        // The 0x7 mask covers item, view model and the invalidate-all bit, so any one of them
        // re-runs the single adapter call.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null item the list stays null and setTextBarItems is still called,
                // receiving null rather than being skipped.
                if (item != null) {
                    // read item.contents
                    itemContentsList = item.getContents();
                }

                com.evvotec.app.hiclass.android.ui.common.TextBarViewKt.setTextBarItems(this.tvBar, itemContentsList, timeLineViewModel);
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
