/*
 * Binds the main activity layout: a root ConstraintLayout with a full-screen loading include, two
 * includes of the intro layout, a ViewPager2, a toolbar with buttons and badges, and a bottom
 * navigation bar of buttons. Construction maps the inflated tree into 21 slots, passes each view
 * or include binding to the abstract parent, then registers the three includes as children. No
 * variables are kept, and mDirtyFlags holds one bit per include plus a fourth full-invalidate bit.
 * Invalidate, pending checks, execution and lifecycle owner updates all fan out to layoutLoading,
 * layoutIntro and layoutSplash.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes live under root slot 0: loading_full_screen at slot 1 and activity_intro at
        // both slots 2 and 3, so two separate intro bindings are created.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"loading_full_screen", "activity_intro", "activity_intro"},
            new int[] {1, 2, 3},
            new int[] {com.evvotec.app.hiclass.android.R.layout.loading_full_screen,
                com.evvotec.app.hiclass.android.R.layout.activity_intro,
                com.evvotec.app.hiclass.android.R.layout.activity_intro});
        // Plain views with ids take slots 4 to 20, so each id below maps to exactly one array
        // index handed to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.pagerIntro, 4);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.toolbar, 5);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_toolbar_left, 6);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_notification_badge, 7);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_server, 8);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.toolbar_logo, 9);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_toolbar_search, 10);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_chat_setting, 11);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_chat_member_search, 12);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.layout_navigation, 13);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_navi_home, 14);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_navi_class, 15);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_navi_msg, 16);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.navi_btn_container, 17);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_navi_calendar, 18);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_navi_histore, 19);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_navi_more, 20);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over root fills an Object[21]: slot 0 is the root itself, slots 1 to 3 hold the
        // include bindings and slots 4 to 20 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, one per include. The arguments follow the parent's
        // parameter order, not slot order: bindings[12] comes first and bindings[0] appears near
        // the end.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding) bindings[2]
            , (com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Each include becomes a child, so its rebinds are driven from this binding.
        setContainedBinding(this.layoutIntro);
        setContainedBinding(this.layoutLoading);
        setContainedBinding(this.layoutSplash);
        // The root is a named field here, so its tag is cleared through rootView rather than
        // through a separate mboundView0.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 remains after a full invalidate; the children are invalidated
                // separately below.
                mDirtyFlags = 0x8L;
        }
        layoutLoading.invalidateAll();
        layoutIntro.invalidateAll();
        layoutSplash.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in turn only when this binding has no dirty bit, stopping at the
        // first one with pending work.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        if (layoutIntro.hasPendingBindings()) {
            return true;
        }
        if (layoutSplash.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps all three includes on the same lifecycle owner as the
        // parent.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
        layoutIntro.setLifecycleOwner(lifecycleOwner);
        layoutSplash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids differ from the call order used elsewhere: 0 is layoutIntro, 1 is layoutLoading and
        // 2 is layoutSplash, matching bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutIntro((com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSplash((com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutIntro(com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding LayoutIntro, int fieldId) {
        // Field id 0, a change to the include as a whole, marks bit 0x1; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding LayoutLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSplash(com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding LayoutSplash, int fieldId) {
        // The same rule applies to the splash include, which sets bit 0x4.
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
        synchronized(this) {
            // Cleared before forwarding, so a change made during child execution is recorded in a
            // new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLoading);
        executeBindingsOn(layoutIntro);
        executeBindingsOn(layoutSplash);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutIntro
        flag 1 (0x2L): layoutLoading
        flag 2 (0x4L): layoutSplash
        flag 3 (0x8L): null
    flag mapping end*/
}
