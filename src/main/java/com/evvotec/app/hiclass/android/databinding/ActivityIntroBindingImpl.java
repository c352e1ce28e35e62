/*
 * Concrete binding for activity_intro. A static include table puts the loading layout's binding in
 * slot 1, and an id table gives the other named views slots 2 through 32. mapBindings fills a
 * 33-slot array with the root at slot 0, and the private constructor casts each slot into the
 * parent field it feeds. The loading binding is the only observed local field (id 0), and a change
 * to it sets a dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on it, so the two bindings refresh together.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityIntroBindingImpl extends ActivityIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 33 matches the slot count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Describes includes inside the view at slot 0, the root. The include tagged "loading" is
        // inflated from R.layout.loading, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {1},
            new int[] {R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the bindings[] indexes the constructor reads. For example,
        // btn_apple maps to 14, and bindings[14] is cast to ConstraintLayout for btnApple, so
        // giving that view another type in the layout makes the cast throw at construction.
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
        sViewsWithIds.put(R.id.iv_back, 31);
        sViewsWithIds.put(R.id.toolbar_title, 32);
    }

    public ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, layoutLoading, at local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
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
        // Registers layoutLoading so that its property changes reach onFieldChange as local field
        // 0 and its rebinds run together with this binding's.
        setContainedBinding(this.layoutLoading);
        // Clears the tag mapBindings read from the root. setRootTag then points the root at this
        // binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which is separate from the 0x1 bit that
                // onChangeLayoutLoading sets. A pending rebind therefore shows without marking the
                // included binding as changed.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so that one call queues both before requestRebind
        // schedules the work.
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
        // Pending work in the loading binding alone still counts, even after this binding's own
        // flags are clear.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same owner as this one.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id, yet still reports the variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, layoutLoading, is observed. Any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoading, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding the change matters, which leads to a rebind
            // request. A change to a single property (nonzero fieldId) falls through to false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the child runs, because nothing else is bound at this level.
            mDirtyFlags = 0;
        }
        // Runs the loading binding's pending work now, keeping it in step with this binding rather
        // than on its own schedule.
        executeBindingsOn(layoutLoading);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
    flag mapping end*/
}
