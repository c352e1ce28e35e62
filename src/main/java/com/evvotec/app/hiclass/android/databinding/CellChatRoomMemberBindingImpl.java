/*
 * Fills in the chat member row binding through a dirty-bit cycle. The constructor finds the seven
 * views, fills the base fields, and calls invalidateAll so the first pass binds everything. Each
 * setter stores its variable, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, then walks item.dto.user.userPhoto
 * with a null check at each step and pushes photo, check state, name and class number to the
 * views. Clicks on the profile image come back through _internalCallbackOnClick, which hands the
 * current item to the current handlers.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class CellChatRoomMemberBindingImpl extends CellChatRoomMemberBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and given fixed slots 5 and 6. The
        // other slots come from the binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.txt_my, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CellChatRoomMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count, matching the indices 0 to 6 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellChatRoomMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed fields means no observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clears the tag that mapBindings used to locate the view, so the tag is free for other
        // uses.
        this.imgChatMemberProfile.setTag(null);
        this.imgSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtChatMemberName.setTag(null);
        this.txtClassMemberNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // This runs last, so the first executeBindings pass sees every view field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all bit, 0x4, is set. Example: dirtyFlags 0x4 gives 0x4 & 0x5 = 4, so
                // the item values are bound, and 0x4 & 0x4 attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports true until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 24 are the same ids the setters send to notifyPropertyChanged. For any other id
        // this returns false and stores nothing.
        if (3 == variableId) {
            setChatMemberListDataItem((com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal) variable);
        }
        else if (24 == variableId) {
            setHandlers((com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatMemberListDataItem(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal ChatMemberListDataItem) {
        this.mChatMemberListDataItem = ChatMemberListDataItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so new handlers change no view. The click
            // path reads mHandlers when the click happens instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
            // The bits are taken and cleared together under the lock, so a setter running during
            // this pass marks bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatMemberListDataItemDtoUserUserPhoto = null;
        boolean chatMemberListDataToRealItemDtoIsSelect = false;
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
        com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO chatMemberListDataItemDto = null;
        com.evvotec.app.hiclass.android.net.model.clazz.User chatMemberListDataItemDtoUser = null;
        com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;

        // Despite the name, this is a bitwise AND that selects the item bit (0x1) and the all bit
        // (0x4).
        long dirtyFlagsOr0x5L = dirtyFlags & 0x5L;
        if (dirtyFlagsOr0x5L != 0) {



                // Each step reads only when the previous one is non-null. A null item therefore
                // leaves the photo null, the select flag false and the dto null.
                if (chatMemberListDataItem != null) {
                    // read chatMemberListDataItem.dto
                    chatMemberListDataItemDto = chatMemberListDataItem.getDto();
                }


                if (chatMemberListDataItemDto != null) {
                    // read chatMemberListDataItem.dto.select
                    chatMemberListDataToRealItemDtoIsSelect = chatMemberListDataItemDto.isSelect();
                    // read chatMemberListDataItem.dto.user
                    chatMemberListDataItemDtoUser = chatMemberListDataItemDto.getUser();
                }


                if (chatMemberListDataItemDtoUser != null) {
                    // read chatMemberListDataItem.dto.user.userPhoto
                    chatMemberListDataItemDtoUserUserPhoto = chatMemberListDataItemDtoUser.getUserPhoto();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is one fixed object, so it is attached only on a full invalidation and
            // not on every item change.
            this.imgChatMemberProfile.setOnClickListener(mCallback1);
        }

        if (dirtyFlagsOr0x5L != 0) {

            // Any of these values can be null or false here, and the DataBindingAdapterKt adapters
            // receive them unchanged.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.imgChatMemberProfile, chatMemberListDataItemDtoUserUserPhoto);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imgSelect, chatMemberListDataToRealItemDtoIsSelect);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.displayNameAndTypeForChatMember(this.txtChatMemberName, chatMemberListDataItemDto);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setMemberClassNumber(this.txtClassMemberNumber, chatMemberListDataItemDto);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read when the click happens, so the newest item and handlers are used,
        // not the ones bound at the last pass.
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
        com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;




        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            // The item may be null, and onShowData receives it as it is.
            handlers.onShowData(chatMemberListDataItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatMemberListDataItem
        flag 1 (0x2L): handlers
        flag 2 (0x4L): all (invalidateAll)
    flag mapping end*/
}
