/*
 * Binds a MainSchoolClassModel to a school row: the school name goes into a text view and the
 * image goes into a round thumbnail. When the image path is null, a local placeholder drawable is
 * used instead. setItem marks bit 0x1 and schedules a rebind, and invalidateAll marks bit 0x2.
 * executeBindings snapshots and clears these bits under the lock, then updates both views whenever
 * either bit is set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMySchool2BindingImpl extends ItemMySchool2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemMySchool2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: slot 0 is the root ConstraintLayout, slot 1 is the thumbnail and
        // slot 2 is the school name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMySchool2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because the binding pass tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 is the only variable accepted; any other id leaves the binding unchanged.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is ORed so that a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step lets a concurrent setItem schedule a new
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean itemImagePathNull = false;
        com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel item = mItem;
        java.lang.String itemSchoolName = null;
        java.lang.String itemImagePath = null;
        // Its type is Object because it holds either a Drawable or a String path, and the adapter
        // below receives whichever was chosen.
        java.lang.Object ivThumbnailAndroidDrawableGroup29 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.schoolName
                    itemSchoolName = item.getSchoolName();
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                }

                // read item.imagePath == null
                itemImagePathNull = (itemImagePath) == (null);
            // Bits 0x4 and 0x8 only record the branch in this local copy and are never read
            // afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImagePathNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.imagePath == null ? @drawable/group_29 : item.imagePath
                ivThumbnailAndroidDrawableGroup29 = itemImagePathNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivThumbnail.getContext(), com.evvotec.app.hiclass.android.R.drawable.group_29) : itemImagePath;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumbnail, ivThumbnailAndroidDrawableGroup29);
            // A null item sets null text, which empties the school name view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSchoolName);
        }
    }
}
