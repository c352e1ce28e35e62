/*
 * Binds one chat member row: the views of the layout go into the fields of ItemChatMemberBinding,
 * the item to show is stored, and the item's photo and dto are passed to four adapter calls.
 * setItem and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later reads and clears those bits under the same lock and, if either bit is set, walks from item
 * to dto to user with null checks before it updates the views. Nothing inside the item is
 * observed, so changes within it show only after another setItem or invalidateAll.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemChatMemberBindingImpl extends ItemChatMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; each number is the slot the view takes
        // in the array that mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_chat_member, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.txt_chat_member_one_to_one_title, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indexes 0 to 8: the root at 0, the bound views at 1 to 4 and the
        // id-only views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because no observable field is tracked, and each cast
        // picks the slot that matches the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Each bound view's tag is cleared once the view has been placed in its field.
        this.imgChatMemberProfile.setTag(null);
        this.ivCall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtChatMemberName.setTag(null);
        this.txtClassMemberNumber.setTag(null);
        // Stores this binding on the root view so the base class can find it again from that view.
        setRootTag(root);
        // Marks a full rebind, so the first pass fills the views even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending item bit is replaced by the
                // full-rebind bit; executeBindings tests both bits with 0x3 and acts the same for
                // either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal Item) {
        // The field is written before the flag so the rebind that follows reads the new item; a
        // null item is allowed and leads to nulls reaching every adapter.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a setItem that races with
            // this call either lands in this pass or leaves a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal mItem = this.mItem;
        java.lang.String userPhotoMItemDtoUserUserPhoto = null;
        com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO mItemDto = null;
        com.evvotec.app.hiclass.android.net.model.clazz.User mItemDtoUser = null;

        // For example, construction leaves 0x2 and setItem adds 0x1, giving 0x3, so the reads and
        // the view updates run once; a value of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each read runs only when the step before gave a non-null value, so a missing
                // item, dto or user leaves the later locals null instead of throwing.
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

            // The photo string goes to the profile image, while the whole dto, which may be null,
            // drives the call icon, the name line and the class number.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.imgChatMemberProfile, userPhotoMItemDtoUserUserPhoto);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.enableCall(this.ivCall, mItemDto);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.displayNameAndTypeForChatMember(this.txtChatMemberName, mItemDto);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setMemberClassNumber(this.txtClassMemberNumber, mItemDto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
