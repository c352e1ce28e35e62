/*
 * Concrete binding for the multi-photo row. It finds ten id-tagged views in the inflated tree,
 * hands them to the parent constructor and tracks pending work in a single dirty-flag word.
 * Construction ends with invalidateAll, which sets the flag word and requests a rebind.
 * executeBindings later clears the word without writing to any view. Both variables arrive through
 * setVariable or the typed setters and are only stored, so no view here is driven by them.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemLocalMultiphotoHitalkMessageBindingImpl extends ItemLocalMultiphotoHitalkMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids start at 1 and the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_photos, 1);
        sViewsWithIds.put(R.id.rv_images, 2);
        sViewsWithIds.put(R.id.clpb_progress, 3);
        sViewsWithIds.put(R.id.fl_message, 4);
        sViewsWithIds.put(R.id.tv_chat_msg, 5);
        sViewsWithIds.put(R.id.card_button, 6);
        sViewsWithIds.put(R.id.iv_retry, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
        sViewsWithIds.put(R.id.iv_sending, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLocalMultiphotoHitalkMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLocalMultiphotoHitalkMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Each cast reads the slot the static map assigned, for example cardButton comes from slot
        // 6 and tvChatMsg from slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is requested only after every final view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with 0x4. hasPendingBindings then reports true until
                // executeBindings resets the word to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout. A value of the wrong type makes the cast throw ClassCastException.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity) variable);
        }
        else if (23 == variableId) {
            setFilesCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity Item) {
        // Only stores the reference for getItem. mDirtyFlags is left unchanged here, and so is it
        // in setFilesCount.
        this.mItem = Item;
    }
    public void setFilesCount(@Nullable java.lang.Integer FilesCount) {
        this.mFilesCount = FilesCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so no field change is reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock. No view value is computed from the item or the
            // file count.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
