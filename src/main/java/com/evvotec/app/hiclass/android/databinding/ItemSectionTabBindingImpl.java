/*
 * Binds a SectionMain item and a TimelineViewModel to the single TabSectionView held in slot 0 of
 * the bindings array. Each setter stores its value, ORs its own bit into mDirtyFlags under the
 * lock, announces the change and asks for a rebind. executeBindings later snapshots and clears the
 * flags and, if any of the three bits is set, passes both current values to initTabSectionView.
 * The constructor ends with invalidateAll so the first pass runs even before any variable is set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSectionTabBindingImpl extends ItemSectionTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemSectionTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 sizes the bindings array to one slot, which the private constructor casts
        // to the tab view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSectionTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvotec.app.hiclass.android.ui.common.TabSectionView) bindings[0]
            );
        // Clears the layout tag left on the view once it has been mapped.
        this.tab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask tested in executeBindings, so a full
                // invalidation rebinds even when neither variable changed.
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
        // Ids other than 74 and 123 return false so the caller can tell this binding has no such
        // variable; a value of the wrong type for a known id throws ClassCastException at the
        // cast.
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
            // The bit is set under the same lock that executeBindings uses to read and zero the
            // flags, so the change is not lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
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
        // The base class was told to track zero local fields, so every change report is ignored.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then zero: a setter running after this point sets a fresh bit and schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
        com.evvotec.app.hiclass.android.ui.main.TimelineViewModel timeLineViewModel = mTimeLineViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // Item or view model may be null here; initTabSectionView receives them as they
                // are.
                com.evvotec.app.hiclass.android.ui.common.TabSectionViewKt.initTabSectionView(this.tab, item, timeLineViewModel);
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
