/*
 * Concrete binding for the invite layout: it maps the inflated tree into 17 slots, fills the base
 * class fields, and nests a LoadingSecondBinding for the included layout. Unlike a binding with no
 * observed fields, it reserves one local field and treats id 0 in onFieldChange as a whole-object
 * change to the nested binding, which sets dirty bit 0x1; invalidateAll sets bit 0x2 instead.
 * executeBindings clears both bits and runs the nested binding's pending work. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the nested binding in the same way.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.BR;
import com.evvotec.app.hiclass.android.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root LinearLayout at 0, the FrameLayout hosting the include at 1, the
        // include's binding at 2, and the id-mapped views at 3 through 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside the view in slot 1, the FrameLayout, not directly under the
        // root, and its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"loading_second"},
            new int[] {2},
            new int[] {R.layout.loading_second});
        // For example, R.id.toolbar is put at 3, and the private constructor reads bindings[3] as
        // the Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_toolbar_cancel, 4);
        sViewsWithIds.put(R.id.tv_preview_invitation, 5);
        sViewsWithIds.put(R.id.iv_top_back, 6);
        sViewsWithIds.put(R.id.tv_school_info, 7);
        sViewsWithIds.put(R.id.tv_invte_code_is, 8);
        sViewsWithIds.put(R.id.tv_invte_code, 9);
        sViewsWithIds.put(R.id.tv_is_end, 10);
        sViewsWithIds.put(R.id.tv_invite_code_expired_time, 11);
        sViewsWithIds.put(R.id.iv_invite_code_expired_time, 12);
        sViewsWithIds.put(R.id.tv_empty_invalid_invite_code, 13);
        sViewsWithIds.put(R.id.tv_get_invite_code_again, 14);
        sViewsWithIds.put(R.id.layout_send_invitation_in_free_text, 15);
        sViewsWithIds.put(R.id.layout_copy_invitation_link, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and fills the 17-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0, the only id that onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Called after super, so loadingSecond is already set from bindings[2] when it is
        // registered as contained.
        setContainedBinding(this.loadingSecond);
        // The root and the FrameLayout have no id mapping and no public field, so they are kept
        // privately, and their scan tags are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so that it can later be found from the view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation. Bit 0x1 is kept for changes arriving from
                // loadingSecond.
                mDirtyFlags = 0x2L;
        }
        loadingSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set or the nested binding still has work, so a pending
            // change in loadingSecond alone also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is handled. Any other id returns false and asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingSecond((com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingSecond(LoadingSecondBinding LoadingSecond, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets a flag. Any other field id returns false
            // and leaves the flags untouched.
            case BR._all: {
                synchronized(this) {
                        // OR keeps a pending invalidation bit intact. For example, flags of 0x2
                        // become 0x3, not 0x1.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables: every id is reported as accepted, and nothing is stored or bound.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared before the work starts, so a change that arrives during the
            // pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // No view is set from the flag values. The pass only lets the nested binding run its
        // pending updates.
        executeBindingsOn(loadingSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingSecond
        flag 1 (0x2L): null
    flag mapping end*/
}
