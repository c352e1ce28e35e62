/*
 * Resolves the page's views and observes three view-model LiveData values: isTempStudent in slot
 * 0, isTeacher in slot 1 and myClassListEmpty in slot 2. Their values set which buttons and which
 * empty-state container are shown. Bits 0x1 to 0x10 in mDirtyFlags record changed inputs. Bits
 * 0x20 to 0x1000 are set only on the local copy inside executeBindings, to record which side of
 * each condition was taken. The create button shows only for teachers; the join and search buttons
 * hide for teachers and temporary students. The container around tvEmpty shows whenever the empty
 * message is non-null.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class PageMyClassListBindingImpl extends PageMyClassListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // swipe_refresh and rv_list have ids but no expressions, so they get fixed slots 6 and 7
        // and are not tagged.
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public PageMyClassListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 to 5 come from tagged expression views and 6 to 7 from the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PageMyClassListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three observed LiveData slots. From the array:
        // btnCreateClass is slot 5, btnJoinClass 3, btnSearchClass 4, rvList 7, swipeRefresh 6 and
        // tvEmpty 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Removes the lookup tags from each expression view once it has been resolved, leaving the
        // views untagged.
        this.btnCreateClass.setTag(null);
        this.btnJoinClass.setTag(null);
        this.btnSearchClass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the container whose visibility follows whether myClassListEmpty holds a
        // value.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEmpty.setTag(null);
        // Attaches this binding to the root so that a later bind on that root finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with 0x10 alone. The 0x1a, 0x1b and 0x1c masks all
                // include 0x10, so the next pass recomputes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any input bit means a pass is pending, including the constant refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the property id for myClassSchoolViewModel; any other id returns false to mark it
        // as unused by this layout.
        if (84 == variableId) {
            setMyClassSchoolViewModel((com.evvotec.app.hiclass.android.refactoring.viewmodel.MyClassSchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClassSchoolViewModel(@Nullable com.evvotec.app.hiclass.android.refactoring.viewmodel.MyClassSchoolViewModel MyClassSchoolViewModel) {
        this.mMyClassSchoolViewModel = MyClassSchoolViewModel;
        synchronized(this) {
            // 0x8 is part of 0x1a, 0x1b and 0x1c, so swapping the model re-reads and re-registers
            // all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own property, separately from the view update that
        // requestRebind schedules.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each LiveData slot to its handler; a true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMyClassSchoolViewModelIsTempStudent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMyClassSchoolViewModelIsTeacher((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMyClassSchoolViewModelMyClassListEmpty((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyClassSchoolViewModelIsTempStudent(androidx.lifecycle.LiveData<java.lang.Boolean> MyClassSchoolViewModelIsTempStudent, int fieldId) {
        // Only fieldId 0 (a whole-value change) dirties isTempStudent; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyClassSchoolViewModelIsTeacher(androidx.lifecycle.LiveData<java.lang.Boolean> MyClassSchoolViewModelIsTeacher, int fieldId) {
        // Same rule for isTeacher, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyClassSchoolViewModelMyClassListEmpty(androidx.lifecycle.LiveData<java.lang.String> MyClassSchoolViewModelMyClassListEmpty, int fieldId) {
        // Same rule for the empty-message LiveData, which sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so a change during the pass sets new bits for
            // a later pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.viewmodel.MyClassSchoolViewModel myClassSchoolViewModel = mMyClassSchoolViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> myClassSchoolViewModelIsTeacher = null;
        // The booleans start false, and that value is used whenever a LiveData or its value is
        // missing.
        boolean myClassSchoolViewModelIsTeacherValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> myClassSchoolViewModelIsTempStudent = null;
        boolean myClassSchoolViewModelIsTempStudentValue = false;
        androidx.lifecycle.LiveData<java.lang.String> myClassSchoolViewModelMyClassListEmpty = null;
        java.lang.String myClassSchoolViewModelMyClassListEmptyValue = null;
        boolean myClassSchoolViewModelMyClassListEmptyValueNull = false;
        boolean teacherOrTempStudent = false;
        int btnCreateClassVisibility = 0;
        int btnJoinClassVisibility = 0;
        int mboundView1Visibility = 0;

        // 0x1f is the union of the five input bits; without any of them, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x1b includes the isTempStudent bit 0x1 because join-button visibility combines
                // both values, so a temp-student change also re-reads isTeacher.
                if ((dirtyFlags & 0x1bL) != 0) {
                        if (myClassSchoolViewModel != null) {
                            // read myClassSchoolViewModel.isTeacher
                            myClassSchoolViewModelIsTeacher = myClassSchoolViewModel.isTeacher();
                        }
                        // Called even when the model is null; a null LiveData clears slot 1's old
                        // observer.
                        updateLiveDataRegistration(1, myClassSchoolViewModelIsTeacher);


                        // read safeUnbox(myClassSchoolViewModel.isTeacher.getValue())
                        myClassSchoolViewModelIsTeacherValue = androidx.databinding.ViewDataBinding.safeUnbox(myClassSchoolViewModelIsTeacher != null ? myClassSchoolViewModelIsTeacher.getValue() : null);
                        if ((dirtyFlags & 0x1aL) != 0) {
                            if (myClassSchoolViewModelIsTeacherValue) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        // Whether 0x80 (isTeacher false) is set here decides whether the
                        // isTempStudent block below runs in this pass.
                        if ((dirtyFlags & 0x1bL) != 0) {
                            if (myClassSchoolViewModelIsTeacherValue) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // 0x1a = isTeacher 0x2 | model 0x8 | refresh 0x10; a temp-student change
                        // alone does not recompute the create button.
                        if ((dirtyFlags & 0x1aL) != 0) {
                            // read isTeacher ? VISIBLE : GONE
                            btnCreateClassVisibility = myClassSchoolViewModelIsTeacherValue ? View.VISIBLE : View.GONE;
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (myClassSchoolViewModel != null) {
                            // read myClassSchoolViewModel.myClassListEmpty
                            myClassSchoolViewModelMyClassListEmpty = myClassSchoolViewModel.getMyClassListEmpty();
                        }
                        // Moves the slot 2 observer to the current LiveData, or drops it when the
                        // model or LiveData is null.
                        updateLiveDataRegistration(2, myClassSchoolViewModelMyClassListEmpty);


                        if (myClassSchoolViewModelMyClassListEmpty != null) {
                            // read myClassSchoolViewModel.myClassListEmpty.getValue()
                            myClassSchoolViewModelMyClassListEmptyValue = myClassSchoolViewModelMyClassListEmpty.getValue();
                        }


                        // read (myClassSchoolViewModel.myClassListEmpty.getValue()) == (null)
                        myClassSchoolViewModelMyClassListEmptyValueNull = myClassSchoolViewModelMyClassListEmptyValue == null;
                        if (myClassSchoolViewModelMyClassListEmptyValueNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                        // read value == null ? GONE : VISIBLE
                        mboundView1Visibility = myClassSchoolViewModelMyClassListEmptyValueNull ? View.GONE : View.VISIBLE;
                }
        }
        // isTempStudent is only read when isTeacher is false
        if ((dirtyFlags & 0x80L) != 0) {
                // When isTeacher is true, this block is skipped: slot 0's registration is left
                // unchanged and isTempStudentValue stays false, which cannot change the OR below.
                if (myClassSchoolViewModel != null) {
                    // read myClassSchoolViewModel.isTempStudent
                    myClassSchoolViewModelIsTempStudent = myClassSchoolViewModel.isTempStudent();
                }
                // Passing null when the model or LiveData is missing drops the old slot 0
                // observer.
                updateLiveDataRegistration(0, myClassSchoolViewModelIsTempStudent);


                // read safeUnbox(myClassSchoolViewModel.isTempStudent.getValue())
                myClassSchoolViewModelIsTempStudentValue = androidx.databinding.ViewDataBinding.safeUnbox(myClassSchoolViewModelIsTempStudent != null ? myClassSchoolViewModelIsTempStudent.getValue() : null);
        }
        // A true isTeacher short-circuits the check. For example, isTeacher false with
        // isTempStudent true gives true and hides the buttons, while both false gives false and
        // shows them.
        if ((dirtyFlags & 0x1bL) != 0) {
                // read isTeacher || isTempStudent
                teacherOrTempStudent = myClassSchoolViewModelIsTeacherValue ? true : myClassSchoolViewModelIsTempStudentValue;
                if (teacherOrTempStudent) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read (isTeacher || isTempStudent) ? GONE : VISIBLE
                btnJoinClassVisibility = teacherOrTempStudent ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Writes the create button only under its own mask, the same mask that computed its
            // visibility.
            this.btnCreateClass.setVisibility(btnCreateClassVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The join and search buttons share one visibility value, so they always appear and
            // disappear together.
            this.btnJoinClass.setVisibility(btnJoinClassVisibility);
            this.btnSearchClass.setVisibility(btnJoinClassVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The container's visibility and tvEmpty's text come from the same snapshot value, so
            // they always match.
            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, myClassSchoolViewModelMyClassListEmptyValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClassSchoolViewModel.isTempStudent
        flag 1 (0x2L): myClassSchoolViewModel.isTeacher
        flag 2 (0x4L): myClassSchoolViewModel.myClassListEmpty
        flag 3 (0x8L): myClassSchoolViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(myClassSchoolViewModel.isTeacher.getValue()) ? VISIBLE : GONE == false
        flag 6 (0x40L): safeUnbox(myClassSchoolViewModel.isTeacher.getValue()) ? VISIBLE : GONE == true
        flag 7 (0x80L): safeUnbox(myClassSchoolViewModel.isTeacher.getValue()) == false
        flag 8 (0x100L): safeUnbox(myClassSchoolViewModel.isTeacher.getValue()) == true
        flag 9 (0x200L): (isTeacher || isTempStudent) == false
        flag 10 (0x400L): (isTeacher || isTempStudent) == true
        flag 11 (0x800L): (myClassSchoolViewModel.myClassListEmpty.getValue()) == (null) == false
        flag 12 (0x1000L): (myClassSchoolViewModel.myClassListEmpty.getValue()) == (null) == true
    flag mapping end*/
}
