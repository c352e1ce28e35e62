/*
 * Binds the join-class-by-code screen layout to its single variable, the JoinClassCodeActivity set
 * through setDatalist. The constructor has mapBindings fill a 40-slot array from the view tree,
 * hands the typed views to the parent binding, then marks everything dirty so the first pass runs.
 * Setters, invalidateAll and change callbacks from the included loading_second binding set bits in
 * mDirtyFlags under a lock. executeBindings takes and clears those bits, then picks the name field
 * hint, the caption text and the caption visibility from the user type string. It always ends by
 * rebinding the included layout.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.BR;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.UserType;

public class ActivityJoinClassCodeBindingImpl extends ActivityJoinClassCodeBinding {

    /**
     * Tells mapBindings which slots of the bindings array hold included layouts rather than plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to fixed slot indexes 6 through 39, so the
     * constructor can cast each slot to its widget type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The loading_second layout is included inside the view at slot 1, and its binding object
        // lands in slot 5, which is why the constructor casts bindings[5] to LoadingSecondBinding.
        sIncludes.setIncludes(1, 
            new String[] {"loading_second"},
            new int[] {5},
            new int[] {R.layout.loading_second});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.group_content, 8);
        sViewsWithIds.put(R.id.tv_enter_class_code_desc, 9);
        sViewsWithIds.put(R.id.et_code_input_0, 10);
        sViewsWithIds.put(R.id.et_code_0, 11);
        sViewsWithIds.put(R.id.et_code_input_1, 12);
        sViewsWithIds.put(R.id.et_code_1, 13);
        sViewsWithIds.put(R.id.et_code_input_2, 14);
        sViewsWithIds.put(R.id.et_code_2, 15);
        sViewsWithIds.put(R.id.et_code_input_3, 16);
        sViewsWithIds.put(R.id.et_code_3, 17);
        sViewsWithIds.put(R.id.et_code_input_4, 18);
        sViewsWithIds.put(R.id.et_code_4, 19);
        sViewsWithIds.put(R.id.et_code_input_5, 20);
        sViewsWithIds.put(R.id.et_code_5, 21);
        sViewsWithIds.put(R.id.et_code_input_6, 22);
        sViewsWithIds.put(R.id.et_code_6, 23);
        sViewsWithIds.put(R.id.et_code_input_7, 24);
        sViewsWithIds.put(R.id.et_code_7, 25);
        sViewsWithIds.put(R.id.btn_confirm, 26);
        sViewsWithIds.put(R.id.tv_code_error, 27);
        sViewsWithIds.put(R.id.v_divide_line_0, 28);
        sViewsWithIds.put(R.id.tv_check_class_info, 29);
        sViewsWithIds.put(R.id.iv_teacher_thumb, 30);
        sViewsWithIds.put(R.id.layout_school_name_info, 31);
        sViewsWithIds.put(R.id.tv_school, 32);
        sViewsWithIds.put(R.id.tv_name, 33);
        sViewsWithIds.put(R.id.v_divide_line_1, 34);
        sViewsWithIds.put(R.id.layout_enter_my_name, 35);
        sViewsWithIds.put(R.id.tv_invalid_name, 36);
        sViewsWithIds.put(R.id.layout_in_the_classroom_number, 37);
        sViewsWithIds.put(R.id.et_number, 38);
        sViewsWithIds.put(R.id.btn_sign_up_completed, 39);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Caption view at slot 2 whose text switches between the my_name and child_name strings in
     * executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * mapBindings walks root and fills all 40 slots from the include table and the id map before
     * the private constructor casts them.
     */
    public ActivityJoinClassCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityJoinClassCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included loadingSecond binding,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[34]
            );
        // Clears the mapping tags from the views that carry expressions, now that they are held in
        // fields.
        this.etName.setTag(null);
        // Makes this binding the container of loadingSecond, so rebind requests from the included
        // layout go through this binding.
        setContainedBinding(this.loadingSecond);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        this.tvNameCaption.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone already forces every expression under the
                // 0x6 mask to recompute, so the older bits 0x1 and 0x2 need not survive.
                mDirtyFlags = 0x4L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        loadingSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding or the included loading layout still has dirty
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the datalist; any other id is left alone and reported as false so the
        // caller knows it was not handled.
        if (12 == variableId) {
            setDatalist((com.evvotec.app.hiclass.android.ui.clazz.detail.JoinClassCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatalist(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.JoinClassCodeActivity Datalist) {
        this.mDatalist = Datalist;
        synchronized(this) {
            // Bit 0x2 marks the datalist as replaced; executeBindings tests it together with 0x4
            // through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that property 12 changed before the rebind is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout can observe lifecycle-aware sources too.
        loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included loadingSecond binding; unknown ids report no change.
            case 0 :
                return onChangeLoadingSecond((com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingSecond(com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding LoadingSecond, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the included binding is recorded, as bit 0x1, and
            // returning true asks for a rebind; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the dirty bits and clears them under the lock, so a setter that runs
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userTypeStudentName = null;
        int datalistHintTypeVisibilityCaptionRealname = 0;
        java.lang.String datalistHintTypeEtNameAndroidStringEnterRealNameEtNameAndroidStringHintInputRealName = null;
        java.lang.String datalistHintTypeTvNameCaptionAndroidStringMyNameTvNameCaptionAndroidStringChildName = null;
        com.evvotec.app.hiclass.android.ui.clazz.detail.JoinClassCodeActivity datalist = mDatalist;
        boolean datalistStrUserTypeEqualsUserTypeSTUDENT = false;
        boolean datalistStrUserTypeNotSameUserTypeSTUDENT = false;
        java.lang.String datalistStrUserType = null;

        // Recomputes only when the datalist changed (0x2) or everything was invalidated (0x4); a
        // change in the included layout alone (0x1) goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {

                // read UserType.STUDENT.name()
                userTypeStudentName = UserType.STUDENT.name();
                // A null datalist leaves the user type null, which this code treats as not a
                // student.
                if (datalist != null) {
                    // read datalist.strUserType
                    datalistStrUserType = datalist.getM_strUserType();
                }
                // read !UserType.STUDENT.name().equals(datalist.strUserType) (value comparison)
                datalistStrUserTypeNotSameUserTypeSTUDENT = !userTypeStudentName.equals(datalistStrUserType) ? true : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(datalistStrUserTypeNotSameUserTypeSTUDENT) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read datalist.strUserType != UserType.STUDENT.name() ? View.VISIBLE : View.GONE
                datalistHintTypeVisibilityCaptionRealname = ((datalistStrUserTypeNotSameUserTypeSTUDENT) ? (View.VISIBLE) : (View.GONE));
                // read datalist.strUserType.equals(UserType.STUDENT.name())
                datalistStrUserTypeEqualsUserTypeSTUDENT = (datalistStrUserType != null) ? datalistStrUserType.equals(userTypeStudentName) : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(datalistStrUserTypeEqualsUserTypeSTUDENT) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read (datalist.strUserType.equals(UserType.STUDENT.name()))?(@string/enter_real_name):(@string/hint_input_real_name)
                datalistHintTypeEtNameAndroidStringEnterRealNameEtNameAndroidStringHintInputRealName = ((datalistStrUserTypeEqualsUserTypeSTUDENT) ? (etName.getResources().getString(R.string.enter_real_name)) : (etName.getResources().getString(R.string.hint_input_real_name)));
                // read (datalist.strUserType.equals(UserType.STUDENT.name()))?(@string/my_name):(@string/child_name)
                datalistHintTypeTvNameCaptionAndroidStringMyNameTvNameCaptionAndroidStringChildName = ((datalistStrUserTypeEqualsUserTypeSTUDENT) ? (mboundView2.getResources().getString(R.string.my_name)) : (mboundView2.getResources().getString(R.string.child_name)));
        }
        // Example: when the user type string equals STUDENT's name, the hint becomes
        // enter_real_name, the caption text my_name and tvNameCaption is GONE; for any other
        // value, including null, the hint is hint_input_real_name, the caption child_name and
        // tvNameCaption is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.etName.setHint(datalistHintTypeEtNameAndroidStringEnterRealNameEtNameAndroidStringHintInputRealName);
            // Goes through the binding adapter, which skips the update when the text content is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, datalistHintTypeTvNameCaptionAndroidStringMyNameTvNameCaptionAndroidStringChildName);
            this.tvNameCaption.setVisibility(datalistHintTypeVisibilityCaptionRealname);
        }
        // Runs the included layout's pending bindings after this binding's own views, on every
        // pass and whatever bits were set.
        executeBindingsOn(loadingSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
