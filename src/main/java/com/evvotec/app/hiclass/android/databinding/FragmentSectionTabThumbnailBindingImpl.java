/*
 * Binds a layout holding three repeated groups, each a LinearLayout container with an ImageView
 * and two TextViews, and hands those twelve views plus the root ConstraintLayout to the
 * superclass. The public constructor has mapBindings walk the inflated tree into a 13-slot array
 * using the id table built in the static block, and the private constructor casts each slot into
 * place. The layout has no variables, so the dirty flags only record that a rebind was asked for:
 * invalidateAll sets bit 0, executeBindings clears the flags, and hasPendingBindings reports
 * whether any bit is set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class FragmentSectionTabThumbnailBindingImpl extends FragmentSectionTabThumbnailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the twelve ids fill slots 1 to 12, which is why mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_container1, 1);
        sViewsWithIds.put(R.id.iv_thumb1, 2);
        sViewsWithIds.put(R.id.tv_title1, 3);
        sViewsWithIds.put(R.id.tv_sub_title1, 4);
        sViewsWithIds.put(R.id.view_container2, 5);
        sViewsWithIds.put(R.id.iv_thumb2, 6);
        sViewsWithIds.put(R.id.tv_title2, 7);
        sViewsWithIds.put(R.id.tv_sub_title2, 8);
        sViewsWithIds.put(R.id.view_container3, 9);
        sViewsWithIds.put(R.id.iv_thumb3, 10);
        sViewsWithIds.put(R.id.tv_title3, 11);
        sViewsWithIds.put(R.id.tv_sub_title3, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSectionTabThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array indexed by the slots above. For example, the view
        // with id iv_thumb1 lands in bindings[2], and the root lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSectionTabThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, since nothing here is observed. The
        // argument order follows the superclass constructor, not the slot order: the three images
        // come first (slots 2, 6, 10), then the sub-titles (4, 8, 12), the titles (3, 7, 11) and
        // the containers (1, 5, 9).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view, so a later lookup of the binding for that
        // view finds this instance.
        setRootTag(root);
        // Marks the binding dirty right away, so the first executeBindings pass runs and the flags
        // are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables. The flags are
                // overwritten rather than OR-ed, which also replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any variableId is reported as set and the value is
        // not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so executing only clears the flags.
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
