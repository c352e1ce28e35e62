/*
 * Concrete binding for activity_intro_with_parent that finds all its views once when constructed
 * and attaches the included loading layout as a child binding. The static tables drive mapBindings
 * to fill a 32-slot array: slot 0 for the root, slot 1 for the include, slots 2 to 31 for views
 * matched by id. The private constructor casts those slots in the parent's field order. Lacking
 * variables and observable fields, the invalidateAll, hasPendingBindings and executeBindings cycle
 * just tracks a pending rebind and forwards each step to the loading binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIntroWithParentBindingImpl extends ActivityIntroWithParentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 slots, matching the count passed to mapBindings in the public constructor; all
        // indexes below fall inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The include tagged loading lives inside the view at slot 0 and lands in slot 1 as a
        // binding of R.layout.loading.
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {1},
            new int[] {com.evvotec.app.hiclass.android.R.layout.loading});
        // Id-to-slot table: when mapBindings meets a view with one of these ids, it stores the
        // view at the given slot. Slots 0 and 1 are missing because the root and the include
        // occupy them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_logo, 2);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_teacher, 3);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_student, 4);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_parent, 5);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_education, 6);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_iscream, 7);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_kakao, 8);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_kakao_recently, 9);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_naver, 10);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_naver_recently, 11);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_google, 12);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_google_recently, 13);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_apple, 14);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_apple_recently, 15);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_find_account, 16);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_gyeongsangnamdo_for_education, 17);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_education_description, 18);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.scroller, 19);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_kakao_for_student, 20);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_kakao_student_recently, 21);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_naver_for_student, 22);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_naver_student_recently, 23);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_google_for_student, 24);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_google_student_recently, 25);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_apple_for_student, 26);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_apple_student_recently, 27);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_find_account_for_student, 28);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_student_id_pw_login, 29);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.toolbar, 30);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.toolbar_title, 31);
    }
    // views
    @NonNull
    private final com.evvotec.app.hiclass.android.databinding.LoadingBinding loadingLayout;

    /**
     * mapBindings finishes before the private constructor runs, so each view is looked up once and
     * afterwards only read from fields.
     */
    public ActivityIntroWithParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot assigned in the id map; btnTeacher, the seventeenth view argument,
     * reads slot 3 where btn_teacher was mapped. A view of another type in a slot would raise
     * ClassCastException here.
     */
    private ActivityIntroWithParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // Slot 1 is a binding object for the include, not a view.
        this.loadingLayout = (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[1];
        // Registers the include as a contained binding of this one.
        setContainedBinding(this.loadingLayout);
        // Removes the tag mapBindings used to recognise the root, before setRootTag stores this
        // binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as executeBindings, so this reset and that clear cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Keeps the include's pending state matching this binding's.
        loadingLayout.invalidateAll();
        // Defers executeBindings to a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flag is set or the include has work; false only when both are
        // clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId without storing the value; no variable is used in
        // this class.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to the include.
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work runs, so an invalidateAll during execution sets the flag
            // again and forces another pass.
            mDirtyFlags = 0;
        }
        // All that remains is running the include's own pending bindings.
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
