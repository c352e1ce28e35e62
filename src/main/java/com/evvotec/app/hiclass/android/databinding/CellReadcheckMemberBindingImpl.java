/*
 * Binds one chat member row. When the data item changes, it reads the item's layout type, its DTO
 * and the DTO user's photo, and pushes them into the image view and two text views through
 * DataBindingAdapterKt helpers. A click on the profile image calls the handler's onShowData with
 * the current item. Each setter stores its value, sets a bit in mDirtyFlags under the object lock
 * and requests a rebind; executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. Bit 0x1 is the data item, 0x2 the handlers and 0x4 a full refresh
 * from invalidateAll.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class CellReadcheckMemberBindingImpl extends CellReadcheckMemberBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the field named view goes through this map, into slot 4. Slots 0 to 3 hold the
        // root, the image view and the two text views that receive bound values.
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public CellReadcheckMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 imgChatMemberProfile, 2 txtChatMemberName, 3 readcheck and
        // 4 view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellReadcheckMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags on the bound views and on the root container before setRootTag stores
        // this binding on root.
        this.imgChatMemberProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readcheck.setTag(null);
        this.txtChatMemberName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback63 exists, so the first executeBindings, which sees bit 0x4, can
        // attach that listener to the profile image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings tests both 0x5 and 0x4, so a full
                // refresh reloads the row data and also re-attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // Id 3 is the data item and 24 the handlers, the same ids each setter passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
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

    public void setChatMemberListDataItem(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal ChatMemberListDataItem) {
        this.mChatMemberListDataItem = ChatMemberListDataItem;
        synchronized(this) {
            // Example: flags 0x0 become 0x1, so the next executeBindings finds 0x1 & 0x5 nonzero
            // and refreshes photo, text and name, but skips the listener because 0x1 & 0x4 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // No branch in executeBindings tests 0x2. The new handler still takes effect because
            // the click callback reads mHandlers directly.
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
            // Copying and clearing under the lock means a setter called during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
        com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;
        java.lang.String chatMemberListDataItemLayoutType = null;
        com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO chatMemberListDataItemDto = null;
        com.evvotec.app.hiclass.android.net.model.clazz.User chatMemberListDataItemDtoUser = null;
        java.lang.String chatMemberListDataItemDtoUserUserPhoto = null;

        // Walks item, dto, user and userPhoto one null check at a time, and a null anywhere leaves
        // the later values null. Example: if getDto returns null, the dto and the photo stay null,
        // but layoutType is still read from the item.
        if ((dirtyFlags & 0x5L) != 0) {



                if (chatMemberListDataItem != null) {
                    // read chatMemberListDataItem.layoutType
                    chatMemberListDataItemLayoutType = chatMemberListDataItem.getLayoutType();
                    // read chatMemberListDataItem.dto
                    chatMemberListDataItemDto = chatMemberListDataItem.getDto();
                }
                if (chatMemberListDataItemDto != null) {
                    // read chatMemberListDataItem.dto.user
                    chatMemberListDataItemDtoUser = chatMemberListDataItemDto.getUser();
                }
                if (chatMemberListDataItemDtoUser != null) {
                    // read chatMemberListDataItem.dto.user.userPhoto
                    chatMemberListDataItemDtoUserUserPhoto = chatMemberListDataItemDtoUser.getUserPhoto();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh (bit
            // 0x4), not on every data change.
            this.imgChatMemberProfile.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // layoutType goes to setHtml on readcheck, and the whole DTO, not a single field, goes
            // to displayNameAndTypeForChatMember. Each of the three helpers can receive null when
            // the item or a nested value is missing.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.imgChatMemberProfile, chatMemberListDataItemDtoUserUserPhoto);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtml(this.readcheck, chatMemberListDataItemLayoutType);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.displayNameAndTypeForChatMember(this.txtChatMemberName, chatMemberListDataItemDto);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // chatMemberListDataItem
            com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
            // handlers != null
            boolean handlersJavaLangObjectNull = false;
            // handlers
            com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;



            // sourceId is not checked; mCallback63, built with id 1, is the only click listener in
            // this binding. Because the handler is read now, the one set last is used, and if none
            // is set the click does nothing.
            handlersJavaLangObjectNull = (handlers) != (null);
            if (handlersJavaLangObjectNull) {




                // The item is passed as currently stored and is null if none was set.
                handlers.onShowData(chatMemberListDataItem);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatMemberListDataItem
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
