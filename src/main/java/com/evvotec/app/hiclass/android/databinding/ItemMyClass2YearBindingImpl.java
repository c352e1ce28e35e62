/*
 * Implements ItemMyClass2YearBinding for a layout with two bound views, the root and one text
 * view. setItem sets dirty bit 0x1 and invalidateAll sets 0x2; each requests a rebind.
 * executeBindings then copies the item's class name into the text view. The mask is read and
 * cleared under the object lock, so a change made during a pass causes a further pass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyClass2YearBindingImpl extends ItemMyClass2YearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemMyClass2YearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has two slots: 0 is the root layout and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMyClass2YearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no view arguments and a local field count of 0, since nothing
        // observable is tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the lookup tag on each view once it has been captured.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so the text is set even before any item is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers the full update in executeBindings.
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
        // Variable id 74 is the only one accepted; any other id returns false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel Item) {
        // The item is stored before the dirty bit so the next pass reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a local copy lets setItem run concurrently without losing its bit.
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel item = mItem;
        java.lang.String itemClazzName = null;

        // Runs when the item changed (0x1) or a full rebind was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemClazzName null, which is then passed as the text.
                if (item != null) {
                    // read item.className
                    itemClazzName = item.getClassName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The only view update, and only under the same 0x3 guard; for example, after
            // invalidateAll with no item, it sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemClazzName);
        }
    }

    // dirty flag: 0x1L item changed, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
