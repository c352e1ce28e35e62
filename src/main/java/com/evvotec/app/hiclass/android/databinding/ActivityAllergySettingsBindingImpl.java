/*
 * Concrete binding for the allergy settings layout that finds its views once and fills in the
 * title text. mapBindings walks the root into a seven-slot array, using the static ID map for
 * slots 2 to 6, and the private constructor casts each slot into its field. The constructor ends
 * with invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings later
 * takes that bit and sets the title from a string resource through setHtmlFromStringRes. Nothing
 * here is observable, so that first pass is the only one unless invalidateAll is called again.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityAllergySettingsBindingImpl extends ActivityAllergySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by view ID. Slot 0 (the root) and slot 1 (the title) have no
        // entry here, and mapBindings fills them from their tags instead.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.tv_guide, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAllergySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the array mapBindings fills, one entry for each index 0 through 6 read
        // by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAllergySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the base tracks no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that located slots 0 and 1 before setRootTag stores this binding on the
        // root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. It replaces the all-ones initial value, and either
                // value passes the test in executeBindings.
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
            // The layout declares no variables, so nothing is stored, and any variableId is still
            // reported as accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an invalidateAll that arrives during this
        // pass sets the bit again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtmlFromStringRes(this.tvTitle, tvTitle.getResources().getString(R.string.allergy_do_you_have));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
