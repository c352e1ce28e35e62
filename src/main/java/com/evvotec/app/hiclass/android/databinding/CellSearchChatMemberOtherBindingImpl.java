/*
 * Binds one chat-member search row to its views: it maps the inflated layout into view fields,
 * shows either a member item or a section title from a ChatMemberListDataToReal, and routes three
 * click targets to a ChatMemberHandlers. Setters record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and pushes only the affected
 * values into views. The included title binding is kept in step, since invalidation, lifecycle
 * owner, pending checks and binding execution are all forwarded to it. Click listeners read the
 * current item and handlers at click time, not at bind time.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal;
import com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberListAdapter;

/**
 * Implements Listener so that one method, _internalCallbackOnClick, serves all three click
 * listeners, which it tells apart by the source id each was created with.
 */
public class CellSearchChatMemberOtherBindingImpl extends CellSearchChatMemberOtherBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    /**
     * Records the single include in the row: the title layout sits under the root view (slot 0),
     * and its binding lands in slot 8 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions; each id maps to the array slot the constructor
     * reads it from, 9 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the view count passed to mapBindings, slots 0 through 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"cell_chat_member_title"},
            new int[] {8},
            new int[] {R.layout.cell_chat_member_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_call_member_one_to_one_title, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.txt_chat_member_one_to_one_title, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;

    /**
     * Public entry point: mapBindings walks root once and returns the 13-slot array that the
     * private constructor unpacks.
     */
    public CellSearchChatMemberOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CellSearchChatMemberOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the included title binding,
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        // The layout tags bound views so mapBindings can find them; once the views are mapped, the
        // tags are cleared.
        this.imageView4.setTag(null);
        this.imgChatMemberProfile.setTag(null);
        this.layoutCallMember.setTag(null);
        this.layoutChatMember.setTag(null);
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.layoutMemberTitle);
        // Slots 0 and 1 are the root LinearLayout and the clickable item row; neither has a public
        // field, so they are kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtChatMemberName.setTag(null);
        this.txtClassMemberNumber.setTag(null);
        // Ties root back to this binding, so binding root again returns this instance.
        setRootTag(root);
        // listeners
        mCallback67 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 is the item row, 2 the call layout and 3 the chat layout; they must match
        // the cases in _internalCallbackOnClick.
        mCallback65 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone covers everything because executeBindings
                // tests the data mask 0xa (0x2 | 0x8) and the listener bit 0x8, so a full
                // invalidate runs both blocks.
                mDirtyFlags = 0x8L;
        }
        // The included title binding keeps its own flags, so it must be invalidated separately.
        layoutMemberTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean row can still have pending work in the title binding, so both are checked.
        if (layoutMemberTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 3 sets the item and 24 sets the handlers. Any other id returns
     * false, telling the caller this layout has no such variable. A value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setChatMemberListDataItem((ChatMemberListDataToReal) variable);
        }
        else if (24 == variableId) {
            setHandlers((SearchChatMemberListAdapter.ChatMemberHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed: executeBindings then finds no layout type and hides both the item
     * row and the title.
     */
    public void setChatMemberListDataItem(@Nullable ChatMemberListDataToReal ChatMemberListDataItem) {
        this.mChatMemberListDataItem = ChatMemberListDataItem;
        synchronized(this) {
            // OR keeps bits already set by other pending changes; the lock pairs with the snapshot
            // taken in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners with the same id 3 that setVariable uses.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setHandlers(@Nullable SearchChatMemberListAdapter.ChatMemberHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // No view depends on bit 0x4. Handlers are read only when a click arrives, so a new
            // handler takes effect on the next click even before a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the included binding too, so its observations follow the same owner.
        layoutMemberTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title binding, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMemberTitle((com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMemberTitle(com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleBinding LayoutMemberTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 makes hasPendingBindings true, while the title's own work runs
                        // through executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatMemberListDataItemLayoutType = null;
        java.lang.String layoutTypeTitle = null;
        java.lang.String memberRole = null;
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
        java.lang.String userPhotoChatmemberListChatMemberUserUserPhoto = null;
        boolean chatMemberListChatMemberLayoutTypeEqualsLayoutTypeItem = false;
        boolean chatMemberListChatMemberLayoutTypeEqualsLayoutTypeTitle = false;
        java.lang.String layoutTypeItem = null;
        com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;
        com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO chatMemberListChatMember = null;
        int handlersShowTitle = 0;
        java.lang.String userPhotoChatMemberListChatMember = null;
        com.evvotec.app.hiclass.android.net.model.clazz.User chatMemberListChatMemberUser = null;
        int handlersShowItem = 0;

        // 0xa covers a new item (0x2) or a full invalidate (0x8); a change of handlers alone skips
        // this block.
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null item, the layout type and dto stay null and every derived value keeps
            // its default.
            if (chatMemberListDataItem != null) {
                // read chatMemberListDataItem.layoutType
                chatMemberListDataItemLayoutType = chatMemberListDataItem.getLayoutType();
                // read chatMemberListDataItem.dto
                chatMemberListChatMember = chatMemberListDataItem.getDto();
            }


                // read com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.ITEM.name()
                layoutTypeItem = com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.ITEM.name();
                // read com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.TITLE.name()
                layoutTypeTitle = com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.TITLE.name();


                // read chatMemberListDataItem.layoutType.equals(ITEM.name()) and .equals(TITLE.name())
                if (chatMemberListDataItemLayoutType != null) {
                    // The layout type is compared exactly with the enum constants' names. A type
                    // matching neither name yields false twice, which hides both the row and the
                    // title. Example: "TITLE" gives title VISIBLE and row GONE, and "ITEM" gives
                    // the reverse.
                    chatMemberListChatMemberLayoutTypeEqualsLayoutTypeItem = chatMemberListDataItemLayoutType.equals(layoutTypeItem);
                    chatMemberListChatMemberLayoutTypeEqualsLayoutTypeTitle = chatMemberListDataItemLayoutType.equals(layoutTypeTitle);
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(chatMemberListChatMemberLayoutTypeEqualsLayoutTypeItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(chatMemberListChatMemberLayoutTypeEqualsLayoutTypeTitle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // memberRole and user come from the dto. A null dto leaves both null, and a null user
            // leaves the photo null.
            if (chatMemberListChatMember != null) {
                // read chatMemberListChatMember.memberRole
                memberRole = chatMemberListChatMember.getMemberRole();
                // read chatMemberListChatMember.user
                chatMemberListChatMemberUser = chatMemberListChatMember.getUser();
            }

                // read chatMemberListDataItem.layoutType.equals(com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.ITEM.name()) ? View.VISIBLE : View.GONE
                handlersShowItem = ((chatMemberListChatMemberLayoutTypeEqualsLayoutTypeItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read chatMemberListDataItem.layoutType.equals(com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.TITLE.name()) ? View.VISIBLE : View.GONE
                handlersShowTitle = ((chatMemberListChatMemberLayoutTypeEqualsLayoutTypeTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if(chatMemberListChatMemberUser != null) {
                // read chatMemberListChatMember.user.userPhoto
                userPhotoChatmemberListChatMemberUserUserPhoto = chatMemberListChatMemberUser.getUserPhoto();
            
            }
            // read chatMemberListChatMember.user.userPhoto
            userPhotoChatMemberListChatMember = userPhotoChatmemberListChatMemberUserUserPhoto;
        }


        // Null values reach the adapter functions unchanged, so for a null item enableCall,
        // setCircleImgUrl, isMember and the two text adapters each receive null.
        if ((dirtyFlags & 0xaL) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.enableCall(this.imageView4, chatMemberListChatMember);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.imgChatMemberProfile, userPhotoChatMemberListChatMember);
            // The title root is shown or hidden and is handed the same item, so a TITLE item fills
            // the title binding while the item row stays hidden.
            this.layoutMemberTitle.getRoot().setVisibility(handlersShowTitle);
            this.layoutMemberTitle.setItems(chatMemberListDataItem);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.isMember(this.mboundView0, memberRole);
            // mboundView1 is the item row; it is GONE unless the layout type equals ITEM's name.
            this.mboundView1.setVisibility(handlersShowItem);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.displayNameAndTypeForChatMember(this.txtChatMemberName, chatMemberListChatMember);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setMemberClassNumber(this.txtClassMemberNumber, chatMemberListChatMember);
        }
        // Listeners are fixed objects, so they are attached only on a full invalidate and not on
        // every item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutCallMember.setOnClickListener(mCallback66);
            this.layoutChatMember.setOnClickListener(mCallback67);
            this.mboundView1.setOnClickListener(mCallback65);
        }
        // Runs last so the title binding applies the setItems call above in the same pass.
        executeBindingsOn(layoutMemberTitle);
    }
    // --- listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandlers and mChatMemberListDataItem into locals once, so a concurrent
        // setter cannot change them between the null check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handlers
                com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers.onShowData(chatMemberListDataItem)
                com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;



                // With no handlers set, the click is ignored; the item passed on may still be
                // null.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    // A row click, source 1, goes to onShowData with the current item.
                    handlers.onShowData(chatMemberListDataItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;
                // handlers.onShowHiCall(chatMemberListDataItem)
                com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    // A click on the call layout, source 2, goes to onShowHiCall.
                    handlers.onShowHiCall(chatMemberListDataItem);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handlers
                com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;
                // handlers.onShowHiTalk(chatMemberListDataItem)
                com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    // A click on the chat layout, source 3, goes to onShowHiTalk.
                    handlers.onShowHiTalk(chatMemberListDataItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMemberTitle
        flag 1 (0x2L): chatMemberListDataItem
        flag 2 (0x4L): handlers
        flag 3 (0x8L): null
        flag 4 (0x10L): chatMemberListDataItem.layoutType.equals(com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.ITEM.name()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): chatMemberListDataItem.layoutType.equals(com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.ITEM.name()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): chatMemberListDataItem.layoutType.equals(com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.TITLE.name()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): chatMemberListDataItem.layoutType.equals(com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.TITLE.name()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
