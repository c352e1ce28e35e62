/*
 * Concrete toolbar binding that keeps ivEditorSetting's visibility in step with isShowSetting. The
 * static id table and mapBindings fill a fourteen-slot array, and the constructor casts it into
 * the parent's fields. setVariable or setIsShowSetting stores the value, sets dirty flag 0 and
 * requests a rebind. executeBindings later takes and clears the flags, then applies View.VISIBLE
 * or View.GONE. invalidateAll sets flag 1 instead, and either flag causes the same visibility
 * update.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ViewEditorToolbarBindingImpl extends ViewEditorToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is ivEditorSetting, which this table leaves out. The
        // twelve mapped ids fill slots 2 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_action_style_detail, 2);
        sViewsWithIds.put(R.id.cl_bottom_action_style, 3);
        sViewsWithIds.put(R.id.iv_text_size, 4);
        sViewsWithIds.put(R.id.iv_text_bold, 5);
        sViewsWithIds.put(R.id.iv_text_underline, 6);
        sViewsWithIds.put(R.id.iv_text_color, 7);
        sViewsWithIds.put(R.id.fl_text_bg_color, 8);
        sViewsWithIds.put(R.id.iv_text_bg_color, 9);
        sViewsWithIds.put(R.id.iv_text_bg_color_text, 10);
        sViewsWithIds.put(R.id.iv_editor_picture, 11);
        sViewsWithIds.put(R.id.divider_editor, 12);
        sViewsWithIds.put(R.id.iv_editor_file, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewEditorToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, ivEditorSetting, and the twelve views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewEditorToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // ivEditorSetting and the root are the two slots not located through sViewsWithIds, and
        // both have their tags cleared once mapping is done.
        this.ivEditorSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) marks a full invalidation. Because executeBindings tests the mask
                // 0x3L, this still reapplies visibility from the current isShowSetting.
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
        // 62 is the binding variable id of isShowSetting
        if (62 == variableId) {
            setIsShowSetting((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowSetting(@Nullable Boolean IsShowSetting) {
        this.mIsShowSetting = IsShowSetting;
        synchronized(this) {
            // OR-ing keeps a pending full invalidation (0x2L) and adds flag 0.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 62 are notified before the rebind is requested.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets fresh flags and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the visibility is computed from one consistent value.
        java.lang.Boolean isShowSetting = mIsShowSetting;
        int isShowSettingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read isShowSetting ? View.VISIBLE : View.GONE
                isShowSettingViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(isShowSetting)) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivEditorSetting.setVisibility(isShowSettingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowSetting
        flag 1 (0x2L): null
    flag mapping end*/
}
