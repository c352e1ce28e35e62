/*
 * Binds a survey page row, whose root is a ConstraintLayout, to a Boolean that sets the visibility
 * of tvComplete, a display title shown in tvTitle, and an item that is stored on the binding. The
 * two view-affecting setters store their value, set a bit in mDirtyFlags under the object lock,
 * notify observers and request a rebind. executeBindings later takes and clears those bits and
 * writes only the affected views. The constructor maps the views, clears their tags and
 * invalidates everything, so the first pass writes both views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSurveyPageBindingImpl extends ItemSurveyPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSurveyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, indices 0 to 2, from the inflated layout; the root
        // lands in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSurveyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located these views by their layout tags; clearing them leaves each tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.tvComplete.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it replaces the all-ones start value and any pending
                // bits with just 0x8, which both masks in executeBindings include.
                mDirtyFlags = 0x8L;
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
        // Ids 68 and 19 match the ones their setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, null passes the cast, and an unknown id changes
        // nothing and returns false.
        if (68 == variableId) {
            setIsVisibleCompleted((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Question) variable);
        }
        else if (19 == variableId) {
            setDisplayTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsVisibleCompleted(@Nullable java.lang.Boolean IsVisibleCompleted) {
        this.mIsVisibleCompleted = IsVisibleCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Question Item) {
        this.mItem = Item;
    }
    public void setDisplayTitle(@Nullable java.lang.String DisplayTitle) {
        this.mDisplayTitle = DisplayTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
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
            // Reading and zeroing the flags in one locked step means a setter that runs while
            // views are being written sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisibleCompleted = mIsVisibleCompleted;
        java.lang.String displayTitle = mDisplayTitle;

        // 0x9 is the isVisibleCompleted bit 0x1 plus the full-rebind bit 0x8, so visibility is
        // recomputed only when that value changed or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

                // read safeUnbox(isVisibleCompleted)
                boolean isVisibleCompletedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleCompleted);
            if((dirtyFlags & 0x9L) != 0) {
                if(isVisibleCompletedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                boolean isVisibleCompleted1 = false;
                boolean isVisibleCompleted2 = false;
                // read isVisibleCompleted != null
                isVisibleCompleted2 = ((isVisibleCompleted) != (null));
                isVisibleCompleted1 = isVisibleCompletedBoolean;
            // read isVisibleCompleted != null ? (isVisibleCompleted ? View.VISIBLE : View.INVISIBLE) : View.INVISIBLE
            int isVisibleCompleted3 = isVisibleCompleted2 ? (isVisibleCompleted1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE) : android.view.View.INVISIBLE;

            if ((dirtyFlags & 0x9L) != 0) {

                this.tvComplete.setVisibility(isVisibleCompleted3);
            }
        }
        // 0xc is the title bit 0x4 plus 0x8; a null displayTitle is passed straight to setText.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, displayTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
