/*
 * Concrete binding for the ad item layout: its constructor finds the root and thumbnail views, and
 * its dirty-flag methods keep ViewDataBinding's rebind cycle running although no view here reads
 * the model. setItem only stores the model for getItem, and executeBindings only clears the
 * pending flags.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreADModel;

public class ItemSectionMoreAdBindingImpl extends ItemSectionMoreAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the thumbnail's view id to slot 1 of the bindings array so mapBindings places it
        // there; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumbnail, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    public ItemSectionMoreAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root layout and the thumbnail, matching the indexes cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSectionMoreAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        // Every bit is set until invalidateAll below replaces them with the single bit 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag( null);
        // The root's tag is reset to null, and setRootTag then records this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 is the only bit this class sets, so hasPendingBindings
            // reports true until executeBindings clears it.
            this.mDirtyFlags = 0x2L;
        }
        
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 74 is accepted; any other id returns false so the caller knows the
        // variable was not handled.
        if (74 == variableId) {
            setItem((SectionMoreADModel) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SectionMoreADModel item) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
