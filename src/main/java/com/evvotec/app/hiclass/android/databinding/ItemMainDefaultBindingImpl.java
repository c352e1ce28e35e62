/*
 * Concrete binding for the main default row. It renders a MainSchoolClassModel into an image view
 * and a text view. setItem sets bit 0x1 and invalidateAll sets bit 0x2 under the instance lock,
 * and each requests a rebind. executeBindings clears the flags and, when either bit was set, reads
 * the icon resource id and the class name. It then pushes the id to thumbView and the name to the
 * text view. The constructor calls invalidateAll last, so the first pass always runs.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMainDefaultBindingImpl extends ItemMainDefaultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because all three slots, the root, thumbView and the text view, are
        // found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemMainDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root at slot 0, thumbView at slot 1 and the text view at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMainDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the layout tags on all three views after they are captured. setRootTag then
        // stores this binding on the root.
        this.thumbView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which the 0x3 mask still accepts, so invalidateAll forces both
                // views to be rewritten.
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
        // Returns false for any other id. A value that is not a MainSchoolClassModel fails the
        // cast.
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
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so the change is either seen by the
            // current pass or kept for the next one.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemIconResId = null;
        int itemIconResIdInt0 = 0;
        java.lang.String itemClassName = null;
        com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel item = mItem;

        // Both reads sit inside the mask test, so they are skipped when no relevant bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.iconResId
                itemIconResId = item.getIconResId();
                // read item.className
                itemClassName = item.getClassName();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(item.iconResId)
            itemIconResIdInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemIconResId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemClassName);
            // Receives 0 whenever the item or its iconResId is null, as traced above. For example,
            // right after construction the flags are 0x2 with no item, so the text view gets null
            // text and thumbView gets 0.
            this.thumbView.setImageResource(itemIconResIdInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
