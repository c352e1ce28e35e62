/*
 * Implements the progress binding. The constructor maps three slots into the view fields, and
 * invalidateAll schedules the first pass. setProgress stores the value, marks bit 0x1 and requests
 * a rebind. executeBindings then clears the bits under synchronized(this) and pushes the unboxed
 * value into the progress bar. Nothing is observed, so onFieldChange never requests work and only
 * the setter or invalidateAll leads to a pass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHomelearnfriendsBindingImpl extends ActivityHomelearnfriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // The web view is found by id at slot 2. The progress bar (slot 1) and the root (slot 0)
        // are found through tags, which the constructor then resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.web_view, 2);
    }

    public ActivityHomelearnfriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomelearnfriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local observable slots nothing is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[2]
            );
        this.loadingProgress.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // This comes after the fields are set, so the first pass binds a complete view set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x2 stands for a full invalidate. The mask 0x3 in executeBindings covers
                // it together with the progress bit 0x1.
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
        // The id 106 is the same one setProgress notifies. Any other id returns false.
        if (106 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit 0x1 is ORed in, so a pending invalidate bit survives. notifyPropertyChanged tells
     * observers of this binding that progress changed.
     */
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setProgress that arrives during the pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer progress = mProgress;
        int progressAndroidxDatabindingViewDataBindingSafeUnboxProgress = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(progress)
                    progressAndroidxDatabindingViewDataBindingSafeUnboxProgress = androidx.databinding.ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.loadingProgress.setProgress(progressAndroidxDatabindingViewDataBindingSafeUnboxProgress);
        }
    }

    /**
     * No slots are observed, so there is never a field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
