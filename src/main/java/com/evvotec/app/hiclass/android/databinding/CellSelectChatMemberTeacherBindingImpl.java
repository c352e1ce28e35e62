/*
 * Binds one row of a chat-member selection list to a ChatMemberListDataToReal item with the
 * Android data binding library. The setters store the item or the handlers, set a dirty bit and
 * request a rebind. executeBindings later copies and clears those bits under the instance lock and
 * pushes the values into the views. The item's layoutType string picks the row's form: if it
 * equals ITEM.name() the member row (mboundView1) is shown, if it equals TITLE.name() the included
 * title binding is shown, and any other value hides both. The included title binding gets the same
 * item, is observed as local field 0 and is rebound at the end of every pass; tapping the profile
 * image passes the current item to the handlers.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class CellSelectChatMemberTeacherBindingImpl extends CellSelectChatMemberTeacherBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 6 inside the root at slot 0 is
     * cell_select_chat_member_title, which is bound through its own binding object.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression; mapBindings finds them by id and puts
     * them in slots 7 and 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the total number of binding slots and matches the count the public constructor
        // passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"cell_select_chat_member_title"},
            new int[] {6},
            new int[] {R.layout.cell_select_chat_member_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.txt_can_talk_time_title, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * ConstraintLayout at slot 1 that holds the member row; it is visible only for ITEM-type
     * items.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    /**
     * Fills the 9-slot array from the view tree, then hands it to the private constructor, which
     * casts each slot to its view type.
     */
    public CellSelectChatMemberTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views found by mapBindings, indexed by slot; for example, slot 2 is the
     * profile image and slot 4 the select checkbox.
     */
    private CellSelectChatMemberTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included title binding, and
        // onFieldChange handles that field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (com.evvotec.app.hiclass.android.databinding.CellSelectChatMemberTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // The tags were only needed to find views during mapping, so they are cleared once the
        // views are held in fields.
        this.imgChatMemberProfile.setTag(null);
        this.imgSelect.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.layoutMemberTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtCanTalkTime.setTag(null);
        this.txtMemberTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first pass binds
        // everything, including the click listener.
        invalidateAll();
    }

    /**
     * 0x8 is the full-invalidation bit and passes both the 0x8 test for the listener and the 0xa
     * test for item-driven views; the included binding is also invalidated because it is rebound
     * at the end of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutMemberTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or the included title binding has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMemberTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 3 is the item and 24 is the handlers; any other id returns false, which tells
     * the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Sets bit 0x2, which is inside the 0xa mask, so the next pass rereads every value derived
     * from the item; notifyPropertyChanged(3) informs observers of this binding.
     */
    public void setChatMemberListDataItem(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal ChatMemberListDataItem) {
        this.mChatMemberListDataItem = ChatMemberListDataItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 passes neither the 0x8 nor the 0xa test, so no view is rebound, but the click
     * callback reads mHandlers at tap time and still uses the new handlers; for example, after
     * only this call dirtyFlags is 0x4, 0x4 & 0xa is 0, and only the included binding runs.
     */
    public void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included title binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMemberTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included title binding; any other local field id is ignored and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMemberTitle((com.evvotec.app.hiclass.android.databinding.CellSelectChatMemberTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; 0x1 is outside both masks
     * tested in executeBindings, so none of this row's own views are rebound for it.
     */
    private boolean onChangeLayoutMemberTitle(com.evvotec.app.hiclass.android.databinding.CellSelectChatMemberTitleBinding LayoutMemberTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock before binding, so a setter called during
        // the pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass works with one consistent item
        // and one set of handlers.
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
        com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;
        com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO dto = null;
        java.lang.String chatMemberListDataItemLayoutType = null;
        boolean chatMemberListDataItemLayoutTypeEqualsStringValueOfChatMemberContentTypeItem = false;
        boolean chatMemberListDataItemLayoutTypeEqualsStringValueOfChatMemberContentTypeTitle = false;
        com.evvotec.app.hiclass.android.net.model.ChatMemberContentType chatMemberContentTypeTitle = null;
        java.lang.String stringValueOfChatMemberContentTypeItem = null;
        java.lang.String stringValueOfChatMemberContentTypeTitle = null;
        boolean dtoSelect = false;
        java.lang.String dtoMemberRole = null;
        int chatMemberListDataItemLayoutTypeEqualsStringValueOfChatMemberContentTypeItemViewGONEViewVISIBLE = 0;
        int chatMemberListDataItemLayoutTypeEqualsStringValueOfChatMemberContentTypeTitleViewGONEViewVISIBLE = 0;
        com.evvotec.app.hiclass.android.net.model.ChatMemberContentType chatMemberContentTypeItem = null;
        com.evvotec.app.hiclass.android.net.model.clazz.User dtoUser = null;
        java.lang.String dtoUserUserPhoto = null;

        // 0xa is 0x8 (full invalidation) or 0x2 (new item); item values are reread only when one
        // of these is set.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item, layoutType and dto stay null, both match flags stay false, and
                // both row forms end up GONE.
                if (chatMemberListDataItem != null) {
                    // read chatMemberListDataItem.layoutType
                    chatMemberListDataItemLayoutType = chatMemberListDataItem.getLayoutType();
                    // read chatMemberListDataItem.dto
                    dto = chatMemberListDataItem.getDto();
                }
                // read ChatMemberContentType.ITEM
                chatMemberContentTypeItem = com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.ITEM;
                // read ChatMemberContentType.TITLE
                chatMemberContentTypeTitle = com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.TITLE;


                // Each match compares the string with the enum constant's name; for example,
                // layoutType "TITLE" gives item false and title true, so mboundView1 becomes GONE
                // and the title include VISIBLE, while a null layoutType skips both compares.
                if (chatMemberListDataItemLayoutType != null) {
                    // read ChatMemberContentType.ITEM.name()
                    stringValueOfChatMemberContentTypeItem = chatMemberContentTypeItem.name();
                    // read chatMemberListDataItem.layoutType.equals(ChatMemberContentType.ITEM.name())
                    chatMemberListDataItemLayoutTypeEqualsStringValueOfChatMemberContentTypeItem = chatMemberListDataItemLayoutType.equals(stringValueOfChatMemberContentTypeItem);
                    // read ChatMemberContentType.TITLE.name()
                    stringValueOfChatMemberContentTypeTitle = chatMemberContentTypeTitle.name();
                    // read chatMemberListDataItem.layoutType.equals(ChatMemberContentType.TITLE.name())
                    chatMemberListDataItemLayoutTypeEqualsStringValueOfChatMemberContentTypeTitle = chatMemberListDataItemLayoutType.equals(stringValueOfChatMemberContentTypeTitle);
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if(chatMemberListDataItemLayoutTypeEqualsStringValueOfChatMemberContentTypeItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(chatMemberListDataItemLayoutTypeEqualsStringValueOfChatMemberContentTypeTitle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read chatMemberListDataItemLayoutType.equals(ChatMemberContentType.ITEM.name()) ? View.VISIBLE : View.GONE
                chatMemberListDataItemLayoutTypeEqualsStringValueOfChatMemberContentTypeItemViewGONEViewVISIBLE = ((chatMemberListDataItemLayoutTypeEqualsStringValueOfChatMemberContentTypeItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read chatMemberListDataItemLayoutType.equals(ChatMemberContentType.TITLE.name()) ? View.VISIBLE : View.GONE
                chatMemberListDataItemLayoutTypeEqualsStringValueOfChatMemberContentTypeTitleViewGONEViewVISIBLE = ((chatMemberListDataItemLayoutTypeEqualsStringValueOfChatMemberContentTypeTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Without a dto, select stays false and role and user stay null, so the checkbox is
            // unchecked and the role and chat-time adapters receive null.
            if (dto != null) {
                // read chatMemberListDataItem.dto.select
                dtoSelect = dto.isSelect();
                // read chatMemberListDataItem.dto.memberRole
                dtoMemberRole = dto.getMemberRole();
                // read chatMemberListDataItem.dto.user
                dtoUser = dto.getUser();
            }


            // The photo URL is read only through a non-null user; otherwise null is passed to
            // setCircleImgUrl.
            if (dtoUser != null) {
                // read chatMemberListDataItem.dto.user.userPhoto
                dtoUserUserPhoto = dtoUser.getUserPhoto();
            }
        }
        // The listener is attached only on full invalidation because mCallback never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgChatMemberProfile.setOnClickListener(mCallback);
        }
        // All item-driven views are updated together whenever the item changes or everything has
        // been invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.imgChatMemberProfile, dtoUserUserPhoto);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imgSelect, dtoSelect);
            // The include receives the same item and is bound by executeBindingsOn later in this
            // same pass.
            this.layoutMemberTitle.setItems(chatMemberListDataItem);
            // This visibility applies to the included layout's root view, not to views inside it.
            this.layoutMemberTitle.getRoot().setVisibility(chatMemberListDataItemLayoutTypeEqualsStringValueOfChatMemberContentTypeTitleViewGONEViewVISIBLE);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.isOwnerOrManger(this.mboundView0, dtoMemberRole);
            this.mboundView1.setVisibility(chatMemberListDataItemLayoutTypeEqualsStringValueOfChatMemberContentTypeItemViewGONEViewVISIBLE);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.possibleChatTime(this.txtCanTalkTime, dtoUser);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.displayNameAndTypeForChatMember(this.txtMemberTitle, dto);
        }
        // Runs after setItems so the title binding shows the item it was just given.
        executeBindingsOn(layoutMemberTitle);
    }
    /**
     * sourceId is not checked, because only one callback, with id 1, leads here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chatMemberListDataItem
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
        // handlers
        com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // Handlers and item are first copied into locals so the null check and the call see the
        // same object; with no handlers the tap does nothing, while a null item is still passed
        // on.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {
            handlers.onShowData(chatMemberListDataItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMemberTitle
        flag 1 (0x2L): chatMemberListDataItem
        flag 2 (0x4L): handlers
        flag 3 (0x8L): null
        flag 4 (0x10L): chatMemberListDataItem.layoutType.equals(ChatMemberContentType.ITEM.name()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): chatMemberListDataItem.layoutType.equals(ChatMemberContentType.ITEM.name()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): chatMemberListDataItem.layoutType.equals(ChatMemberContentType.TITLE.name()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): chatMemberListDataItem.layoutType.equals(ChatMemberContentType.TITLE.name()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
