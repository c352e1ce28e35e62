/*
 * Binds the survey list screen so that its title and empty-list message follow the SurveyType
 * variable. setSurveyType, or setVariable with id 119, stores the value, sets dirty flag 0x1 and
 * schedules a rebind. executeBindings then takes a snapshot of the flags, reads isApplyType() and
 * picks one of two string resources for each of the two text views. The other views are only
 * located and handed to the parent, never written. The setter, invalidateAll and executeBindings
 * share the dirty flags and touch them only under the instance lock.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityMySurveyListBindingImpl extends ActivityMySurveyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here. Slots 3 to 5 are found by id, while slots 0 to 2 are not in
        // this table, so mapBindings finds them by their binding tags, which the constructor then
        // clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMySurveyListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot read, which is slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMySurveyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvEmpty and tvToolbarTitle come from slots 2 and 1, the tag-located views that
        // executeBindings writes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags after mapping removes the layout markers; the views otherwise behave
        // as normal views.
        this.mboundView0.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the texts are set even if setSurveyType is never called.
        // With a null survey type, both texts fall back to the survey-list strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 119 is accepted, the same id the setter passes to notifyPropertyChanged. A value
        // of another type for that id fails the cast with ClassCastException.
        if (119 == variableId) {
            setSurveyType((com.evvotec.app.hiclass.android.net.model.SurveyType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSurveyType(@Nullable com.evvotec.app.hiclass.android.net.model.SurveyType SurveyType) {
        this.mSurveyType = SurveyType;
        synchronized(this) {
            // The field is written before the flag, so the rebind that sees 0x1 reads the new
            // value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the variable changed. requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock, so a setter call that arrives
            // during this pass sets a fresh flag and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean surveyTypeApplyType = false;
        com.evvotec.app.hiclass.android.net.model.SurveyType surveyType = mSurveyType;
        java.lang.String tvEmptyStringEmptyMyAppliedListTvEmptyStringEmptyMySurveyList = null;
        java.lang.String tvToolbarTitleAndroidStringMyAppliedListTvToolbarTitleAndroidStringMySurveyList = null;

        // 0x3 covers both the survey type flag and the full-rebind flag; either one causes both
        // strings to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null survey type leaves applyType false, which selects the survey-list
                // strings.
                if (surveyType != null) {
                    // read surveyType.applyType
                    surveyTypeApplyType = surveyType.isApplyType();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Example: isApplyType() true yields my_applied_list for the title and
                    // empty_my_applied_list for the empty text; false yields my_survey_list and
                    // empty_my_survey_list.
                    if(surveyTypeApplyType) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read surveyType.applyType ? @string/my_applied_list : @string/my_survey_list
                    tvToolbarTitleAndroidStringMyAppliedListTvToolbarTitleAndroidStringMySurveyList = ((surveyTypeApplyType) ? (tvToolbarTitle.getResources().getString(R.string.my_applied_list)) : (tvToolbarTitle.getResources().getString(R.string.my_survey_list)));
                    // read surveyType.applyType ? @string/empty_my_applied_list : @string/empty_my_survey_list
                    tvEmptyStringEmptyMyAppliedListTvEmptyStringEmptyMySurveyList = ((surveyTypeApplyType) ? (tvEmpty.getResources().getString(R.string.empty_my_applied_list)) : (tvEmpty.getResources().getString(R.string.empty_my_survey_list)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The texts are written under the same 0x3 test as the lookup, so they are never set
            // to their null initial values. The adapter leaves a view alone when its text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, tvEmptyStringEmptyMyAppliedListTvEmptyStringEmptyMySurveyList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, tvToolbarTitleAndroidStringMyAppliedListTvToolbarTitleAndroidStringMySurveyList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveyType
        flag 1 (0x2L): null
        flag 2 (0x4L): surveyType.applyType
        flag 3 (0x8L): surveyType.applyType
        flag 4 (0x10L): surveyType.applyType ? @string/my_applied_list : @string/my_survey_list
        flag 5 (0x20L): surveyType.applyType ? @string/my_applied_list : @string/my_survey_list
    flag mapping end*/
}
