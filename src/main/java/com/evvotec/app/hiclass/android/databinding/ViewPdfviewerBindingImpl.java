/*
 * Builds the PDF viewer binding from a view tree. A static id table assigns slots 1 to 6, and
 * mapBindings fills a seven-slot array from the root. The constructor passes the slots to the
 * parent's fields; slot 0, the root ConstraintLayout, becomes rootView. The layout has no
 * expressions, so invalidateAll, requestRebind and executeBindings only set and clear mDirtyFlags,
 * which is always accessed under synchronized(this).
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ViewPdfviewerBindingImpl extends ViewPdfviewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the constructor's reads. For example, R.id.rv_viewer goes to
        // slot 1, and bindings[1] becomes rvViewer; slot 0 is left for the root.
        sViewsWithIds.put(R.id.rv_viewer, 1);
        sViewsWithIds.put(R.id.iv_viewer, 2);
        sViewsWithIds.put(R.id.iv_single_view, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.tv_progress_message, 5);
        sViewsWithIds.put(R.id.tv_progress_indicator, 6);
    }

    /**
     * All bits are set at first. invalidateAll narrows it to one bit, executeBindings clears it,
     * and hasPendingBindings reports true while any bit is set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPdfviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the six mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPdfviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.shopgun.android.zoomlayout.ZoomLayout) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.pdfviewer.PdfZoomRecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // rootView is the root itself, so its tag is cleared before setRootTag makes the root's
        // tag point at this binding.
        this.rootView.setTag(null);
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
        // No variables exist, so any id is accepted, its value is ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
