/*
 * Implements ItemMyClass2Binding: it maps the layout's views into fields and renders one
 * MainSchoolClassModel into them. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes the mask and clears it under the object lock. If bit 0x1 (item
 * changed) or 0x2 (full rebind) is set, it reads the item once and pushes text, colours,
 * visibility and the image path to the views. A null item leaves every value at its default: flags
 * false, strings null.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemMyClass2BindingImpl extends ItemMyClass2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // thumb_view is the one view located by id, placed in slot 7; the constructor's cast of
        // bindings[7] to FrameLayout depends on this slot.
        sViewsWithIds.put(R.id.thumb_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMyClass2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (indices 0 to 7) with the root and its bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyClass2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 7, 6 and 5 become ivOwner, thumbView, tvTeacherName and tvTitle. The local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.ivOwner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTeacherName.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone already makes every guarded block in
                // executeBindings run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setItem or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 is accepted and routed to setItem; any other id returns false and
        // changes nothing.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel Item) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 also
        // sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that id 74 changed, then asks for a rebind rather than
        // updating views directly.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields observed, no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setItem arriving during this pass sets
            // fresh bits and triggers another pass, not a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel item = mItem;
        boolean itemIsMine = false;
        java.lang.String itemSchoolCharGrade = null;
        boolean itemIsActivate = false;
        java.lang.String itemImgPath = null;
        java.lang.String itemClazzTeacher = null;

        int itemIsMine1IvTeacherVISIBLEvTeacherTVGONE = 0;
        int itemIsActivateVtTitleGetColorToMyClassTitleVtTitleGetColorToEdittextHint = 0;
        java.lang.String vtTitleGetResourcesGetStringVtTitleSchoolclassNameFormatItemSchoolCharGradeItemGradeName = null;
        int itemIsActivateVtTeacherNameGetColorToMyClassOwnerVtTeacherNameGetColorToEdittextHint = 0;
        int itemIsActivateTvIcdowntagVISIBLEtvIcdowntagGONE = 0;
        java.lang.String itemClazzName = null;

        // Mask 0x3 covers both an item change and a full rebind; if neither is set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the strings stay null and both booleans stay false, so views
                // show the inactive, non-manager state.
                if (item != null) {
                    // read item.schoolName
                    itemSchoolCharGrade = item.getSchoolName();
                    // read item.manager
                    itemIsMine = item.isManager();
                    // read item.imagePath
                    itemImgPath = item.getImagePath();
                    // read item.classOwnerName
                    itemClazzTeacher = item.getClassOwnerName();
                    // read item.activate
                    itemIsActivate = item.isActivate();
                    // read item.className
                    itemClazzName = item.getClassName();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsMine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsActivate) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read itemIsMine?View.VISIBLE:View.GONE
                itemIsMine1IvTeacherVISIBLEvTeacherTVGONE = ((itemIsMine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read itemIsActivate?tvTitle.getColor(R.color.my_class_title):tvTitle.getColor(R.color.edittext_hint)
                itemIsActivateVtTitleGetColorToMyClassTitleVtTitleGetColorToEdittextHint = ((itemIsActivate) ? (getColorFromResource(this.tvTitle, R.color.my_class_title)) : (getColorFromResource(this.tvTitle, R.color.edittext_hint)));
                // read itemIsActivate?tvTeacherName.getColor(R.color.my_class_owner):tvTeacherName.getColor(R.color.edittext_hint)
                itemIsActivateVtTeacherNameGetColorToMyClassOwnerVtTeacherNameGetColorToEdittextHint = ((itemIsActivate) ? (getColorFromResource(this.tvTeacherName, R.color.my_class_owner)) : (getColorFromResource(this.tvTeacherName, R.color.edittext_hint)));
                // read !itemIsActivate?View.VISIBLE:View.GONE
                itemIsActivateTvIcdowntagVISIBLEtvIcdowntagGONE = ((!itemIsActivate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tvTitle.resources.getString(R.string.school_class_name_format, itemSchoolCharGrade, itemClazzName)
                vtTitleGetResourcesGetStringVtTitleSchoolclassNameFormatItemSchoolCharGradeItemGradeName = this.tvTitle.getResources().getString(R.string.school_class_name_format, itemSchoolCharGrade, itemClazzName);

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Owner icon is VISIBLE only when item.isManager() is true; with a null item it is
            // GONE.
            this.ivOwner.setVisibility(itemIsMine1IvTeacherVISIBLEvTeacherTVGONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the image path to setCircleImgUrl in DataBindingAdapterKt; with a null item
            // the path is null.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.mboundView1, itemImgPath);
            // Both markers share one value: VISIBLE when the item is not activated, GONE when it
            // is.
            this.mboundView2.setVisibility(itemIsActivateTvIcdowntagVISIBLEtvIcdowntagGONE);
            this.mboundView3.setVisibility(itemIsActivateTvIcdowntagVISIBLEtvIcdowntagGONE);
            // Active items use my_class_owner, others edittext_hint, resolved through
            // tvTeacherName's resources.
            this.tvTeacherName.setTextColor(itemIsActivateVtTeacherNameGetColorToMyClassOwnerVtTeacherNameGetColorToEdittextHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, itemClazzTeacher);
            this.tvTitle.setTextColor(itemIsActivateVtTitleGetColorToMyClassTitleVtTitleGetColorToEdittextHint);
            // The title is school_class_name_format filled with the school name and then the class
            // name; for a null item both arguments are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vtTitleGetResourcesGetStringVtTitleSchoolclassNameFormatItemSchoolCharGradeItemGradeName);
        }
    }

    // dirty flag: 0x1L item changed, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
