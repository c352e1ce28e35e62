/*
 * Concrete binding for the survey participation screen that shows a current page and a total page
 * in two text views and nests a loading layout. The static tables tell mapBindings where each view
 * lands in a nine-slot array, which the constructor then unpacks into fields. Setters store a
 * value, set its dirty bit under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, pushes only the matching texts, then runs the nested loading binding.
 * Invalidation, pending-binding checks and the lifecycle owner are passed on to that nested
 * binding as well.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_survey_participate. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ActivitySurveyParticipateBindingImpl extends ActivitySurveyParticipateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout; the loading layout included under it fills slot 6,
        // leaving slots 7 and 8 for the two text views, nine slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"loading"},
            new int[] {6},
            new int[] {R.layout.loading});
        // Views with ids take slots 1 to 5; these indexes match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.btn_page_counter, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public ActivitySurveyParticipateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine views by slot for the
        // private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySurveyParticipateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers no observable fields, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Links the nested loading binding to this one so it is handled as part of this binding.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag after lookup removes the marker that was used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // only the full-refresh bit, so the first pass sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone stands for a full refresh; masks 0x9 and 0xa both contain it, so
                // each text is set on the next pass.
                mDirtyFlags = 0x8L;
        }
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that is none of the three changes nothing and returns false; a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.evvotec.app.hiclass.android.BR.currentPage == variableId) {
            setCurrentPage((java.lang.String) variable);
        }
        else if (com.evvotec.app.hiclass.android.BR.totalPage == variableId) {
            setTotalPage((java.lang.String) variable);
        }
        else if (com.evvotec.app.hiclass.android.BR.isVisibleToolbarBg == variableId) {
            setIsVisibleToolbarBg((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentPage(@Nullable java.lang.String CurrentPage) {
        // The value is stored before the dirty bit is set, so a pass that sees bit 0 also sees the
        // new string.
        this.mCurrentPage = CurrentPage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.currentPage);
        super.requestRebind();
    }

    public void setTotalPage(@Nullable java.lang.String TotalPage) {
        this.mTotalPage = TotalPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.totalPage);
        super.requestRebind();
    }

    public void setIsVisibleToolbarBg(@Nullable java.lang.Boolean IsVisibleToolbarBg) {
        this.mIsVisibleToolbarBg = IsVisibleToolbarBg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.isVisibleToolbarBg);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Example: after only setTotalPage the flags are 0x2; 0x2 & 0x9 is 0 so the current-page
        // text is left alone, while 0x2 & 0xa is 0x2 so the total text is set.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mCurrentPage);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mTotalPage);
        }
        // The nested loading binding runs its own pending work after this binding's texts are set.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentPage
        flag 1 (0x2L): totalPage
        flag 2 (0x4L): isVisibleToolbarBg
        flag 3 (0x8L): null
    flag mapping end*/
}
