/*
 * Concrete binding for the attach-with-worksheet layout that turns its two Boolean inputs into
 * view visibility. Each setter stores its value, sets its own dirty bit (0x1 for isReadOnly, 0x2
 * for hasItems), notifies property listeners and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings snapshots the bits and updates only the views whose input changed: a true
 * isReadOnly hides btnAttach, headerText and tvComplete, and a true hasItems shows the view kept
 * at slot 3. setVariable lets callers set either input by numeric variable id.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityAttachWithWorksheetBindingImpl extends ActivityAttachWithWorksheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no child binding to manage.
        sIncludes = null;
        // Slots 5 to 7 are found by id; slots 0 to 4 are found by their binding tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.rv_attach, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * View at slot 3 has no id field of its own, so it is kept privately and only its visibility
     * is bound, to hasItems.
     */
    @NonNull
    private final android.view.View mboundView3;

    public ActivityAttachWithWorksheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAttachWithWorksheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.btnAttach.setTag(null);
        this.headerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvComplete.setTag(null);
        setRootTag(root);
        // Starts with only 0x4 set, which matches both masks in executeBindings, so the first pass
        // sets every bound visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both the 0x5 and 0x6 masks, forcing both visibility blocks to run.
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
        // Id 58 routes to isReadOnly and 26 to hasItems; any other id returns false so the caller
        // can tell it was not applied. A value that is not a Boolean fails the cast with
        // ClassCastException.
        if (58 == variableId) {
            setIsReadOnly((Boolean) variable);
        }
        else if (26 == variableId) {
            setHasItems((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsReadOnly(@Nullable Boolean IsReadOnly) {
        this.mIsReadOnly = IsReadOnly;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the three views that depend on isReadOnly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, using the same id that setVariable accepts, before
        // the rebind is requested.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setHasItems(@Nullable Boolean HasItems) {
        this.mHasItems = HasItems;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the slot 3 view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset together under the lock, so a setter running during the pass sets bits
        // for a later pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local so both blocks of this pass use the same value.
        java.lang.Boolean isReadOnly = mIsReadOnly;
        java.lang.Boolean hasItems = mHasItems;
        int androidxDatabindingViewDataBindingSafeUnboxIsReadOnly = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasItems = false;
        boolean isReadOnlyGetValueInt0 = false;
        boolean hasItemsGetValueInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxHasItemsViewVISIBLEViewGONE = 0;

        // Runs when isReadOnly changed (0x1) or on full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (isReadOnly != null) {
                    // read isReadOnly.booleanValue()
                    isReadOnlyGetValueInt0 = isReadOnly.booleanValue();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isReadOnlyGetValueInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isReadOnly)
                androidxDatabindingViewDataBindingSafeUnboxIsReadOnly = (androidx.databinding.ViewDataBinding.safeUnbox(isReadOnly))? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Runs when hasItems changed (0x2) or on full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (hasItems != null) {
                    // read hasItems.booleanValue()
                    hasItemsGetValueInt0 = hasItems.booleanValue();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasItemsGetValueInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hasItems)
                androidxDatabindingViewDataBindingSafeUnboxHasItems = (androidx.databinding.ViewDataBinding.safeUnbox(hasItems));
            // read (androidx.databinding.ViewDataBinding.safeUnbox(hasItems)) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxHasItemsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example isReadOnly TRUE gives GONE for all three views; null or FALSE goes through
        // safeUnbox as false and gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnAttach.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsReadOnly);
            this.headerText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsReadOnly);
            this.tvComplete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsReadOnly);
        }
        // hasItems TRUE gives VISIBLE; null or FALSE gives GONE, so the view stays hidden until
        // hasItems is set to true.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasItemsViewVISIBLEViewGONE);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
