/*
 * Ties a layout's views to a MainClassViewModel. The constructor maps the inflated view tree into
 * a 16-slot array, passes most views to the superclass fields, keeps two extra views here, and
 * marks everything dirty. Setting the view model, or a change in any of its seven observed
 * LiveData or StateFlow fields, sets a bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings then takes and clears those bits. It re-reads only the view-model fields
 * whose bits are set, moves its observers onto them, and pushes visibility, text and flag values
 * into the views whose inputs changed.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

/**
 * The view fields it assigns, such as btnCreateClass and vConvenientService, are inherited from
 * FragmentMainClassBinding and filled through that constructor.
 */
public class FragmentMainClassBindingImpl extends FragmentMainClassBinding {

    /**
     * Null, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 11 to 15 of the 16-entry bindings array so mapBindings can
        // place those views by id. Slots 0 to 10 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 11);
        sViewsWithIds.put(R.id.nested_scrollview, 12);
        sViewsWithIds.put(R.id.rv_my_class_school, 13);
        sViewsWithIds.put(R.id.banner_container, 14);
        sViewsWithIds.put(R.id.view_rolling_banner, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public FragmentMainClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot per indexed view from 0 to 15, matching
        // the highest index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMainClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, one registration slot for each view-model field that
        // onFieldChange handles as ids 0 to 6. Each cast takes a superclass view from its bindings
        // slot, so the argument order must match the superclass constructor.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.evvotec.app.hiclass.android.refactoring.ui.clazz.ConvenientServiceView) bindings[7]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView) bindings[15]
            );
        this.btnCreateClass.setTag(null);
        this.btnJoinClass.setTag(null);
        this.btnSearchClass.setTag(null);
        this.btnShowAll.setTag(null);
        this.layoutCreateNewClass.setTag(null);
        this.layoutJoinClassCode.setTag(null);
        this.layoutParent.setTag(null);
        this.layoutSchoolClassSearch.setTag(null);
        // mboundView2 and mboundView6 have no superclass field, so they are held here. Both are
        // driven by myClassSchoolEmpty in executeBindings.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.vConvenientService.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mDirtyFlags with 0x100. That bit is inside
        // every mask executeBindings tests, so the first pass reads and binds every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters, change callbacks and executeBindings all
        // update.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, because executeBindings is the only place
            // that zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the one variable id this binding accepts. Any other id returns false so the caller
        // can tell the variable is not part of this layout. A value of the wrong type under id 80
        // fails the cast with ClassCastException.
        if (80 == variableId) {
            setMainClassViewModel((com.evvotec.app.hiclass.android.ui.main.MainClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainClassViewModel(@Nullable com.evvotec.app.hiclass.android.ui.main.MainClassViewModel MainClassViewModel) {
        this.mMainClassViewModel = MainClassViewModel;
        synchronized(this) {
            // Every per-field mask in executeBindings contains 0x80, so a new view model, even
            // null, makes the next pass re-read all seven fields and re-register their observers.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding itself under id 80, separately from the rebind of its
        // own views.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings: 0 hasNewSubmit, 1
        // hasNewSurveyVote, 2 isTempStudent, 3 hasNewReplies, 4 myClassSchoolEmpty, 5
        // enableSchoolAnnounce, 6 isTeacher. An unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeMainClassViewModelHasNewSubmit((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMainClassViewModelHasNewSurveyVote((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMainClassViewModelIsTempStudent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMainClassViewModelHasNewReplies((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMainClassViewModelMyClassSchoolEmpty((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMainClassViewModelEnableSchoolAnnounce((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMainClassViewModelIsTeacher((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainClassViewModelHasNewSubmit(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MainClassViewModelHasNewSubmit, int fieldId) {
        // Only fieldId 0 counts as a value change and sets bit 0x1. Any other fieldId leaves the
        // flags untouched and returns false. The six handlers below follow the same rule with bits
        // 0x2 to 0x40 in slot order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainClassViewModelHasNewSurveyVote(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MainClassViewModelHasNewSurveyVote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainClassViewModelIsTempStudent(androidx.lifecycle.LiveData<java.lang.Boolean> MainClassViewModelIsTempStudent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainClassViewModelHasNewReplies(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MainClassViewModelHasNewReplies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainClassViewModelMyClassSchoolEmpty(androidx.lifecycle.LiveData<java.lang.String> MainClassViewModelMyClassSchoolEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainClassViewModelEnableSchoolAnnounce(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MainClassViewModelEnableSchoolAnnounce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainClassViewModelIsTeacher(androidx.lifecycle.LiveData<java.lang.Boolean> MainClassViewModelIsTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Boolean mainClassViewModelHasNewSubmitGetValue = null;
        java.lang.String mainClassViewModelMyClassSchoolEmptyGetValue = null;
        int mainClassViewModelMyClassSchoolEmptyViewVisibilityAndroidViewVISIBLEViewGONE = 0;
        boolean mainClassViewModelIsTempStudentGetValueJavaLangObjectNull = false;
        int mainClassViewModelMyClassSchoolEmptyViewVisibilityAndroidViewGONEViewVISIBLE = 0;
        boolean mainClassViewModelIsTeacherGetValueJavaLangObjectNull = false;
        java.lang.Boolean mainClassViewModelHasNewSurveyVoteGetValue = null;
        java.lang.Boolean mainClassViewModelEnableSchoolAnnounceGetValue = null;
        java.lang.Boolean mainClassViewModelIsTeacherGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainClassViewModelIsTempStudent = null;
        int mainClassViewModelIsTeacherViewVisibilityAndroidViewVISIBLEViewGONE = 0;
        java.lang.Boolean mainClassViewModelIsTempStudentGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> mainClassViewModelHasNewSubmit = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainClassViewModelIsTeacher = null;
        boolean mainClassViewModelMyClassSchoolEmptyGetValueJavaLangObjectNull = false;
        int mainClassViewModelIsTempStudentViewVisibilityAndroidViewGONEViewVISIBLE = 0;
        boolean mainClassViewModelIsTeacherOrIsTempStudent = false;
        int mainClassViewModelIsTeacherOrIsTempStudentViewVisibilityAndroidViewGONEViewVISIBLE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> mainClassViewModelHasNewReplies = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> mainClassViewModelEnableSchoolAnnounce = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> mainClassViewModelHasNewSurveyVote = null;
        androidx.lifecycle.LiveData<java.lang.String> mainClassViewModelMyClassSchoolEmpty = null;
        java.lang.Boolean mainClassViewModelHasNewRepliesGetValue = null;

        // Copies the flags and zeroes them in one locked step. A change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once for the whole pass. When it is null, every field local stays
        // null, Boolean LiveData values unbox to false, and the StateFlow flags are passed on as
        // null.
        com.evvotec.app.hiclass.android.ui.main.MainClassViewModel mainClassViewModel = mMainClassViewModel;

        // 0x1ff covers the seven field bits, the view-model bit 0x80 and the invalidate bit 0x100.
        // Higher bits are set only on the local copy during this pass, to note which side of a
        // condition was taken.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: after a hasNewSubmit change only 0x1 is set. 0x181 & 0x1 is nonzero, while
            // 0x182 & 0x1 and the other field masks give 0, so only this field is re-read.
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (mainClassViewModel != null) {
                        // read mainClassViewModel.hasNewSubmit
                        mainClassViewModelHasNewSubmit = mainClassViewModel.getHasNewSubmit();
                    }
                    // Registering slot 0 with the flow just read keeps the observer on the current
                    // view model's flow after the view model is replaced.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mainClassViewModelHasNewSubmit);


                if (mainClassViewModelHasNewSubmit != null) {
                    // read mainClassViewModel.hasNewSubmit.getValue()
                    mainClassViewModelHasNewSubmitGetValue = mainClassViewModelHasNewSubmit.getValue();
                }
            }
            if (((dirtyFlags & 0x182L) != 0)) {
                    if (mainClassViewModel != null) {
                        // read mainClassViewModel.hasNewSurveyVote
                        mainClassViewModelHasNewSurveyVote = mainClassViewModel.getHasNewSurveyVote();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mainClassViewModelHasNewSurveyVote);


                if (mainClassViewModelHasNewSurveyVote != null) {
                    // read mainClassViewModel.hasNewSurveyVote.getValue()
                    mainClassViewModelHasNewSurveyVoteGetValue = mainClassViewModelHasNewSurveyVote.getValue();
                }
            }
            if (((dirtyFlags & 0x184L) != 0)) {

                    if (mainClassViewModel != null) {
                        // read mainClassViewModel.isTempStudent
                        mainClassViewModelIsTempStudent = mainClassViewModel.isTempStudent();
                    }
                    // LiveData fields use updateLiveDataRegistration rather than the StateFlow
                    // helper, with the same slot numbers that onFieldChange switches on.
                    updateLiveDataRegistration(2, mainClassViewModelIsTempStudent);


                if (mainClassViewModelIsTempStudent != null) {
                    // read mainClassViewModel.isTempStudent.getValue()
                    mainClassViewModelIsTempStudentGetValue = mainClassViewModelIsTempStudent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mainClassViewModel.isTempStudent.getValue())
                mainClassViewModelIsTempStudentGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(mainClassViewModelIsTempStudentGetValue);
                // Bit 0x400 records a true isTempStudent and 0x200 a false one. These bits live
                // only in the local copy.
                if((dirtyFlags & 0x184L) != 0) {
                    if(mainClassViewModelIsTempStudentGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mainClassViewModel.isTempStudent.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                    mainClassViewModelIsTempStudentViewVisibilityAndroidViewGONEViewVISIBLE = ((mainClassViewModelIsTempStudentGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x188L) != 0)) {
                    if (mainClassViewModel != null) {
                        // read mainClassViewModel.hasNewReplies
                        mainClassViewModelHasNewReplies = mainClassViewModel.getHasNewReplies();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, mainClassViewModelHasNewReplies);


                if (mainClassViewModelHasNewReplies != null) {
                    // read mainClassViewModel.hasNewReplies.getValue()
                    mainClassViewModelHasNewRepliesGetValue = mainClassViewModelHasNewReplies.getValue();
                }
            }
            // myClassSchoolEmpty is a String checked only for null. Null shows btnShowAll and
            // hides mboundView2. Any non-null string, even an empty one, hides btnShowAll, shows
            // mboundView2 and is written into mboundView6.
            if (((dirtyFlags & 0x190L) != 0)) {

                    if (mainClassViewModel != null) {
                        // read mainClassViewModel.myClassSchoolEmpty
                        mainClassViewModelMyClassSchoolEmpty = mainClassViewModel.getMyClassSchoolEmpty();
                    }
                    updateLiveDataRegistration(4, mainClassViewModelMyClassSchoolEmpty);


                if (mainClassViewModelMyClassSchoolEmpty != null) {
                    // read mainClassViewModel.myClassSchoolEmpty.getValue()
                    mainClassViewModelMyClassSchoolEmptyGetValue = mainClassViewModelMyClassSchoolEmpty.getValue();
                }


                // read (mainClassViewModel.myClassSchoolEmpty.getValue()) == (null)
                mainClassViewModelMyClassSchoolEmptyGetValueJavaLangObjectNull = (mainClassViewModelMyClassSchoolEmptyGetValue) == (null);
                // Branch bits for the null check: 0x4000 and 0x40000 for null, 0x2000 and 0x20000
                // for non-null.
                if((dirtyFlags & 0x190L) != 0) {
                    if(mainClassViewModelMyClassSchoolEmptyGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                                                    dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                                                    dirtyFlags |= 0x20000L;
                    }
                }
                    // read (mainClassViewModel.myClassSchoolEmpty.getValue()) == (null) ? android.view.View.VISIBLE : android.view.View.GONE
                    mainClassViewModelMyClassSchoolEmptyViewVisibilityAndroidViewVISIBLEViewGONE = ((mainClassViewModelMyClassSchoolEmptyGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (mainClassViewModel.myClassSchoolEmpty.getValue()) == (null) ? android.view.View.GONE : android.view.View.VISIBLE
                    mainClassViewModelMyClassSchoolEmptyViewVisibilityAndroidViewGONEViewVISIBLE = ((mainClassViewModelMyClassSchoolEmptyGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x1a0L) != 0)) {
                    if (mainClassViewModel != null) {
                        // read mainClassViewModel.enableSchoolAnnounce
                        mainClassViewModelEnableSchoolAnnounce = mainClassViewModel.getEnableSchoolAnnounce();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, mainClassViewModelEnableSchoolAnnounce);


                if (mainClassViewModelEnableSchoolAnnounce != null) {
                    // read mainClassViewModel.enableSchoolAnnounce.getValue()
                    mainClassViewModelEnableSchoolAnnounceGetValue = mainClassViewModelEnableSchoolAnnounce.getValue();
                }
            }
            // isTeacher is re-read on its own bit 0x40 and also on isTempStudent's bit 0x4,
            // because the join and search buttons depend on both values.
            if (((dirtyFlags & 0x1c4L) != 0)) {

                    if (mainClassViewModel != null) {
                        // read mainClassViewModel.isTeacher
                        mainClassViewModelIsTeacher = mainClassViewModel.isTeacher();
                    }
                    updateLiveDataRegistration(6, mainClassViewModelIsTeacher);


                if (mainClassViewModelIsTeacher != null) {
                    // read mainClassViewModel.isTeacher.getValue()
                    mainClassViewModelIsTeacherGetValue = mainClassViewModelIsTeacher.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mainClassViewModel.isTeacher.getValue())
                mainClassViewModelIsTeacherGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(mainClassViewModelIsTeacherGetValue);
                // 0x10000 or 0x8000 records the isTeacher side for the create-class controls.
                // 0x100000 or 0x80000 records it for the combined check, and 0x80000 (not a
                // teacher) is the bit the next block tests.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(mainClassViewModelIsTeacherGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1c4L) != 0) {
                    if(mainClassViewModelIsTeacherGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mainClassViewModel.isTeacher.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    mainClassViewModelIsTeacherViewVisibilityAndroidViewVISIBLEViewGONE = ((mainClassViewModelIsTeacherGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the temp-student state is only needed here when the user is not a teacher
        if ((dirtyFlags & 0x80000L) != 0) {

                // When only isTeacher changed (bit 0x40), the isTempStudent branch above was
                // skipped, so a non-teacher's temp-student value is fetched and slot 2
                // re-registered here. When that branch did run, this reads the same LiveData
                // again.
                if (mainClassViewModel != null) {
                    // read mainClassViewModel.isTempStudent
                    mainClassViewModelIsTempStudent = mainClassViewModel.isTempStudent();
                }
                updateLiveDataRegistration(2, mainClassViewModelIsTempStudent);


                if (mainClassViewModelIsTempStudent != null) {
                    // read mainClassViewModel.isTempStudent.getValue()
                    mainClassViewModelIsTempStudentGetValue = mainClassViewModelIsTempStudent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mainClassViewModel.isTempStudent.getValue())
                mainClassViewModelIsTempStudentGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(mainClassViewModelIsTempStudentGetValue);
                // Same branch bits as the isTempStudent block above, recorded on the local copy.
                if((dirtyFlags & 0x184L) != 0) {
                    if(mainClassViewModelIsTempStudentGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // Example: isTeacher false and isTempStudent true give true, so the join and search
        // buttons go GONE. Both false give VISIBLE. A true isTeacher short-circuits the check and
        // hides them without using isTempStudent.
        if ((dirtyFlags & 0x1c4L) != 0) {

                // read safeUnbox(mainClassViewModel.isTeacher.getValue()) ? true : safeUnbox(mainClassViewModel.isTempStudent.getValue())
                mainClassViewModelIsTeacherOrIsTempStudent = ((mainClassViewModelIsTeacherGetValueJavaLangObjectNull) ? (true) : (mainClassViewModelIsTempStudentGetValueJavaLangObjectNull));
                if(mainClassViewModelIsTeacherOrIsTempStudent) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read (isTeacher || isTempStudent) ? android.view.View.GONE : android.view.View.VISIBLE
                mainClassViewModelIsTeacherOrIsTempStudentViewVisibilityAndroidViewGONEViewVISIBLE = ((mainClassViewModelIsTeacherOrIsTempStudent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The create-class button and layout follow isTeacher alone: VISIBLE for true, GONE for
        // false or a null value, since safeUnbox turns null into false.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.btnCreateClass.setVisibility(mainClassViewModelIsTeacherViewVisibilityAndroidViewVISIBLEViewGONE);
            this.layoutCreateNewClass.setVisibility(mainClassViewModelIsTeacherViewVisibilityAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            this.btnJoinClass.setVisibility(mainClassViewModelIsTeacherOrIsTempStudentViewVisibilityAndroidViewGONEViewVISIBLE);
            this.btnSearchClass.setVisibility(mainClassViewModelIsTeacherOrIsTempStudentViewVisibilityAndroidViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.btnShowAll.setVisibility(mainClassViewModelMyClassSchoolEmptyViewVisibilityAndroidViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(mainClassViewModelMyClassSchoolEmptyViewVisibilityAndroidViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mainClassViewModelMyClassSchoolEmptyGetValue);
        }
        // The join-by-code and school-search layouts are hidden for a temporary student and shown
        // otherwise, including when the value is null.
        if ((dirtyFlags & 0x184L) != 0) {

            this.layoutJoinClassCode.setVisibility(mainClassViewModelIsTempStudentViewVisibilityAndroidViewGONEViewVISIBLE);
            this.layoutSchoolClassSearch.setVisibility(mainClassViewModelIsTempStudentViewVisibilityAndroidViewGONEViewVISIBLE);
        }
        // 0x180 matches only a new view model or invalidateAll, so field changes alone never pass
        // the view model to vConvenientService again.
        if ((dirtyFlags & 0x180L) != 0) {

            this.vConvenientService.setViewModel(mainClassViewModel);
        }
        // hasNewReplies is the value fed to hasNewSchoolAnnounce. Like the other flags below, it
        // is passed boxed, so null reaches vConvenientService when the view model or flow is null.
        if ((dirtyFlags & 0x188L) != 0) {

            this.vConvenientService.hasNewSchoolAnnounce(mainClassViewModelHasNewRepliesGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.vConvenientService.hasNewHomeworkSubmit(mainClassViewModelHasNewSubmitGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.vConvenientService.hasNewSurveyVote(mainClassViewModelHasNewSurveyVoteGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.vConvenientService.enableSchoolAnnounce(mainClassViewModelEnableSchoolAnnounceGetValue);
        }
    }
    // dirty flag
    // bits 0x1-0x40: observed view-model fields, 0x80: view model, 0x100: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
