/*
 * Concrete binding for the intro layout: it walks the inflated tree once, puts each found view
 * into the base class fields, and nests one LoadingBinding for the included loading layout. The
 * static tables tell mapBindings where things go: slot 0 is the root, slot 1 the included layout,
 * and slots 2 to 31 the views found by id. The binding holds no variables and no observed fields,
 * so its rebind cycle tracks a single dirty bit. Invalidation, pending checks, lifecycle owner and
 * execution are forwarded to the nested binding. The constructor ends with invalidateAll, so a
 * rebind is requested as soon as the binding exists.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityIntroWithStudentBindingImpl extends ActivityIntroWithStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the number of binding slots: the root at 0, the include at 1 and 30 id-mapped
        // views at 2 through 31. It matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include sits directly under the view in slot 0. Its binding, for R.layout.loading
        // with tag "loading", is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {1},
            new int[] {R.layout.loading});
        // Maps each view id to its slot. For example, R.id.btn_teacher goes to 3, and the private
        // constructor reads bindings[3] back as btnTeacher.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.btn_teacher, 3);
        sViewsWithIds.put(R.id.btn_student, 4);
        sViewsWithIds.put(R.id.btn_parent, 5);
        sViewsWithIds.put(R.id.btn_education, 6);
        sViewsWithIds.put(R.id.btn_iscream, 7);
        sViewsWithIds.put(R.id.btn_kakao, 8);
        sViewsWithIds.put(R.id.tv_kakao_recently, 9);
        sViewsWithIds.put(R.id.btn_naver, 10);
        sViewsWithIds.put(R.id.tv_naver_recently, 11);
        sViewsWithIds.put(R.id.btn_google, 12);
        sViewsWithIds.put(R.id.tv_google_recently, 13);
        sViewsWithIds.put(R.id.btn_apple, 14);
        sViewsWithIds.put(R.id.tv_apple_recently, 15);
        sViewsWithIds.put(R.id.btn_find_account, 16);
        sViewsWithIds.put(R.id.btn_gyeongsangnamdo_for_education, 17);
        sViewsWithIds.put(R.id.tv_education_description, 18);
        sViewsWithIds.put(R.id.scroller, 19);
        sViewsWithIds.put(R.id.btn_kakao_for_student, 20);
        sViewsWithIds.put(R.id.tv_kakao_student_recently, 21);
        sViewsWithIds.put(R.id.btn_naver_for_student, 22);
        sViewsWithIds.put(R.id.tv_naver_student_recently, 23);
        sViewsWithIds.put(R.id.btn_google_for_student, 24);
        sViewsWithIds.put(R.id.tv_google_student_recently, 25);
        sViewsWithIds.put(R.id.btn_apple_for_student, 26);
        sViewsWithIds.put(R.id.tv_apple_student_recently, 27);
        sViewsWithIds.put(R.id.btn_find_account_for_student, 28);
        sViewsWithIds.put(R.id.btn_student_id_pw_login, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.toolbar_title, 31);
    }
    // views
    @NonNull
    private final com.evvotec.app.hiclass.android.databinding.LoadingBinding mboundView0;

    /**
     * Entry point for an inflated root: mapBindings scans root once and returns the 32-slot array
     * that the private constructor unpacks.
     */
    public ActivityIntroWithStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing is observed here, so onFieldChange never
     * has a field to act on. The casts must follow the base constructor's parameter order position
     * by position.
     */
    private ActivityIntroWithStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 1 holds the nested binding created for the include, not a plain view, hence the
        // cast to LoadingBinding.
        this.mboundView0 = (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[1];
        // Makes this binding the container of the nested one, so a rebind that the nested binding
        // requests is routed through this binding.
        setContainedBinding(this.mboundView0);
        // Clears the tag that mapBindings used to recognise the root, leaving the view's plain tag
        // free for other use.
        this.rootView.setTag(null);
        // Stores this binding on root so that it can later be found from the view itself.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first executeBindings.
        // mDirtyFlags is already initialised here, because field initialisers run before this
        // constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag in use. Writing it under the lock keeps hasPendingBindings and
        // executeBindings consistent across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated as well, so the later executeBindingsOn call finds it
        // dirty too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the binding's own flags under the same lock used for writes, then asks the nested
        // binding. A true result means either one still needs a pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included layout follows the same lifecycle as this
        // one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is counted (the local field count is 0), so there is no field change to
        // react to and no rebind is asked for.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables: every id is reported as accepted, and nothing is stored or bound.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work starts, so a rebind requested during the pass sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        // The only binding work is running the nested binding's pending updates.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
