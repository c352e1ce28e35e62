/*
 * Binds the other member row. Depending on the item's layout type it shows either an included
 * title header or the member row, and it fills the photo, name, class number and call button from
 * the item's dto through adapters. Clicks on the row, the call layout and the chat layout go
 * through three listener objects that carry a source id; the id selects the handler method that
 * receives the current item in _internalCallbackOnClick. Setters set dirty bits under a lock and
 * request a rebind, and executeBindings reads and clears those bits, updates the matching views
 * and then runs the included title binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellChatMemberOtherBindingImpl extends CellChatMemberOtherBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: 0 to 7 are tagged views, 8 receives the included title binding
        // placed in root view 0, and 9 to 12 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"cell_chat_member_title_with_noti"},
            new int[] {8},
            new int[] {com.evvotec.app.hiclass.android.R.layout.cell_chat_member_title_with_noti});
        // These four views carry only an id and no binding expression, so they are located by id
        // into slots 9 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.txt_call_member_one_to_one_title, 9);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.imageView3, 10);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.txt_chat_member_one_to_one_title, 11);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    public CellChatMemberOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CellChatMemberOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, number 0, which is the included title binding. The
        // slot order follows the base constructor's parameters; for example, imageView4 comes from
        // slot 5 and txtClassMemberNumber from slot 7.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleWithNotiBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        this.imageView4.setTag(null);
        this.imgChatMemberProfile.setTag(null);
        this.layoutCallMember.setTag(null);
        this.layoutChatMember.setTag(null);
        // Links the included title binding so its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.layoutMemberTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtChatMemberName.setTag(null);
        this.txtClassMemberNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        mCallback157 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        mCallback155 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, so the first pass binds the data views and also attaches the three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. executeBindings tests it on its own to attach
                // listeners, and within mask 0xa to update the data views.
                mDirtyFlags = 0x8L;
        }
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
        // The row also counts as pending while the included title binding has work left.
        if (layoutMemberTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // variable ids: 3 chatMemberListDataItem, 24 handlers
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
            // Bit 0x2 falls inside mask 0xa, so the next pass recomputes visibility and every view
            // derived from the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x4 is outside every mask tested in executeBindings, so no view is updated. The
            // click branches read mHandlers at click time, so a new handler is used from the next
            // click on.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding uses the same lifecycle owner.
        layoutMemberTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMemberTitle((com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleWithNotiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMemberTitle(com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleWithNotiBinding LayoutMemberTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the title binding sets bit 0x1; other field ids return
            // false.
            case com.evvotec.app.hiclass.android.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberDataDtoMemberRole = null;
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal memberData = mChatMemberListDataItem;
        com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO clazzSubscribesDTO = null;
        int memberDataLayoutTypeEqualsItemViewVISIBLEViewGONE = 0;
        int memberDataLayoutTypeEqualsTitleViewVISIBLEViewGONE = 0;
        java.lang.Object memberDataDtoUserUserPhoto = null;
        boolean memberDataLayoutTypeEqualsItem = false;
        boolean memberDataLayoutTypeEqualsTitle = false;
        java.lang.String memberDataLayoutType = null;
        com.evvotec.app.hiclass.android.net.model.clazz.User memberDataDtoUser = null;

        if ((dirtyFlags & 0xaL) != 0) {



                if (memberData != null) {
                    // read memberData.layoutType
                    memberDataLayoutType = memberData.getLayoutType();
                    // read memberData.dto
                    clazzSubscribesDTO = memberData.getDto();
                }


                // With a null item or a null layoutType both comparisons stay false, so the row
                // and the title are both set to GONE.
                if (memberDataLayoutType != null) {
                    // read memberData.layoutType.equals(ChatMemberContentType.ITEM.name())
                    memberDataLayoutTypeEqualsItem = memberDataLayoutType.equals(com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.ITEM.name());
                    // read memberData.layoutType.equals(ChatMemberContentType.TITLE.name())
                    memberDataLayoutTypeEqualsTitle = memberDataLayoutType.equals(com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.TITLE.name());
                }
                // These bits are set only on the local copy, not on mDirtyFlags.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (memberDataLayoutTypeEqualsItem) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (memberDataLayoutTypeEqualsTitle) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                if (clazzSubscribesDTO != null) {
                    // read memberData.dto.memberRole
                    memberDataDtoMemberRole = clazzSubscribesDTO.getMemberRole();
                    // read memberData.dto.user
                    memberDataDtoUser = clazzSubscribesDTO.getUser();
                }
                // For example, layoutType "TITLE" makes the row GONE and the title VISIBLE, and
                // "ITEM" does the reverse; any other string hides both.
                memberDataLayoutTypeEqualsItemViewVISIBLEViewGONE = ((memberDataLayoutTypeEqualsItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                memberDataLayoutTypeEqualsTitleViewVISIBLEViewGONE = ((memberDataLayoutTypeEqualsTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // The photo stays null when the item, its dto or its user is null, and
                // setCircleImgUrl then receives null.
                if (memberDataDtoUser != null) {
                    // read memberData.dto.user.userPhoto
                    memberDataDtoUserUserPhoto = memberDataDtoUser.getUserPhoto();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // These adapters receive the whole dto, which may be null, and derive the call
                // button, name and class number from it.
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.enableCall(this.imageView4, clazzSubscribesDTO);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.imgChatMemberProfile, memberDataDtoUserUserPhoto);
                // The title include is shown or hidden through its root view, and it still
                // receives the same item either way.
                this.layoutMemberTitle.getRoot().setVisibility(memberDataLayoutTypeEqualsTitleViewVISIBLEViewGONE);
                this.layoutMemberTitle.setItems(memberData);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.isMember(this.mboundView0, memberDataDtoMemberRole);
                // mboundView1 is the member row container and also carries the row click listener.
                this.mboundView1.setVisibility(memberDataLayoutTypeEqualsItemViewVISIBLEViewGONE);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.displayNameAndTypeForChatMember(this.txtChatMemberName, clazzSubscribesDTO);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setMemberClassNumber(this.txtClassMemberNumber, clazzSubscribesDTO);
        }
        // The listeners never change, so they are attached only on a full rebind and not on every
        // data change.
        if ((dirtyFlags & 0x8L) != 0) {

                this.layoutCallMember.setOnClickListener(this.mCallback156);
                this.layoutChatMember.setOnClickListener(this.mCallback157);
                this.mboundView1.setOnClickListener(this.mCallback155);
        }
        // Runs after setItems, so the title binding renders the item given in this pass.
        executeBindingsOn(layoutMemberTitle);
    }
    // source ids: 1 item row, 2 call button, 3 chat button
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads the item and handlers when the click happens. With null handlers the
        // click does nothing, while a null item is still passed on.
        switch(sourceId) {
            case 1: {
                // memberData
                com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal memberData = mChatMemberListDataItem;
                // handlers
                com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;

                if ((handlers) != (null)) {
                    handlers.onShowData(memberData);
                }
                break;
            }
            case 2: {
                // memberData
                com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal memberData = mChatMemberListDataItem;
                // handlers
                com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;

                if ((handlers) != (null)) {
                    handlers.onShowHiCall(memberData);
                }
                break;
            }
            case 3: {
                // memberData
                com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal memberData = mChatMemberListDataItem;
                // handlers
                com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;

                if ((handlers) != (null)) {
                    handlers.onShowHiTalk(memberData);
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
        flag 4 (0x10L): memberData.layoutType.equals(ITEM) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): memberData.layoutType.equals(ITEM) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): memberData.layoutType.equals(TITLE) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): memberData.layoutType.equals(TITLE) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
