/*
 * Concrete binding for the approval signature layout: it maps the inflated views into an array,
 * hands them to the parent constructor, then runs a dirty-flag cycle. invalidateAll marks
 * everything dirty and also invalidates the included loading binding; requestRebind schedules
 * executeBindings, which reads and clears mDirtyFlags under the lock and then applies changes. Its
 * only own binding calls SignatureWrapperViewKt.setApprovalSignature on the signature view when
 * the full-invalidation bit is set, and the loading binding is executed after that on every pass
 * through executeBindingsOn.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.common.signature.SignatureWrapperViewKt;

public class ActivityApprovalSignatureBindingImpl extends ActivityApprovalSignatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the count given to mapBindings; slot 0, the root ConstraintLayout,
        // includes loading_full_screen, whose binding lands in slot 2 of the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"loading_full_screen"},
            new int[] {2},
            new int[] {com.evvotec.app.hiclass.android.R.layout.loading_full_screen});
        // Maps view ids to slots 3 to 13, the views found by id; slot 1, the signature view, is
        // not listed and is located through its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.cl_signature, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tv_terms_title_signature, 8);
        sViewsWithIds.put(R.id.tv_terms_content_signature_1, 9);
        sViewsWithIds.put(R.id.tv_terms_content_signature_2, 10);
        sViewsWithIds.put(R.id.tv_terms_content_signature_3, 11);
        sViewsWithIds.put(R.id.tv_terms_content_signature_4, 12);
        sViewsWithIds.put(R.id.btn_apply, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityApprovalSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and returns the 14-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityApprovalSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local id 0 for layoutLoading; each cast follows the slot
        // set up in the static block, e.g. btn_apply at slot 13 becomes btnApply.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) bindings[2]
            , (com.evvotec.app.hiclass.android.ui.common.signature.SignatureWrapperView) bindings[1]
            , (android.view.View) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Links the included binding to this one so its rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, as is done next for the signature
        // view.
        this.mboundView0.setTag(null);
        this.signature.setTag(null);
        // Stores this binding on the root so later lookups for that view return it.
        setRootTag(root);
        // Guarantees the first executeBindings pass configures the signature view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation; assigning instead of OR-ing drops a pending
                // 0x1, which is harmless because executeBindingsOn runs on every pass.
                mDirtyFlags = 0x2L;
        }
        // Done outside the lock so the child performs its own full pass when executed from this
        // binding.
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so a caller waiting for bindings to
        // settle also waits for the loading view.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here; any id returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner as this one.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutLoading, the only one reserved by the constructor.
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding LayoutLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 sets the bit; any other field id from the child returns
                        // false and marks nothing dirty here.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only full invalidation configures the signature view; a 0x1 change from the loading
        // layout skips this and just re-executes that child below.
        if ((dirtyFlags & 0x2L) != 0) {
                SignatureWrapperViewKt.setApprovalSignature(this.signature, true);
        }
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
