/*
 * Concrete binding for the day picker. It maps twenty-two slots of the inflated tree (the root
 * plus a frame, title and check box for each of seven days) onto the superclass fields, and it
 * stores a ChatSettingViewModel. No expression reads the model, so executeBindings writes to no
 * view. setVm only stores the reference, without setting a dirty bit or requesting a rebind. Bit
 * 0x2 marks a full invalidation.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class LayoutChatPossibleDayBindingImpl extends LayoutChatPossibleDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow week order starting at Sunday. For day k (Sunday is 0), the frame is slot
        // 3k+1, the title is 3k+2 and the check box is 3k+3. For example, Wednesday is k=3, giving
        // 10, 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_sunday, 1);
        sViewsWithIds.put(R.id.txt_title_sunday, 2);
        sViewsWithIds.put(R.id.ck_sunday, 3);
        sViewsWithIds.put(R.id.layout_monday, 4);
        sViewsWithIds.put(R.id.txt_title_monday, 5);
        sViewsWithIds.put(R.id.ck_monday, 6);
        sViewsWithIds.put(R.id.layout_tuesday, 7);
        sViewsWithIds.put(R.id.txt_title_tuesday, 8);
        sViewsWithIds.put(R.id.ck_tuesday, 9);
        sViewsWithIds.put(R.id.layout_wednesday, 10);
        sViewsWithIds.put(R.id.txt_title_wednesday, 11);
        sViewsWithIds.put(R.id.ck_wednesday, 12);
        sViewsWithIds.put(R.id.layout_thursday, 13);
        sViewsWithIds.put(R.id.txt_title_thursday, 14);
        sViewsWithIds.put(R.id.ck_thursday, 15);
        sViewsWithIds.put(R.id.layout_friday, 16);
        sViewsWithIds.put(R.id.txt_title_friday, 17);
        sViewsWithIds.put(R.id.ck_friday, 18);
        sViewsWithIds.put(R.id.layout_saturday, 19);
        sViewsWithIds.put(R.id.txt_title_saturday, 20);
        sViewsWithIds.put(R.id.ck_saturday, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutChatPossibleDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are the root plus the twenty-one listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutChatPossibleDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order, so the indexes jump: the Friday
        // check box is 3*5+3=18, and Monday's is 3*1+3=6.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // The root LinearLayout in slot 0 has no public field, so it is kept privately; its tag is
        // cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set anywhere in this class, since setVm leaves the mask
                // alone.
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
        // 132 is the vm variable id; other ids leave variableSet false.
        if (132 == variableId) {
            setVm((com.evvotec.app.hiclass.android.ui.chat.setting.ChatSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evvotec.app.hiclass.android.ui.chat.setting.ChatSettingViewModel Vm) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the mask.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
