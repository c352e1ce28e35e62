/*
 * Wires the 30 id-bearing views of activity_intro_logo, plus the root, into the parent binding's
 * fields; no data is bound. mapBindings walks the inflated tree into a 31-slot array, using the id
 * table in the static block. The private constructor then casts each slot in the parent's
 * parameter order: first the views in slots 14 to 30, then the image, root, scroll view, toolbar
 * and texts. The root is passed to the parent as its rootView field instead of being kept in a
 * private field. A single dirty flag under the object's monitor marks a bind as pending from
 * construction until executeBindings clears it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_intro_logo. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ActivityIntroLogoBindingImpl extends ActivityIntroLogoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table. R.id.btn_teacher, for example, is slot 30, the last one, so the
        // array holds 31 entries counting root slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.scroller, 4);
        sViewsWithIds.put(R.id.tv_apple_recently, 5);
        sViewsWithIds.put(R.id.tv_apple_student_recently, 6);
        sViewsWithIds.put(R.id.tv_education_description, 7);
        sViewsWithIds.put(R.id.tv_google_recently, 8);
        sViewsWithIds.put(R.id.tv_google_student_recently, 9);
        sViewsWithIds.put(R.id.tv_kakao_recently, 10);
        sViewsWithIds.put(R.id.tv_kakao_student_recently, 11);
        sViewsWithIds.put(R.id.tv_naver_recently, 12);
        sViewsWithIds.put(R.id.tv_naver_student_recently, 13);
        sViewsWithIds.put(R.id.btn_apple, 14);
        sViewsWithIds.put(R.id.btn_apple_for_student, 15);
        sViewsWithIds.put(R.id.btn_education, 16);
        sViewsWithIds.put(R.id.btn_find_account, 17);
        sViewsWithIds.put(R.id.btn_find_account_for_student, 18);
        sViewsWithIds.put(R.id.btn_google, 19);
        sViewsWithIds.put(R.id.btn_google_for_student, 20);
        sViewsWithIds.put(R.id.btn_gyeongsangnamdo_for_education, 21);
        sViewsWithIds.put(R.id.btn_iscream, 22);
        sViewsWithIds.put(R.id.btn_kakao, 23);
        sViewsWithIds.put(R.id.btn_kakao_for_student, 24);
        sViewsWithIds.put(R.id.btn_naver, 25);
        sViewsWithIds.put(R.id.btn_naver_for_student, 26);
        sViewsWithIds.put(R.id.btn_parent, 27);
        sViewsWithIds.put(R.id.btn_student, 28);
        sViewsWithIds.put(R.id.btn_student_id_pw_login, 29);
        sViewsWithIds.put(R.id.btn_teacher, 30);
    }

    public ActivityIntroLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 must be one more than the highest slot in the table above, or reading slot 30 below
        // would go past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityIntroLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order. Slots 17 and 18 are
        // cast to TextView, and slot 0, the root, sits in the middle of the list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // rootView is the root ConstraintLayout from slot 0. Its layout tag is cleared before
        // setRootTag stores this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks a bind as pending, so executeBindings runs once requestRebind schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Posts the rebind rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true until executeBindings zeroes the flag.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            // No layout variables exist, so every id is rejected with false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag; the layout binds no expressions, so there is nothing else to do.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
