/*
 * Shows one teacher entry from a ChatMemberListDataToReal: the user's photo, whether calling is
 * enabled, the possible call and chat times, and a name line, each written by an adapter in
 * DataBindingAdapterKt. setItem and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under a lock, walks from item to dto to user with null
 * checks, then pushes those values into five views. The item's contents are not observed, so
 * changes inside it appear only after the next setItem or invalidateAll.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemChatTeacherBindingImpl extends ItemChatTeacherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only R.id.view is held without a binding expression, and it takes slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root at 0, the bound views at 1 to 5 and the id-only view at
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the parent constructor's order: 1 image, 3 call icon, 5 call time, 4
        // chat time, 2 title, 6 view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.imgChatMemberProfile.setTag(null);
        this.ivCall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCallTime.setTag(null);
        this.tvChatTime.setTag(null);
        this.txtMemberTitle.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every view is set before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is harmless because both bits fall inside
                // the 0x3 mask tested in executeBindings.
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
        // Id 74 is the only variable; any other id returns false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal Item) {
        // A null item is allowed, and the next pass then hands nulls to every adapter.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means an update made during this
            // pass leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal mItem = this.mItem;
        java.lang.String userPhotoMItemDtoUserUserPhoto = null;
        com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO mItemDto = null;
        com.evvotec.app.hiclass.android.net.model.clazz.User mItemDtoUser = null;

        // For example, after setItem(null) dirtyFlags is 0x1, so this block reads nothing and all
        // three locals stay null, yet the update block still runs and passes those nulls on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mItem != null) {
                    // read item.dto
                    mItemDto = mItem.getDto();
                }


                if (mItemDto != null) {
                    // read item.dto.user
                    mItemDtoUser = mItemDto.getUser();
                }


                if (mItemDtoUser != null) {
                    // read item.dto.user.userPhoto
                    userPhotoMItemDtoUserUserPhoto = mItemDtoUser.getUserPhoto();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.imgChatMemberProfile, userPhotoMItemDtoUserUserPhoto);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.enableCall(this.ivCall, mItemDto);
            // The time labels take the user object rather than the dto, so they get null whenever
            // the item or dto step above yields null.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.possibleCallTime(this.tvCallTime, mItemDtoUser);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.possibleChatTime(this.tvChatTime, mItemDtoUser);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.displayNameAndTypeForChatMember(this.txtMemberTitle, mItemDto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
