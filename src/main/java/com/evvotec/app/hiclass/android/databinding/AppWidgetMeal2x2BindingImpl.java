/*
 * Connects the views of the app_widget_meal_2x2 layout to the fields of its binding base class. It
 * offers no data variables to set. The constructor walks the inflated tree once, using
 * sViewsWithIds, and fills a 25-slot array. It hands slots 1 to 24 to the superclass, keeps slot 0
 * as the root layout and then marks itself dirty. The only state is one dirty flag, read and
 * written under the instance lock. invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it, and no view is updated along the way.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for app_widget_meal_2x2. Every view it holds is found by id; the root is found by its layout tag.
 */
public class AppWidgetMeal2x2BindingImpl extends AppWidgetMeal2x2Binding  {

    /**
     * Null, because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is kept for the
     * root, which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 24 without gaps. A new view needs the next slot number and a
        // matching rise in the size passed to mapBindings: 24 ids plus the root gives 25.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.iv_empty, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.iv_monthly_meal, 5);
        sViewsWithIds.put(R.id.iv_thumb, 6);
        sViewsWithIds.put(R.id.iv_thumb_empty, 7);
        sViewsWithIds.put(R.id.ll_default_guide, 8);
        sViewsWithIds.put(R.id.ll_empty, 9);
        sViewsWithIds.put(R.id.ll_meal, 10);
        sViewsWithIds.put(R.id.ll_need_login, 11);
        sViewsWithIds.put(R.id.ll_need_school, 12);
        sViewsWithIds.put(R.id.ll_request_fail, 13);
        sViewsWithIds.put(R.id.tv_content_1, 14);
        sViewsWithIds.put(R.id.tv_content_2, 15);
        sViewsWithIds.put(R.id.tv_content_3, 16);
        sViewsWithIds.put(R.id.tv_content_4, 17);
        sViewsWithIds.put(R.id.tv_content_5, 18);
        sViewsWithIds.put(R.id.tv_content_6, 19);
        sViewsWithIds.put(R.id.tv_default_guide, 20);
        sViewsWithIds.put(R.id.tv_empty, 21);
        sViewsWithIds.put(R.id.tv_need_login, 22);
        sViewsWithIds.put(R.id.tv_need_school, 23);
        sViewsWithIds.put(R.id.tv_request_fail, 24);
    }
    /**
     * The root LinearLayout, taken from slot 0. It is kept here because the superclass receives
     * only the views mapped by id.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the view tree under root into 25 slots (the root plus 24 ids) and passes that array to
     * the private constructor.
     */
    public AppWidgetMeal2x2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AppWidgetMeal2x2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 24 go in order, and slot 1, the tv_title view, goes last. The argument order
        // therefore follows the superclass constructor, not the slot numbers. The leading 0 means
        // no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which held the layout tag that identified it during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after every field is set, so the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1, the single flag this binding has, and then asks for a rebind.
     * The lock keeps this write consistent with readers on other threads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. For example, it is true with 0x1 after
     * invalidateAll and false with 0 once executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable id is accepted. Every call returns false, whatever variableId and variable hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    /**
     * Zero local fields were registered in the constructor, so there is never a change to handle
     * and the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock. No view is touched here, so the only visible
     * effect is that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
