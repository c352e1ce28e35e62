/*
 * Fills a selected-member cell from a ChatMemberListDataToReal item, showing a circular profile
 * photo and a name-and-type label built from its dto. setMemberData stores the item, sets bit 0x1
 * and requests a rebind. executeBindings copies and clears the bits under the lock; when 0x1 or
 * the full-invalidation bit 0x2 is set, it walks from item to dto to user with null checks and
 * pushes the results to the views. btnDelete is held as a field but gets no binding or listener
 * here.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class CellSelectedChatMemberBindingImpl extends CellSelectedChatMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no nested include; btn_delete has no binding expression, so it is found by id
        // and placed in slot 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 3);
    }

    public CellSelectedChatMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the photo, the name text and the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellSelectedChatMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layoutTitleOther, slot 1 the photo, slot 2 the name and slot 3 the
        // delete button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.imgChatMemberProfile.setTag(null);
        this.layoutTitleOther.setTag(null);
        this.txtChatMemberName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks full invalidation and passes the 0x3 test, so the next pass rebinds both bound
     * views.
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
        // Only variable id 81 is accepted; any other id returns false.
        if (81 == variableId) {
            setMemberData((com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 passes the 0x3 test; notifyPropertyChanged(81) informs observers of this binding.
     */
    public void setMemberData(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal MemberData) {
        this.mMemberData = MemberData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so no case applies and false is always returned.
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
        // The bits are copied and cleared under the lock, so a setMemberData call during the pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal memberData = mMemberData;
        com.evvotec.app.hiclass.android.net.model.clazz.User dtoUser = null;
        java.lang.String dtoUserUserPhoto = null;
        com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO dto = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null memberData leaves dto, user and photo all null, and the adapters below
                // receive null.
                if (memberData != null) {
                    // read memberData.dto
                    dto = memberData.getDto();
                }
                if (dto != null) {
                    // read memberData.dto.user
                    dtoUser = dto.getUser();
                }


                // The photo URL is read only through a non-null user.
                if (dtoUser != null) {
                    // read memberData.dto.user.userPhoto
                    dtoUserUserPhoto = dtoUser.getUserPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.imgChatMemberProfile, dtoUserUserPhoto);
            // The label adapter receives the dto itself, which may be null, rather than just the
            // user.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.displayNameAndTypeForChatMember(this.txtChatMemberName, dto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberData
        flag 1 (0x2L): null
    flag mapping end*/
}
