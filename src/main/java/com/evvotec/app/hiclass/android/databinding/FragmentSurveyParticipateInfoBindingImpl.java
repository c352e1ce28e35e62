/*
 * Fills in the survey respondent form binding. The constructor maps the root and nine id-marked
 * views into a ten-slot array and passes all but the root to the parent. Each of the four setters
 * stores its value, sets its own bit (0x1 description, 0x2 button text, 0x4 isReject, 0x8
 * respondent), notifies listeners and requests a rebind. executeBindings copies and clears the
 * pending bits, then updates only the views whose inputs changed: the next button's label, and the
 * name, student name, grade and school texts read from the respondent.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for fragment_survey_participate_info. Every view it holds is found by id; the root is found by its layout tag.
 */
public class FragmentSurveyParticipateInfoBindingImpl extends FragmentSurveyParticipateInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the constructor casts from. Slot 0 is the root, and
        // the button sits in slot 9 even though it is the first view argument to the parent.
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_student_name, 3);
        sViewsWithIds.put(R.id.tv_error_grade, 4);
        sViewsWithIds.put(R.id.tv_error_name, 5);
        sViewsWithIds.put(R.id.tv_error_student, 6);
        sViewsWithIds.put(R.id.tv_grade_name, 7);
        sViewsWithIds.put(R.id.tv_school_name, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSurveyParticipateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine id-mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyParticipateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Begins with only the all-stale bit, so the first executeBindings writes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is one bit above the four variable bits. Every mask in executeBindings
                // includes it, so a full invalidate refreshes every bound view.
                mDirtyFlags = 0x10L;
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
        // Dispatches by variable id to the matching setter. An unknown id returns false, and a
        // value of the wrong type throws at the cast.
        boolean variableSet = true;
        if (com.evvotec.app.hiclass.android.BR.displayDescription == variableId) {
            setDisplayDescription((java.lang.String) variable);
        }
        else if (com.evvotec.app.hiclass.android.BR.displaySurveyButtonText == variableId) {
            setDisplaySurveyButtonText((java.lang.String) variable);
        }
        else if (com.evvotec.app.hiclass.android.BR.isReject == variableId) {
            setIsReject((java.lang.Boolean) variable);
        }
        else if (com.evvotec.app.hiclass.android.BR.respondent == variableId) {
            setRespondent((com.evvotec.app.hiclass.android.refactoring.model.SurveyParticipateModel.RespondentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayDescription(@Nullable java.lang.String DisplayDescription) {
        this.mDisplayDescription = DisplayDescription;
        // The bit is raised under the same lock executeBindings uses, so a change that arrives
        // during a pass stays pending for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.displayDescription);
        super.requestRebind();
    }

    public void setDisplaySurveyButtonText(@Nullable java.lang.String DisplaySurveyButtonText) {
        this.mDisplaySurveyButtonText = DisplaySurveyButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.displaySurveyButtonText);
        super.requestRebind();
    }

    public void setIsReject(@Nullable java.lang.Boolean IsReject) {
        this.mIsReject = IsReject;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.isReject);
        super.requestRebind();
    }

    public void setRespondent(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SurveyParticipateModel.RespondentInfo Respondent) {
        this.mRespondent = Respondent;
        synchronized(this) {
            // The four respondent-derived texts share the 0x8 bit, so replacing the respondent
            // marks all of them stale at once.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.respondent);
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
            // The snapshot and reset happen in one locked step, so bits set while the views below
            // are being updated stay pending.
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values.
        java.lang.String displaySurveyButtonText = mDisplaySurveyButtonText;
        com.evvotec.app.hiclass.android.refactoring.model.SurveyParticipateModel.RespondentInfo respondent = mRespondent;
        java.lang.String respondentRespondentName = null;
        java.lang.String respondentStudentName = null;
        java.lang.String respondentSchoolName = null;
        com.evvotec.app.hiclass.android.net.model.ClassGrade respondentClassGrade = null;
        java.lang.String respondentClassGradeText = null;

        // 0x18 is respondent (0x8) or full invalidate (0x10). For example, after only
        // setRespondent, dirtyFlags is 0x8: 0x8 & 0x18 is nonzero, so the getters are read, while
        // 0x8 & 0x12 is zero, so the button label is left alone.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null respondent skips every getter, so all four texts stay null.
                if (respondent != null) {
                    // read respondent.respondentName
                    respondentRespondentName = respondent.getRespondentName();
                    // read respondent.studentName
                    respondentStudentName = respondent.getStudentName();
                    // read respondent.schoolName
                    respondentSchoolName = respondent.getSchoolName();
                    // read respondent.classGrade
                    respondentClassGrade = respondent.getClassGrade();
                }

                // Checked on its own because classGrade can be null even when a respondent is
                // present. In that case the grade text stays null.
                if (respondentClassGrade != null) {
                    // read respondent.classGrade.text
                    respondentClassGradeText = respondentClassGrade.getText();
                }
        }
        // 0x12 covers the button text bit (0x2) and the full-invalidate bit (0x10).
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, displaySurveyButtonText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // These writes use the same 0x18 mask as the reads above, so they always see this
            // pass's values. A null respondent passes null to each of the four views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, respondentRespondentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStudentName, respondentStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeName, respondentClassGradeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName, respondentSchoolName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayDescription
        flag 1 (0x2L): displaySurveyButtonText
        flag 2 (0x4L): isReject
        flag 3 (0x8L): respondent
        flag 4 (0x10L): null
    flag mapping end*/
}
