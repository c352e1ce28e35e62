/*
 * Concrete binding for activity_new_class_detail that locates every view once and holds no data
 * variables. A static table maps each view id to a slot number. The public constructor walks the
 * inflated tree into a 50-slot array, and the private constructor casts each slot to the matching
 * field type. Because the layout declares no variables or observable fields, setVariable ignores
 * its value, onFieldChange never asks for a rebind, and executeBindings only clears the dirty
 * flag. The dirty flag starts with all bits set, becomes 1 in invalidateAll and returns to 0 in
 * executeBindings. Every access to it happens while holding this object's lock.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityNewClassDetailBindingImpl extends ActivityNewClassDetailBinding  {

    /**
     * Null, because mapBindings has no included layouts to resolve for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slots in the array built by mapBindings. Slot 0 is
     * not listed because it holds the root view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 through 49 are each used exactly once. A new view needs the next free number,
        // and the array size in the constructor must grow with it.
        sViewsWithIds.put(R.id.tab_maincontent, 1);
        sViewsWithIds.put(R.id.tab_appbar, 2);
        sViewsWithIds.put(R.id.tab_collapse_toolbar, 3);
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.iv_class_image, 5);
        sViewsWithIds.put(R.id.iv_class_owner, 6);
        sViewsWithIds.put(R.id.tv_class_name, 7);
        sViewsWithIds.put(R.id.tv_class_school_name, 8);
        sViewsWithIds.put(R.id.tab_toolbar, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.card_search, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.btn_attendance, 13);
        sViewsWithIds.put(R.id.iv_badge, 14);
        sViewsWithIds.put(R.id.iv_noti_setting, 15);
        sViewsWithIds.put(R.id.iv_hb, 16);
        sViewsWithIds.put(R.id.tab_tablayout, 17);
        sViewsWithIds.put(R.id.tab_viewpager, 18);
        sViewsWithIds.put(R.id.iv_floating, 19);
        sViewsWithIds.put(R.id.loading, 20);
        sViewsWithIds.put(R.id.progress, 21);
        sViewsWithIds.put(R.id.nav_view, 22);
        sViewsWithIds.put(R.id.iv_menu_close, 23);
        sViewsWithIds.put(R.id.iv_menu_class_image, 24);
        sViewsWithIds.put(R.id.iv_menu_class_owner, 25);
        sViewsWithIds.put(R.id.tv_menu_class_name, 26);
        sViewsWithIds.put(R.id.tv_menu_user_name, 27);
        sViewsWithIds.put(R.id.cl_menu, 28);
        sViewsWithIds.put(R.id.cl_owner_menu, 29);
        sViewsWithIds.put(R.id.ll_class_setting, 30);
        sViewsWithIds.put(R.id.iv_class_setting, 31);
        sViewsWithIds.put(R.id.ll_class_members, 32);
        sViewsWithIds.put(R.id.iv_class_members, 33);
        sViewsWithIds.put(R.id.ll_class_invite, 34);
        sViewsWithIds.put(R.id.iv_class_invite, 35);
        sViewsWithIds.put(R.id.ll_class_calendar, 36);
        sViewsWithIds.put(R.id.iv_class_calendar, 37);
        sViewsWithIds.put(R.id.ll_class_owner_noti, 38);
        sViewsWithIds.put(R.id.iv_class_owner_noti, 39);
        sViewsWithIds.put(R.id.cl_member_menu, 40);
        sViewsWithIds.put(R.id.ll_class_info, 41);
        sViewsWithIds.put(R.id.iv_class_info, 42);
        sViewsWithIds.put(R.id.ll_class_member_calendar, 43);
        sViewsWithIds.put(R.id.iv_class_member_calendar, 44);
        sViewsWithIds.put(R.id.ll_class_member_noti, 45);
        sViewsWithIds.put(R.id.iv_class_member_noti, 46);
        sViewsWithIds.put(R.id.cl_section_board_manager, 47);
        sViewsWithIds.put(R.id.btn_manager_board, 48);
        sViewsWithIds.put(R.id.rv_menu, 49);
    }

    public ActivityNewClassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and puts each view whose id is in sViewsWithIds at
        // its slot. The size 50 is the highest slot, 49, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. It passes 0 observable local fields, since nothing in this layout
     * is observed.
     */
    private ActivityNewClassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // btnManagerBoard is the third parameter but takes bindings[48], because
        // R.id.btn_manager_board maps to 48. A view whose real type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[30]
            , (com.evvotec.app.hiclass.android.ui.common.UntouchableFrameLayout) bindings[20]
            , (com.google.android.material.navigation.NavigationView) bindings[22]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Clears the tag the root carried so mapBindings could find it. setRootTag then stores
        // this binding on the root, which lets the library return it for that view later.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of mDirtyFlags consistent when invalidation and
        // execution happen on different threads.
        synchronized(this) {
                // Bit 0x1 is the only flag in use, because there are no variables that would each
                // need their own bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pending-bindings pass instead of running the bindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction or invalidateAll until executeBindings has cleared the
        // flag.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
                // Returns true for any variable id and keeps nothing, since the layout declares no
                // variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no change notification ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flags is the whole pass, and
        // hasPendingBindings becomes false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
