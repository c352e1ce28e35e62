/*
 * Builds the survey-completed binding and drives the description text's visibility from
 * isVisibleDescription. mapBindings fills a 4-slot array: the root at 0, the close image at 1, the
 * confirm button at 2 and the description at 3. The description is kept in a private field rather
 * than passed to the superclass. The setter ORs in 0x1L and schedules a pass; invalidateAll sets
 * 0x2L. executeBindings clears the flags under this object's lock and updates visibility when
 * either bit was set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_survey_completed. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ActivitySurveyCompletedBindingImpl extends ActivitySurveyCompletedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        // The description has an id slot so mapBindings can find it, even though only this class
        // holds it.
        sViewsWithIds.put(R.id.tv_description, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvDescription;

    public ActivitySurveyCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySurveyCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is cast to the text view whose visibility executeBindings sets.
        this.tvDescription = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L alone still passes the 0x3L mask in executeBindings, so the first pass sets
                // visibility even before any value is set.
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
        // Only BR.isVisibleDescription is accepted and returns true; any other id returns false
        // and changes nothing.
        if (com.evvotec.app.hiclass.android.BR.isVisibleDescription == variableId) {
            setIsVisibleDescription((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, ORs in 0x1L, notifies listeners, then schedules a pass that reapplies
     * visibility.
     */
    public void setIsVisibleDescription(@Nullable java.lang.Object IsVisibleDescription) {
        this.mIsVisibleDescription = IsVisibleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.isVisibleDescription);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a setter call after the clear leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so a value stored before the snapshot is
        // the one applied.
        java.lang.Object isVisibleDescription = mIsVisibleDescription;
        // The mask 0x3L covers both the variable bit and the invalidation bit. Boolean.TRUE.equals
        // means only a Boolean true shows the text: null, Boolean.FALSE or the string "true" all
        // give View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read isVisibleDescription ? View.VISIBLE : View.GONE
            this.tvDescription.setVisibility(java.lang.Boolean.TRUE.equals(isVisibleDescription) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisibleDescription
        flag 1 (0x2L): null
    flag mapping end*/
}
