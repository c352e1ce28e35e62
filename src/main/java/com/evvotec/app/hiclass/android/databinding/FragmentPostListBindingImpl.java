/*
 * Concrete binding for fragment_post_list that locates the root and twelve id'd views in one pass
 * and hands them to the abstract parent. The root goes in as the public rootView field, so no
 * private root field is kept. The binding accepts one variable, the SearchViewModel, through
 * setVariable or setViewModel and stores it. The dirty-flag cycle is otherwise minimal:
 * construction sets one bit and requests a rebind, executeBindings clears the flags, and
 * hasPendingBindings is true until then. Every access to the flag field holds the instance lock.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class FragmentPostListBindingImpl extends FragmentPostListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id a slot in the mapBindings array, from 1 up, since slot 0 is the root. For
        // example, R.id.flex_folder gets slot 11, so bindings[11] becomes flexFolder.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.view_empty, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
        sViewsWithIds.put(R.id.cl_folders, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.folder_container, 7);
        sViewsWithIds.put(R.id.cl_folder_more, 8);
        sViewsWithIds.put(R.id.iv_folder_more, 9);
        sViewsWithIds.put(R.id.cl_folder_expand, 10);
        sViewsWithIds.put(R.id.flex_folder, 11);
        sViewsWithIds.put(R.id.iv_close_folder_expand, 12);
    }

    public FragmentPostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers the root in slot 0 plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order. For example, bindings[10] (the folder
        // expand block) comes first and bindings[0] becomes rootView. Each cast must agree with
        // the slot map, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.CustomSwipeToRefreshView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the root's tag so setRootTag can store this binding on it, making
        // DataBindingUtil.getBinding(root) work.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus non-zero is tested in this class, so any non-zero value here
                // marks the binding pending until executeBindings runs.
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
        // generated variable id of viewModel
        if (130 == variableId) {
            // A variable of another type throws ClassCastException, while null is accepted and
            // clears the view model.
            setViewModel((com.evvotec.app.hiclass.android.ui.main.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvotec.app.hiclass.android.ui.main.SearchViewModel ViewModel) {
        // Only the reference is stored; getViewModel in the parent returns it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered here to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
