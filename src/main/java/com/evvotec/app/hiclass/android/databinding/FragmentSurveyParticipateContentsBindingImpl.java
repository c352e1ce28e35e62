/*
 * Connects the fragment_survey_participate_contents layout to its binding. The constructor maps
 * the root and the ids rv_list and btn_next into a three-slot array, passes the button and the
 * list to the parent, and tags the root. Setting isSimulationMode or page stores the value, raises
 * that variable's bit in mDirtyFlags under the object lock, notifies listeners and asks for a
 * rebind. executeBindings takes and clears those bits in one locked step.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for fragment_survey_participate_contents. Every view it holds is found by id; the root is found by its layout tag.
 */
public class FragmentSurveyParticipateContentsBindingImpl extends FragmentSurveyParticipateContentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the array returned by mapBindings: slot 0 is the root, 1 the
        // list and 2 the button. The constructor casts from these same slots, so the two must stay
        // in step.
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSurveyParticipateContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the array size: the root plus the two id-mapped views. It must grow if an
        // id is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyParticipateContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it. setRootTag then marks the
        // root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidate bit, so the first pass treats everything as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the bit meaning every binding is stale, and
                // assigning it also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.evvotec.app.hiclass.android.BR.isSimulationMode == variableId) {
            setIsSimulationMode((java.lang.Boolean) variable);
        }
        else if (com.evvotec.app.hiclass.android.BR.page == variableId) {
            setPage((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSimulationMode(@Nullable java.lang.Boolean IsSimulationMode) {
        this.mIsSimulationMode = IsSimulationMode;
        // The bit is raised under the same lock that executeBindings uses to read and reset, so a
        // change made during a pass stays pending for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.isSimulationMode);
        super.requestRebind();
    }

    public void setPage(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Page Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so no bit set by another thread is lost between
        // them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSimulationMode
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
}
