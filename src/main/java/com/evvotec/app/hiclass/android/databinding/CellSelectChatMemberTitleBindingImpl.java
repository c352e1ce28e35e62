/*
 * Binds the class header of the chat-member list: the class name text and three checkboxes whose
 * checked and enabled states come from the item's dto. setItems stores the item, sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock; when 0x1 or
 * the full-invalidation bit 0x2 is set, it rereads every value through null-checked steps. No
 * fields are observed, so only setItems and invalidateAll cause work.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class CellSelectChatMemberTitleBindingImpl extends CellSelectChatMemberTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no nested include; cb_layout has no binding expression, so it is found by id
        // and placed in slot 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public CellSelectChatMemberTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover the root, the title text, the three checkboxes and cb_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellSelectChatMemberTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layoutTitle, slot 2 is ckSelect, slot 3 is ckParent and slot 4 is
        // ckStudent.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ckParent.setTag(null);
        this.ckSelect.setTag(null);
        this.ckStudent.setTag(null);
        this.layoutTitle.setTag(null);
        // Unnamed TextView at slot 1 that shows the class name.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-invalidation bit; it passes the 0x3 test, so the next pass rebinds every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 75 is accepted; any other id returns false.
        if (75 == variableId) {
            setItems((com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 also passes the 0x3 test; notifyPropertyChanged(75) tells observers of this binding
     * that the item changed.
     */
    public void setItems(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 nothing is observed, so no case applies and false is always
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setItems call during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal items = mItems;
        boolean dtoIsEmptyP = false;
        boolean dtoIsEmptyS = false;
        com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO dto = null;
        com.evvotec.app.hiclass.android.net.model.clazz.Clazz dtoClazz = null;
        java.lang.String dtoClazzClassName = null;
        boolean dtoSelectS = false;
        boolean dtoSelect = false;
        boolean dtoSelectP = false;

        // 0x3 means the item bit or the full-invalidation bit is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (items != null) {
                    // read items.dto
                    dto = items.getDto();
                }


                // With a null item or dto every flag stays false and the class name stays null:
                // all three boxes are unchecked, ckParent and ckStudent are disabled, and null is
                // passed as the text.
                if (dto != null) {
                    // read dto.isEmptyP()
                    dtoIsEmptyP = dto.isEmptyP();
                    // read dto.isEmptyS()
                    dtoIsEmptyS = dto.isEmptyS();
                    // read dto.clazz
                    dtoClazz = dto.getClazz();
                    // read dto.select_s
                    dtoSelectS = dto.isSelectS();
                    // read dto.select
                    dtoSelect = dto.isSelect();
                    // read dto.select_p
                    dtoSelectP = dto.isSelectP();
                }


                // The class name is read only through a non-null clazz.
                if (dtoClazz != null) {
                    // read dto.clazz.className
                    dtoClazzClassName = dtoClazz.getClassName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckParent, dtoSelectP);
            // The enabled state follows isEmptyP directly; for example, isEmptyP() returning true
            // enables ckParent.
            this.ckParent.setEnabled(dtoIsEmptyP);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckSelect, dtoSelect);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckStudent, dtoSelectS);
            // Likewise, ckStudent is enabled exactly when isEmptyS() returns true.
            this.ckStudent.setEnabled(dtoIsEmptyS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dtoClazzClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
