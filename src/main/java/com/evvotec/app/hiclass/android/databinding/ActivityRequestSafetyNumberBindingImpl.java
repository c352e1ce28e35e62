/*
 * Binds the two nullable Boolean variables of the request-safety-number screen to six views. For
 * each flag it sets a label's text and start icon, and shows or hides a button and a guide text.
 * Setters store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the view group whose input
 * changed. The included toolbar is a child binding that is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotec.app.hiclass.android.R;

public class ActivityRequestSafetyNumberBindingImpl extends ActivityRequestSafetyNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include: the toolbar layout, whose binding lands in slot
        // 7 of the 20-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {R.layout.toolbar});
        // Views that have an id but no binding expression are found by id and placed in slots 8 to
        // 19. Slots 1 to 6 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.tv_description_1, 9);
        sViewsWithIds.put(R.id.tv_description_2, 10);
        sViewsWithIds.put(R.id.tv_description_3, 11);
        sViewsWithIds.put(R.id.tv_description_4, 12);
        sViewsWithIds.put(R.id.tv_description_5, 13);
        sViewsWithIds.put(R.id.tv_description_6, 14);
        sViewsWithIds.put(R.id.tv_description_7, 15);
        sViewsWithIds.put(R.id.tv_description_8, 16);
        sViewsWithIds.put(R.id.cb_agree, 17);
        sViewsWithIds.put(R.id.tv_agree, 18);
        sViewsWithIds.put(R.id.btn_confirm, 19);
    }
    // views
    @NonNull
    private final com.evvotec.app.hiclass.android.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;
    /**
     * Bit 0x1 marks isTeacherAuth as changed, 0x2 marks isCreateClass as changed and 0x4 marks a
     * full invalidation. The all-ones start value is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRequestSafetyNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 must cover every index used below, up to 19. Any index at or above it would
        // be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRequestSafetyNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that the tables above or the layout assign to that view, in the
        // order of the parent constructor's parameters. For example, btnConfirm comes from slot
        // 19, which sViewsWithIds maps from R.id.btn_confirm.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Views located through their expression tags have those tags cleared once mapped. The
        // same is done below for the root and the four bound text views.
        this.btnCreateClass.setTag(null);
        this.btnTeacherAuth.setTag(null);
        // Registering the toolbar binding as contained makes this binding its parent, so the
        // child's rebind requests are handled together with this one.
        this.mboundView0 = (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        ConstraintLayout mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01 = mboundView01;
        this.mboundView01.setTag(null);
        this.tvCreateClass.setTag(null);
        this.tvCreateClassGuide.setTag(null);
        this.tvTeacherAuth.setTag(null);
        this.tvTeacherAuthGuide.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all six bound views even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The value 0x4 alone passes both the 0x5 and
                // 0x6 tests in executeBindings, so both view groups are rebound.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated too. requestRebind then schedules the rebind instead
        // of running it immediately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use. A value of 0 means nothing is
            // waiting here, but the toolbar child may still have pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67: isTeacherAuth, 35: isCreateClass
        if (67 == variableId) {
            setIsTeacherAuth((Boolean) variable);
        }
        else if (35 == variableId) {
            setIsCreateClass((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTeacherAuth(@Nullable Boolean IsTeacherAuth) {
        // Stores the value first and then sets bit 0x1, so the next executeBindings recomputes
        // only the teacher-authorisation views.
        this.mIsTeacherAuth = IsTeacherAuth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property with id 67; requestRebind then schedules the
        // view update.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setIsCreateClass(@Nullable Boolean IsCreateClass) {
        // Mirrors setIsTeacherAuth, using bit 0x2 and id 35, so only the class-creation views
        // change on the next pass.
        this.mIsCreateClass = IsCreateClass;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to the toolbar binding, so parent and child use the
        // same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is zero, so a field change
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are snapshots of the variables. A value set after this point is applied by the
        // pass that its own dirty bit schedules.
        java.lang.Boolean isTeacherAuth = mIsTeacherAuth;
        java.lang.Boolean isCreateClass = mIsCreateClass;
        java.lang.String stringValueOfTeacherAuth = null;
        int IsTeacherAuthViewBtNULL81VISIBLEVIEWGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTeacherAuth = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTeacherAuth1 = false;
        int IsCreateClassViewBtNULL81VISIBLEVIEWGONE = 0;
        java.lang.String tvCreateClassAndroidStringCreateClassCompletedTvCreateClassAndroidStringCreateClass = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCreateClass = false;
        android.graphics.drawable.Drawable tvCreateClassAndroidDrawableIconCheckOnTvCreateClassAndroidDrawableIconCheckOff = null;
        android.graphics.drawable.Drawable tvTeacherAuthAndroidDrawableIconCheckOnTvTeacherAuthAndroidDrawableIconCheckOff = null;

        // 0x5 is 0x1 | 0x4, so this block runs after setIsTeacherAuth or invalidateAll. safeUnbox
        // maps null to false. True yields the teacher_auth_completed text, icon_check_on and GONE;
        // false or null yields teacher_auth, icon_check_off and VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read isTeacherAuth
                    androidxDatabindingViewDataBindingSafeUnboxIsTeacherAuth = androidx.databinding.ViewDataBinding.safeUnbox(isTeacherAuth);

                    if((dirtyFlags & 0x5L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxIsTeacherAuth) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxIsTeacherAuth) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isTeacherAuth) ? @string/teacher_auth_completed : @string/teacher_auth
                    stringValueOfTeacherAuth = androidx.databinding.ViewDataBinding.safeUnbox(isTeacherAuth)?tvTeacherAuth.getResources().getString(R.string.teacher_auth_completed):tvTeacherAuth.getResources().getString(R.string.teacher_auth);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isTeacherAuth) ? View.GONE : View.VISIBLE
                    IsTeacherAuthViewBtNULL81VISIBLEVIEWGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsTeacherAuth) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isTeacherAuth)
                    androidxDatabindingViewDataBindingSafeUnboxIsTeacherAuth1 = androidx.databinding.ViewDataBinding.safeUnbox(isTeacherAuth);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isTeacherAuth) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTeacherAuth.getContext(), R.drawable.icon_check_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTeacherAuth.getContext(), R.drawable.icon_check_off)
                    tvTeacherAuthAndroidDrawableIconCheckOnTvTeacherAuthAndroidDrawableIconCheckOff = (androidxDatabindingViewDataBindingSafeUnboxIsTeacherAuth1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTeacherAuth.getContext(), R.drawable.icon_check_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTeacherAuth.getContext(), R.drawable.icon_check_off));
        }
        // 0x6 is 0x2 | 0x4. Example: after setIsCreateClass(null) the flags are 0x2, so the 0x5
        // block is skipped and this block computes the create_class text, icon_check_off and
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read isCreateClass
                    androidxDatabindingViewDataBindingSafeUnboxIsCreateClass = androidx.databinding.ViewDataBinding.safeUnbox(isCreateClass);

                    if((dirtyFlags & 0x6L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxIsCreateClass) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxIsCreateClass) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isCreateClass) ? @string/create_class_completed : @string/create_class
                    tvCreateClassAndroidStringCreateClassCompletedTvCreateClassAndroidStringCreateClass = androidx.databinding.ViewDataBinding.safeUnbox(isCreateClass)?tvCreateClass.getResources().getString(R.string.create_class_completed):tvCreateClass.getResources().getString(R.string.create_class);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isCreateClass) ? @drawable/icon_check_on : @drawable/icon_check_off
                    tvCreateClassAndroidDrawableIconCheckOnTvCreateClassAndroidDrawableIconCheckOff = (androidxDatabindingViewDataBindingSafeUnboxIsCreateClass) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCreateClass.getContext(), R.drawable.icon_check_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCreateClass.getContext(), R.drawable.icon_check_off));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isCreateClass) ? View.GONE : View.VISIBLE
                    IsCreateClassViewBtNULL81VISIBLEVIEWGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsCreateClass) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only when their group is dirty, so setting one flag leaves the other
        // group's views unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            // btnTeacherAuth and tvTeacherAuthGuide receive the same visibility value, so they
            // appear and disappear together.
            this.btnTeacherAuth.setVisibility(IsTeacherAuthViewBtNULL81VISIBLEVIEWGONE);
            // The icon is set as the start compound drawable of the label, next to the text set on
            // the following line.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTeacherAuth, tvTeacherAuthAndroidDrawableIconCheckOnTvTeacherAuthAndroidDrawableIconCheckOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherAuth, stringValueOfTeacherAuth);
            this.tvTeacherAuthGuide.setVisibility(IsTeacherAuthViewBtNULL81VISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Follows the same pattern for the class-creation group: the button and guide are
            // hidden once creation is done.
            this.btnCreateClass.setVisibility(IsCreateClassViewBtNULL81VISIBLEVIEWGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvCreateClass, tvCreateClassAndroidDrawableIconCheckOnTvCreateClassAndroidDrawableIconCheckOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateClass, tvCreateClassAndroidStringCreateClassCompletedTvCreateClassAndroidStringCreateClass);
            this.tvCreateClassGuide.setVisibility(IsCreateClassViewBtNULL81VISIBLEVIEWGONE);
        }
        // Runs the toolbar child's pending bindings last, in the same pass as this layout's own
        // views.
        executeBindingsOn(mboundView0);
    }
}
