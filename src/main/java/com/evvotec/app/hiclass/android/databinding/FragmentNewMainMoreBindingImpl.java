/*
 * Concrete binding for fragment_new_main_more. A static table gives each id a slot number. The
 * constructor has mapBindings walk the tree once into an array of 20 slots, then casts each slot
 * and passes it to the parent in that class's parameter order. The layout has no variables, so the
 * dirty flag only marks whether the first pass has run.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class FragmentNewMainMoreBindingImpl extends FragmentNewMainMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 19, and slot 0 is reserved for the root. The numbering follows the
        // layout, not the field names. For example, menu_histore_question_product is slot 17 and
        // menu_histore_question is slot 18, so the constructor reads them in that crossed order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_profile, 1);
        sViewsWithIds.put(R.id.iv_setting, 2);
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_user_type, 5);
        sViewsWithIds.put(R.id.btn_manage_info, 6);
        sViewsWithIds.put(R.id.btn_notification, 7);
        sViewsWithIds.put(R.id.btn_scrap, 8);
        sViewsWithIds.put(R.id.btn_my_class, 9);
        sViewsWithIds.put(R.id.btn_my_school, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.menu_notice, 12);
        sViewsWithIds.put(R.id.menu_event, 13);
        sViewsWithIds.put(R.id.menu_faq, 14);
        sViewsWithIds.put(R.id.menu_health_check, 15);
        sViewsWithIds.put(R.id.menu_histore_order_delivery, 16);
        sViewsWithIds.put(R.id.menu_histore_question_product, 17);
        sViewsWithIds.put(R.id.menu_histore_question, 18);
        sViewsWithIds.put(R.id.menu_alarm_issue, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentNewMainMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 must be one more than the highest slot in sViewsWithIds (19). A smaller
        // array would leave no room for menu_alarm_issue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNewMainMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: btnManageInfo comes first in the parent signature, and
        // R.id.btn_manage_info maps to 6, so the first argument is bindings[6]. Likewise
        // menuAlarmIssue is bindings[19] and tvUserType is bindings[5]. Each index must match the
        // id table above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.MoreMenuView) bindings[19]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.MoreMenuView) bindings[13]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.MoreMenuView) bindings[14]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.MoreMenuView) bindings[15]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.MoreMenuView) bindings[16]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.MoreMenuView) bindings[18]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.MoreMenuView) bindings[17]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.MoreMenuView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, then tags the root with this binding
        // so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the instance lock so a rebind requested on one thread and run on another agrees on
        // the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, because the flag starts at
            // -1 and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so no field change asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so the pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
