/*
 * Binds the class-detail layout. It finds its 24 views, then keeps the title and subtitle texts,
 * the toolbar title and the collapsing toolbar in step with the three values set on the binding.
 * Each setter stores its value, sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes a snapshot of the bits, clears them under the lock and updates only
 * the views whose inputs changed. The JoinType chooses between two header looks, class or not.
 * invalidateAll sets the full-rebind bit, which every mask includes, so the first pass after
 * construction writes every bound view.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.evvotec.app.hiclass.android.R;

public class ActivityClassDetailBindingImpl extends ActivityClassDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        // Slots 5 to 23 hold views found by id. Slots 0 to 4 are the views that carry binding
        // tags, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_appbar, 5);
        sViewsWithIds.put(R.id.cl_image, 6);
        sViewsWithIds.put(R.id.iv_header, 7);
        sViewsWithIds.put(R.id.dim, 8);
        sViewsWithIds.put(R.id.tv_expand_subscribe, 9);
        sViewsWithIds.put(R.id.tv_not_operation, 10);
        sViewsWithIds.put(R.id.tab_toolbar, 11);
        sViewsWithIds.put(R.id.layout_toolbar, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.layout_setting, 14);
        sViewsWithIds.put(R.id.tv_present, 15);
        sViewsWithIds.put(R.id.iv_search, 16);
        sViewsWithIds.put(R.id.iv_member, 17);
        sViewsWithIds.put(R.id.iv_setting, 18);
        sViewsWithIds.put(R.id.tab_tablayout, 19);
        sViewsWithIds.put(R.id.tab_viewpager, 20);
        sViewsWithIds.put(R.id.iv_floating, 21);
        sViewsWithIds.put(R.id.loading, 22);
        sViewsWithIds.put(R.id.progress, 23);
    }

    public ActivityClassDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, one past the highest slot, 23, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityClassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 4 are the root coordinator layout, the collapsing toolbar, the title, the
        // subtitle and the toolbar title. The arguments follow the superclass parameter order, not
        // the slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.evvotec.app.hiclass.android.ui.common.UntouchableFrameLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the binding tags that mapBindings used to locate these five views.
        this.tabCollapseToolbar.setTag(null);
        this.tabMaincontent.setTag(null);
        this.tvExpendSubTitle.setTag(null);
        this.tvExpendTitle.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sees the 0x8 full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 and is part of the masks 0x9, 0xa and 0xc, so a full pass updates
                // every bound view.
                mDirtyFlags = 0x8L;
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
        // These ids are the ones the matching setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (21 == variableId) {
            setExpendSubTitle((String) variable);
        }
        else if (76 == variableId) {
            setJoinType((com.evvotec.app.hiclass.android.net.model.JoinType) variable);
        }
        else if (124 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpendSubTitle(@Nullable String ExpendSubTitle) {
        this.mExpendSubTitle = ExpendSubTitle;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x9, so if it is the only bit set, the next pass updates
            // just the subtitle text.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told at once, but the views change only on the scheduled
        // pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setJoinType(@Nullable com.evvotec.app.hiclass.android.net.model.JoinType JoinType) {
        this.mJoinType = JoinType;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xa, which reruns all the JoinType styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, which sets both title views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock, so a setter that runs after this point
            // sets its bit in the cleared field and gets its own pass; no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expendSubTitle = mExpendSubTitle;
        com.evvotec.app.hiclass.android.net.model.JoinType joinType = mJoinType;
        java.lang.String title = mTitle;
        // These defaults hold when joinType is null: isClass stays false and the non-class look is
        // chosen.
        boolean isClass = false;
        int androidRColorTvToolbarTitleGetColorWhiteTvToolbarTitleGetColorBlack = 0;
        float valueFromResourceTvToolbarTitleGetDimensionToolbarRightMargin = 0f;
        int gravity = 0;
        int androidRColorTabCollapseToolbarGetColorBlueTabCollapseToolbarGetColorWhite = 0;
        int visibility = 0;

        // Example: after setJoinType alone, dirtyFlags is 0x2 and 0x2 & 0xa is 2, so this block
        // runs. After setTitle alone it is 0x4, 0x4 & 0xa is 0, and the styling is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                if (joinType != null) {
                    // read joinType.isClass()
                    isClass = joinType.isClass();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(isClass) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // A class join type gives a white title, zero_dp end padding, START gravity, a
                // blue scrim and a VISIBLE subtitle. Any other type gives a black title,
                // toolbar_right_margin padding, centred text, a white scrim and a GONE subtitle.
                androidRColorTvToolbarTitleGetColorWhiteTvToolbarTitleGetColorBlack = isClass ? getColorFromResource(tvToolbarTitle, R.color.white) : getColorFromResource(tvToolbarTitle, R.color.black);
                valueFromResourceTvToolbarTitleGetDimensionToolbarRightMargin = isClass ? tvToolbarTitle.getResources().getDimension(R.dimen.zero_dp) : tvToolbarTitle.getResources().getDimension(R.dimen.toolbar_right_margin);
                gravity = isClass ? android.view.Gravity.START : android.view.Gravity.CENTER;
                androidRColorTabCollapseToolbarGetColorBlueTabCollapseToolbarGetColorWhite = isClass ? getColorFromResource(tabCollapseToolbar, R.color.blue) : getColorFromResource(tabCollapseToolbar, R.color.white);
                visibility = isClass ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The library's setText adapter skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpendSubTitle, expendSubTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The one colour is turned into a drawable for both the content scrim and the status
            // bar scrim.
            this.tabCollapseToolbar.setContentScrim(Converters.convertColorToDrawable(androidRColorTabCollapseToolbarGetColorBlueTabCollapseToolbarGetColorWhite));
            this.tabCollapseToolbar.setStatusBarScrim(Converters.convertColorToDrawable(androidRColorTabCollapseToolbarGetColorBlueTabCollapseToolbarGetColorWhite));
            this.tvExpendSubTitle.setVisibility(visibility);
            this.tvToolbarTitle.setGravity(gravity);
            // This adapter takes the dimension as a float, converts it to pixels and keeps the
            // other paddings as they are.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.tvToolbarTitle, valueFromResourceTvToolbarTitleGetDimensionToolbarRightMargin);
            this.tvToolbarTitle.setTextColor(androidRColorTvToolbarTitleGetColorWhiteTvToolbarTitleGetColorBlack);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both title views get the same string, so a null title empties both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpendTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field calls in here, and the method always
        // returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expendSubTitle
        flag 1 (0x2L): joinType
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
