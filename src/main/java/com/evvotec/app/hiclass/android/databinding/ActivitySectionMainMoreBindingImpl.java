/*
 * Binds activity_section_main_more by resolving the root and four id-mapped views into five slots
 * and tracking its two variables as bits in mDirtyFlags. Each setter stores the value, sets its
 * own bit under the lock, notifies property listeners and requests a rebind. executeBindings then
 * takes and clears all bits in one step.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_section_main_more. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ActivitySectionMainMoreBindingImpl extends ActivitySectionMainMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null and the five slots are the root
        // (0) plus ids at 1 to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_empty, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv_section_main_more, 3);
        sViewsWithIds.put(R.id.swipe_layout, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySectionMainMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySectionMainMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag mapping lists as null, so a full invalidate differs from
                // a variable change (0x1 item, 0x2 sectionViewModel).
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
        // Matches the id against the two declared variables; any other id returns false and
        // changes nothing.
        if (com.evvotec.app.hiclass.android.BR.item == variableId) {
            setItem((java.lang.Object) variable);
        }
        else if (com.evvotec.app.hiclass.android.BR.sectionViewModel == variableId) {
            setSectionViewModel((com.evvotec.app.hiclass.android.refactoring.viewmodel.SectionMainMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setItem then setSectionViewModel before executeBindings runs leaves mDirtyFlags at
     * 0x1 | 0x2 = 0x3, and one pass clears both.
     */
    public void setItem(@Nullable java.lang.Object Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear of the change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.item);
        super.requestRebind();
    }

    public void setSectionViewModel(@Nullable com.evvotec.app.hiclass.android.refactoring.viewmodel.SectionMainMoreViewModel SectionViewModel) {
        this.mSectionViewModel = SectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.sectionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Uses the same lock as the setters, so a bit set during the pass survives for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): sectionViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
