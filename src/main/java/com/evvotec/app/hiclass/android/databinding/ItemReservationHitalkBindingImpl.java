/*
 * Binds one reservation row to the views of its layout. setIsEditMode and setItem store a value,
 * raise a dirty bit and ask for a rebind, and executeBindings later pushes the stored values into
 * the views. The bits in mDirtyFlags are shared state guarded by synchronizing on this: 0x1 tracks
 * the edit-mode flag, 0x2 the item, and 0x4 a full refresh set by invalidateAll. Edit mode drives
 * the visibility of the checkbox and the time views, while the item supplies the texts, the
 * thumbnail URL and the file icon's visibility.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemReservationHitalkBindingImpl extends ItemReservationHitalkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression; each is put in a fixed slot of the bindings
     * array, 10 to 12, so the constructor can hand it to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_highlight, 10);
        sViewsWithIds.put(R.id.iv_alert, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
    }

    public ItemReservationHitalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 through 12: the bound views take 0 to 9 and the id-only
        // views take 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemReservationHitalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the superclass constructor, and slot 0 is
        // the root ConstraintLayout. A slot read at the wrong index would fail its cast or wire
        // the wrong view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views; the id-only views in
        // slots 10 to 12 are not in this list.
        this.cbSelect.setTag(null);
        this.clParent.setTag(null);
        this.ivFile.setTag(null);
        this.ivThumbnail.setTag(null);
        this.ivTime.setTag(null);
        this.tvClassName.setTag(null);
        this.tvContent.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvTargetCount.setTag(null);
        this.tvTargetName.setTag(null);
        setRootTag(root);
        // Runs last, so that the first pass is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. Bit 0x4 alone matches both the 0x5 and 0x6 masks in
                // executeBindings, so every view group is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (38 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            // Raises only the edit-mode bit, so the next pass touches just the checkbox and the
            // time views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock; a setter that runs after this sets a fresh
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditMode = mIsEditMode;
        com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationModel item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEditMode = false;
        java.lang.String itemReservationDateTimeString = null;
        java.lang.String itemThumbnailPath = null;
        java.lang.String itemClassName = null;
        boolean isEditModeTimeVisible = false;
        boolean itemFile = false;
        java.lang.String itemTargetCountString = null;
        java.lang.String itemTargetName = null;
        java.lang.String itemContent = null;

        // Mask 0x5 takes edit-mode changes and full refreshes. Example: after setIsEditMode(true)
        // only 0x1 is set, so 0x1 & 0x5 = 0x1 enters here while 0x1 & 0x6 = 0 skips the item
        // block. A null isEditMode unboxes to false, which makes isEditModeTimeVisible true.
        if ((dirtyFlags & 0x5L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isEditMode)
                androidxDatabindingViewDataBindingSafeUnboxIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(isEditMode)
                isEditModeTimeVisible = !androidxDatabindingViewDataBindingSafeUnboxIsEditMode;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every string stays null and itemFile stays false, so the views
                // below get no text and the file icon gets false.
                if (item != null) {
                    // read item.reservationDateTimeString()
                    itemReservationDateTimeString = item.reservationDateTimeString();
                    // read item.getThumbnailPath()
                    itemThumbnailPath = item.getThumbnailPath();
                    // read item.getClassName()
                    itemClassName = item.getClassName();
                    // read item.getTargetCountString()
                    itemTargetCountString = item.getTargetCountString();
                    // read item.getTargetName()
                    itemTargetName = item.getTargetName();
                    // read item.getContent()
                    itemContent = item.getContent();
                    // read item.isFile()
                    itemFile = item.isFile();
                }
        }
        // The checkbox gets isEditMode as given, while the time icon and the date text get its
        // negation.
        if ((dirtyFlags & 0x5L) != 0) {

                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.cbSelect, isEditMode);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivTime, isEditModeTimeVisible);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvDateTime, isEditModeTimeVisible);
        }
        // tvDateTime is covered by both blocks: its visibility follows edit mode above, and its
        // text comes from the item here.
        if ((dirtyFlags & 0x6L) != 0) {

                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivFile, itemFile);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumbnail, itemThumbnailPath);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, itemClassName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, itemReservationDateTimeString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetCount, itemTargetCountString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetName, itemTargetName);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditMode
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
