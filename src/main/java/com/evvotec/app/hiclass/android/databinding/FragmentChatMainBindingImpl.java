/*
 * Finds the fragment_chat_main views once and hands them to the parent's fields. It then tracks
 * whether a binding pass is pending through one dirty-flag word. The layout has no binding
 * variables, so a pass only resets that word.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;

public class FragmentChatMainBindingImpl extends FragmentChatMainBinding {

    /**
     * null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is taken by the
        // root, so the five ids use 1 to 5 and the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tab_chat_main, 1);
        sViewsWithIds.put(R.id.tab_layout_chat_main, 2);
        sViewsWithIds.put(R.id.btn_settings, 3);
        sViewsWithIds.put(R.id.view_division, 4);
        sViewsWithIds.put(R.id.tab_view_pager_chat_main, 5);
    }
    /**
     * Root ConstraintLayout from slot 0, kept privately because the parent declares no field for
     * it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentChatMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChatMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (LinearLayout) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[5]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried for the lookup. setRootTag then marks root with this
        // binding so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass; it runs after all fields are set, so nothing reads an unassigned
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock; requestRebind is called outside
        // it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads from data here, so clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set, so a pass is pending from the start; the constructor's
     * invalidateAll then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
