/*
 * Implements the album-write binding. A static table maps each layout view id to a slot in the
 * bindings array, and the constructor casts those slots into the base-class fields. The layout has
 * no variables and observes no values, so binding work only passes invalidation, lifecycle owner
 * and pending-binding checks on to the included full-screen loading layout held in mboundView0.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ActivityAlbumWriteBindingImpl extends ActivityAlbumWriteBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has eleven slots: 0 is the root, 1 is the included loading layout, and 2 to 10
        // are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at slot 0, the root, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"loading_full_screen"},
            new int[] {1},
            new int[] {R.layout.loading_full_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_toolbar_cancel, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.btn_toolbar_class, 5);
        sViewsWithIds.put(R.id.btn_toolbar_done, 6);
        sViewsWithIds.put(R.id.et_contents, 7);
        sViewsWithIds.put(R.id.rv_attach, 8);
        sViewsWithIds.put(R.id.v_footer, 9);
        sViewsWithIds.put(R.id.btn_photo_video, 10);
    }
    // views
    @NonNull
    private final LoadingFullScreenBinding mboundView0;

    public ActivityAlbumWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 11 objects, indexed as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) bindings[1];
        // Links the included binding to this one as its container. mboundView0 must be assigned
        // before invalidateAll below, because that call dereferences it.
        setContainedBinding(this.mboundView0);
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0 in the mapping below, the full-invalidation flag; it overwrites
                // the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so anything waiting on this
        // binding also waits for the loading view.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout's observers follow the same lifecycle as this
        // binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no local fields (count 0), so no change can ever mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock, then binds only the include, since this layout has
            // no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
