/*
 * Binds the dialog_user_profile layout, which has fourteen views found by id: two frame layouts,
 * an image, two nested constraint layouts, six text views, two dividers and a button. mapBindings
 * fills a fifteen-slot array in one walk of the inflated tree. The private constructor casts each
 * slot and passes the views to the parent in the parent's own parameter order. As the layout
 * declares no variables and no observed fields, the dirty-flag word is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for dialog_user_profile. Every view it holds is found by id; the root is found by its layout tag.
 */
public class DialogUserProfileBindingImpl extends DialogUserProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 14 and slot 0 is the root, so 14 + 1 = 15 is the size mapBindings
        // is given; each slot index must match a cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_call, 1);
        sViewsWithIds.put(R.id.fl_chat, 2);
        sViewsWithIds.put(R.id.img_profile, 3);
        sViewsWithIds.put(R.id.layout_action_button, 4);
        sViewsWithIds.put(R.id.ll_time, 5);
        sViewsWithIds.put(R.id.tv_call, 6);
        sViewsWithIds.put(R.id.tv_call_time, 7);
        sViewsWithIds.put(R.id.tv_chat_time, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_not_used_all, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.divider_vertical, 13);
        sViewsWithIds.put(R.id.btn_confirm, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes first, from slot 14, and the dividers come from slots 12 and 13, so
        // reordering the table above means changing these indexes too.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // The root is kept here rather than passed to the parent, which takes only the views with
        // ids.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        variableSet = false;
            // No variable is known to this layout, so the result is always false.
            return variableSet;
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
            // Clearing under the lock leaves no pending work, since there are no bound values to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
