/*
 * Fills one school row from a SchoolSubscribeView. setItem stores the item and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. After requestRebind, executeBindings reads the item and writes
 * texts, visibilities, background and thumbnail into the views. mDirtyFlags is the state these
 * methods share, and it is only touched under the object lock. The constructor maps eight views,
 * clears their tags and calls invalidateAll, so the first pass binds everything even before an
 * item is set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemMoreMySchoolBindingImpl extends ItemMoreMySchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_adress, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemMoreMySchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7; slot 0 is the LinearLayoutCompat root and slot 1 is the
        // inner ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMoreMySchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order (btnSubscribe is slot 5 and tvYear is slot 6), so the
        // casts must match the layout's views index for index.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.btnSubscribe.setTag(null);
        this.ivThumb.setTag(null);
        this.layoutSchoolInfo.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSchoolName.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value with the full-refresh bit;
                // the 0x3 mask in executeBindings treats it like an item change.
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
        // 74 is the only accepted id; anything else returns false and leaves mItem untouched.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView Item) {
        // mItem is written before the dirty bit is set under the lock, so the next
        // executeBindings, which reads mItem after taking the lock, sees it.
        this.mItem = Item;
        synchronized(this) {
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
            // Snapshots and zeroes the bits in one locked step; a setItem during this pass sets
            // 0x1 again and forces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView item = mItem;
        java.lang.String itemSchoolImagePath = null;
        java.lang.String itemSchoolName = null;
        int backgroundColor = 0;
        int contentVisibility = 0;
        int tvYearVisibility = 0;
        boolean itemBTitle = false;
        java.lang.String tvYearText = null;
        java.lang.Object thumbImage = null;
        boolean itemSchoolImagePathIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // strTitle is read into tvYearText and then replaced below by the number_year
                // format applied to it; unlike the class row, no title value is treated specially.
                // With a null item, every value stays null or false, so the thumbnail falls back
                // to group_29 and the year format receives null.
                if (item != null) {
                    // read item.schoolName
                    itemSchoolName = item.getSchoolName();
                    // read item.schoolImagePath
                    itemSchoolImagePath = item.getSchoolImagePath();
                    // read item.bTitle
                    itemBTitle = item.getBTitle();
                    // read item.strTitle
                    tvYearText = item.getStrTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBTitle) {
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


                // read String.format(tvYear.getResources().getString(R.string.number_year), item.strTitle)
                tvYearText = java.lang.String.format(tvYear.getResources().getString(R.string.number_year), tvYearText);

                // read (itemSchoolImagePath) == (null)
                itemSchoolImagePathIsNull = (itemSchoolImagePath) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSchoolImagePathIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read (itemBTitle) ? (@color/empty_bg) : (@android:color/white)
            backgroundColor = ((itemBTitle) ? (getColorFromResource(mboundView1, R.color.empty_bg)) : (getColorFromResource(mboundView1, android.R.color.white)));
            // read (itemBTitle) ? (View.GONE) : (View.VISIBLE)
            contentVisibility = ((itemBTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (itemBTitle) ? (View.VISIBLE) : (View.GONE)
            tvYearVisibility = ((itemBTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // thumbImage is an Object so it can carry either the Drawable fallback or the String
            // path, and setCircleImgUrl receives whichever was chosen; a null path gives group_29,
            // loaded through AppCompatResources with the context of ivThumb.
            if(itemSchoolImagePathIsNull) {
                    // read (itemSchoolImagePath) == (null) ? (@drawable/group_29) : (itemSchoolImagePath)
                    thumbImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivThumb.getContext(), R.drawable.group_29);
            }
            else {
                    // read (itemSchoolImagePath) == (null) ? (@drawable/group_29) : (itemSchoolImagePath)
                    thumbImage = itemSchoolImagePath;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // btnSubscribe, ivThumb and layoutSchoolInfo share contentVisibility; with bTitle true
            // they are gone and only tvYear shows, over the empty_bg background.
            this.btnSubscribe.setVisibility(contentVisibility);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, thumbImage);
            this.ivThumb.setVisibility(contentVisibility);
            this.layoutSchoolInfo.setVisibility(contentVisibility);
            // The background goes on the inner ConstraintLayout mboundView1, not on the
            // LinearLayoutCompat root mboundView0, which receives no binding.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName, itemSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, tvYearText);
            this.tvYear.setVisibility(tvYearVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
