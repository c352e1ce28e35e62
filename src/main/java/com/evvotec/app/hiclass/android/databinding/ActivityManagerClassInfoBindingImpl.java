/*
 * Binds the class information screen's views to two LiveData values read from a
 * ClassSettingViewModelV2 and to a Boolean activation flag. The setters and the LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads
 * only the data whose bits are set, and writes text, an image path, enabled state and visibility
 * into the views. The observers for the two LiveData values sit in local field slots 0 and 1, and
 * each is moved onto the current LiveData whenever its block runs.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

/**
 * The public views come from the parent class; this class adds references to three tagged views
 * the parent does not expose, plus the dirty-flag bookkeeping.
 */
public class ActivityManagerClassInfoBindingImpl extends ActivityManagerClassInfoBinding {

    /**
     * Null because no included sub-layouts need mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource IDs of views that have an id but no binding expression to slots in the
     * bindings array; slots 10 to 16 follow the tagged views in slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_title_manager_class_info, 12);
        sViewsWithIds.put(R.id.tv_title_school, 13);
        sViewsWithIds.put(R.id.tv_year, 14);
        sViewsWithIds.put(R.id.tv_title_grade, 15);
        sViewsWithIds.put(R.id.tv_title_class_name, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 8, whose visibility follows the negated, unboxed activation flag.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Slot 9, whose visibility is given the activation Boolean itself, null included.
     */
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks root and fills an array of 17 slots, one per tagged or id-mapped view,
     * which the private constructor then unpacks.
     */
    public ActivityManagerClassInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityManagerClassInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two LiveData slots used by
        // updateLiveDataRegistration and onFieldChange; each array slot is cast to the view type
        // the parent constructor expects.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // The layout tags were needed only so mapBindings could find these views, so they are
        // reset to null once the references are held.
        this.etInputClassName.setTag(null);
        this.ivClassProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvInputGrade.setTag(null);
        this.tvInputSchool.setTag(null);
        this.tvInputYear.setTag(null);
        this.tvSchoolClass.setTag(null);
        this.tvSchoolName.setTag(null);
        // Links root to this binding object, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, which every mask in executeBindings (0x17, 0x15, 0x16, 0x18)
                // contains, so the next pass refreshes every view; this also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData callback, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 and 29 are the same IDs passed to notifyPropertyChanged by the two setters; other IDs
        // return false, and a value of the wrong type for 7 or 29 fails at the cast.
        if (7 == variableId) {
            setClassSettingViewModelV2((com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2) variable);
        }
        else if (29 == variableId) {
            setIsActivateClass((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassSettingViewModelV2(@Nullable com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 ClassSettingViewModelV2) {
        this.mClassSettingViewModelV2 = ClassSettingViewModelV2;
        synchronized(this) {
            // Bit 0x4 lies in both 0x15 and 0x16, so a new view model makes the next pass read
            // both LiveData properties again and move both observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsActivateClass(@Nullable java.lang.Boolean IsActivateClass) {
        this.mIsActivateClass = IsActivateClass;
        synchronized(this) {
            // Bit 0x8 lies only in 0x18, so a new flag changes enabled states and visibility but
            // no text or image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the original info, 1
        // for the current info; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClassSettingViewModelV2OriginalClassInfo((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.setting.ClassInfo>) object, fieldId);
            case 1 :
                return onChangeClassSettingViewModelV2ClassInfo((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.setting.ClassInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassSettingViewModelV2OriginalClassInfo(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.setting.ClassInfo> ClassSettingViewModelV2OriginalClassInfo, int fieldId) {
        // On fieldId 0 bit 0x1 is set, and returning true asks the base class to schedule a
        // rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeClassSettingViewModelV2ClassInfo(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.setting.ClassInfo> ClassSettingViewModelV2ClassInfo, int fieldId) {
        // Bit 0x2 selects only the block that writes grade, year and school texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change that arrives while the
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.setting.ClassInfo> classSettingViewModelV2ClassInfo = null;
        // The fields are read once into locals, so the whole pass uses one snapshot even if a
        // setter runs meanwhile.
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
        java.lang.String classSettingViewModelV2OriginalClassInfoDisplayClassName = null;
        java.lang.Boolean isActivateClass = mIsActivateClass;
        java.lang.String classSettingViewModelV2ClassInfoDisplayYear = null;
        java.lang.String classSettingViewModelV2OriginalClassInfoClassBan = null;
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassInfo classSettingViewModelV2OriginalClassInfoValue = null;
        java.lang.String classSettingViewModelV2ClassInfoDisplayGrade = null;
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassInfo classSettingViewModelV2ClassInfoValue = null;
        java.lang.String classSettingViewModelV2OriginalClassInfoClassImagePath = null;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.setting.ClassInfo> classSettingViewModelV2OriginalClassInfo = null;
        java.lang.String classSettingViewModelV2ClassInfoSchoolName = null;
        boolean isActivateClassBoolean = false;
        boolean isActivateClassBoolean_1 = false;

        // 0x17 covers flags 0, 1, 2 and 4, every source the two LiveData blocks depend on; a
        // change to flag 3 alone skips both.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 is flags 0, 2 and 4. For example, a new original info value sets 0x1, so only
            // this block reads, and the 0x16 block and its texts are skipped.
            if ((dirtyFlags & 0x15L) != 0) {

                if (classSettingViewModelV2 != null) {
                    // read classSettingViewModelV2.originalClassInfo
                    classSettingViewModelV2OriginalClassInfo = classSettingViewModelV2.getOriginalClassInfo();
                }
                // Moves the slot 0 observer onto the LiveData just read; with a null view model
                // the slot is given null.
                updateLiveDataRegistration(0, classSettingViewModelV2OriginalClassInfo);


                if (classSettingViewModelV2OriginalClassInfo != null) {
                    // read classSettingViewModelV2.originalClassInfo.getValue()
                    classSettingViewModelV2OriginalClassInfoValue = classSettingViewModelV2OriginalClassInfo.getValue();
                }


                // A null view model, LiveData or value leaves all three strings null, and the
                // views are then given null text and a null image path.
                if (classSettingViewModelV2OriginalClassInfoValue != null) {
                    // read classSettingViewModelV2.originalClassInfo.getValue().getDisplayClassName()
                    classSettingViewModelV2OriginalClassInfoDisplayClassName = classSettingViewModelV2OriginalClassInfoValue.getDisplayClassName();
                    // read classSettingViewModelV2.originalClassInfo.getValue().getClassBan()
                    classSettingViewModelV2OriginalClassInfoClassBan = classSettingViewModelV2OriginalClassInfoValue.getClassBan();
                    // read classSettingViewModelV2.originalClassInfo.getValue().getClassImagePath()
                    classSettingViewModelV2OriginalClassInfoClassImagePath = classSettingViewModelV2OriginalClassInfoValue.getClassImagePath();
                }
            }

                // 0x16 is flags 1, 2 and 4: the current info's own flag plus the view model and
                // full-refresh flags.
                if ((dirtyFlags & 0x16L) != 0) {



                    if (classSettingViewModelV2 != null) {
                        // read classSettingViewModelV2.classInfo
                        classSettingViewModelV2ClassInfo = classSettingViewModelV2.getClassInfo();
                    }
                    // Slot 1 holds the observer for the current info, so its changes arrive
                    // through case 1 of onFieldChange.
                    updateLiveDataRegistration(1, classSettingViewModelV2ClassInfo);


                    if (classSettingViewModelV2ClassInfo != null) {
                        // read classSettingViewModelV2.classInfo.getValue()
                        classSettingViewModelV2ClassInfoValue = classSettingViewModelV2ClassInfo.getValue();
                    }


                    if (classSettingViewModelV2ClassInfoValue != null) {
                        // read classSettingViewModelV2.classInfo.getValue().getDisplayYear()
                        classSettingViewModelV2ClassInfoDisplayYear = classSettingViewModelV2ClassInfoValue.getDisplayYear();
                        // read classSettingViewModelV2.classInfo.getValue().getDisplayGrade()
                        classSettingViewModelV2ClassInfoDisplayGrade = classSettingViewModelV2ClassInfoValue.getDisplayGrade();
                        // read classSettingViewModelV2.classInfo.getValue().getSchoolName()
                        classSettingViewModelV2ClassInfoSchoolName = classSettingViewModelV2ClassInfoValue.getSchoolName();
                    }
                }
            }
        // 0x18 is flags 3 and 4. safeUnbox turns a null Boolean into false, so a null flag gives
        // isActivateClassBoolean false and isActivateClassBoolean_1 true.
        if ((dirtyFlags & 0x18L) != 0) {

                // read isActivateClass != false
                isActivateClassBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isActivateClass);
                // read !(isActivateClass != false)
                isActivateClassBoolean_1 = !isActivateClassBoolean;
        }
        // The class name and image come from the original info, while school, grade and year come
        // from the current info.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputClassName, classSettingViewModelV2OriginalClassInfoClassBan);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivClassProfile, classSettingViewModelV2OriginalClassInfoClassImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolClass, classSettingViewModelV2OriginalClassInfoDisplayClassName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.etInputClassName.setEnabled(isActivateClassBoolean);
            this.ivClassProfile.setEnabled(isActivateClassBoolean);
            // View 8 gets the negated unboxed flag, but view 9 gets the Boolean itself, so how
            // null is handled for view 9 is up to setVisibility.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView8, isActivateClassBoolean_1);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView9, isActivateClass);
            this.tvInputGrade.setEnabled(isActivateClassBoolean);
            this.tvInputYear.setEnabled(isActivateClassBoolean);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputGrade, classSettingViewModelV2ClassInfoDisplayGrade);
            // The same school name is written to both tvInputSchool and tvSchoolName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputSchool, classSettingViewModelV2ClassInfoSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputYear, classSettingViewModelV2ClassInfoDisplayYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName, classSettingViewModelV2ClassInfoSchoolName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classSettingViewModelV2.originalClassInfo
        flag 1 (0x2L): classSettingViewModelV2.classInfo
        flag 2 (0x4L): classSettingViewModelV2
        flag 3 (0x8L): isActivateClass
        flag 4 (0x10L): null
    flag mapping end*/
}
