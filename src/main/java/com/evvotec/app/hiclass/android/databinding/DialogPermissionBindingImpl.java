/*
 * Binds the 33 views of dialog_permission into the fields of its base class, and keeps one dirty
 * flag for pending rebinds. mapBindings walks the root into a 34-slot array. The private
 * constructor casts each slot and passes it in the base constructor's parameter order, then
 * invalidateAll marks the binding dirty and requests a rebind. The binding has no variables and
 * observes no fields, so setVariable refuses every id and onFieldChange never asks for a rebind.
 * executeBindings only reads and clears the flags under the object's lock, which
 * hasPendingBindings also takes.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for dialog_permission. Every view it holds is found by id; the root is found by its layout tag.
 */
public class DialogPermissionBindingImpl extends DialogPermissionBinding  {

    /**
     * Null: no included layouts are bound, so mapBindings maps only the root and the views with
     * ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Titles take slots 1 to 11, icons 12 to 19, sv_scroller 20, the remaining text views 21
        // to 31, the divider 32 and btn_ok 33; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_audio_title, 1);
        sViewsWithIds.put(R.id.tv_camera_title, 2);
        sViewsWithIds.put(R.id.tv_device_title, 3);
        sViewsWithIds.put(R.id.tv_folder_title, 4);
        sViewsWithIds.put(R.id.tv_mic_title, 5);
        sViewsWithIds.put(R.id.tv_nearby_title, 6);
        sViewsWithIds.put(R.id.tv_notice_title, 7);
        sViewsWithIds.put(R.id.tv_phone_title, 8);
        sViewsWithIds.put(R.id.tv_sub_title, 9);
        sViewsWithIds.put(R.id.tv_sub_title2, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_audio, 12);
        sViewsWithIds.put(R.id.iv_camera, 13);
        sViewsWithIds.put(R.id.iv_device, 14);
        sViewsWithIds.put(R.id.iv_folder, 15);
        sViewsWithIds.put(R.id.iv_mic, 16);
        sViewsWithIds.put(R.id.iv_nearby, 17);
        sViewsWithIds.put(R.id.iv_notice, 18);
        sViewsWithIds.put(R.id.iv_phone, 19);
        sViewsWithIds.put(R.id.sv_scroller, 20);
        sViewsWithIds.put(R.id.tv_audio_desc, 21);
        sViewsWithIds.put(R.id.tv_camera_desc, 22);
        sViewsWithIds.put(R.id.tv_device_desc, 23);
        sViewsWithIds.put(R.id.tv_folder_desc, 24);
        sViewsWithIds.put(R.id.tv_mic_desc, 25);
        sViewsWithIds.put(R.id.tv_nearby_desc, 26);
        sViewsWithIds.put(R.id.tv_notice_desc, 27);
        sViewsWithIds.put(R.id.tv_phone_desc, 28);
        sViewsWithIds.put(R.id.tv_point, 29);
        sViewsWithIds.put(R.id.tv_point1, 30);
        sViewsWithIds.put(R.id.tv_sub_desc, 31);
        sViewsWithIds.put(R.id.divider, 32);
        sViewsWithIds.put(R.id.btn_ok, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: 33 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private DialogPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so bindings[33] (btn_ok) and
        // bindings[32] (divider) come first. Each title follows its description, for example
        // bindings[21] then bindings[1]. Among the text views, only bindings[30], tv_point1, is
        // cast to plain TextView rather than AppCompatTextView. A view of another type makes its
        // cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that marked the root for mapBindings; setRootTag below then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets 0x1, flag 0 in the mapping below, so hasPendingBindings turns true before
        // requestRebind is asked.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any invalidateAll until executeBindings zeroes the flags.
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
            return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so no change can make this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero inside the lock, so invalidateAll cannot change them between the
        // read and the reset; no views are updated afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
