/*
 * Concrete binding for the other-member row. It maps the layout's views out of an 8-slot array,
 * tracks changed inputs as bits in mDirtyFlags, and copies values from the data item onto the
 * views in executeBindings. The setters OR in a bit and request a rebind. executeBindings then
 * snapshots and clears the bits under the lock, chooses between title and item visibility by
 * comparing the item's layoutType string with ChatMemberContentType names, and reads selection,
 * role, photo and dto. The nested title binding is invalidated, rebound and given the lifecycle
 * owner together with this one. A click on the profile image goes through mCallback71 and forwards
 * the current item to handlers.onShowData.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.ChatMemberContentType;

public class CellSelectChatMemberOtherBindingImpl extends CellSelectChatMemberOtherBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    /**
     * The include registered at index 0, the root, makes mapBindings put the
     * cell_select_chat_member_title binding into slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the slot count, and it matches the size passed to mapBindings and the indices 0 to
        // 7 read in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"cell_select_chat_member_title"},
            new int[] {6},
            new int[] {R.layout.cell_select_chat_member_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public CellSelectChatMemberOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellSelectChatMemberOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed field, the included title binding,
        // which reaches onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (com.evvotec.app.hiclass.android.databinding.CellSelectChatMemberTitleBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.imgChatMemberProfile.setTag(null);
        this.imgSelect.setTag(null);
        // Registers the included binding as a child, so changes it reports reach onFieldChange and
        // it follows this binding's lifecycle.
        setContainedBinding(this.layoutMemberTitle);
        this.layoutTitleOther.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtChatMemberName.setTag(null);
        this.txtClassMemberNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // This must run after mCallback71 is assigned, because the first executeBindings installs
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits. Because 0x8 & 0xa is nonzero, a full
                // invalidate also refreshes every view that depends on the item, not just the
                // click listener.
                mDirtyFlags = 0x8L;
        }
        layoutMemberTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the nested title binding
            // still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMemberTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 3 = chatMemberListDataItem, 24 = handlers
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any id other than 3 or 24, nothing changes and the method returns false.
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
            // Bit 0x2 belongs to the 0xa mask, so a new item, including null, refreshes all of the
            // item-driven views on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // _internalCallbackOnClick reads mHandlers at click time, so a replacement handler
            // takes effect on the next click without needing any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested title binding gets the same owner, so both bindings observe with one
        // lifecycle.
        layoutMemberTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0, the included title binding, is observed; any other id
                // returns false and triggers no rebind.
                return onChangeLayoutMemberTitle((com.evvotec.app.hiclass.android.databinding.CellSelectChatMemberTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMemberTitle(com.evvotec.app.hiclass.android.databinding.CellSelectChatMemberTitleBinding LayoutMemberTitle, int fieldId) {
        // Only fieldId 0 from the title binding sets bit 0x1 and returns true, which asks the base
        // class to rebind. Any other fieldId is ignored.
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
        // The snapshot is taken and the flags are cleared under the same lock. A setter that runs
        // during binding therefore sets fresh bits for the next pass, and those bits are not
        // erased here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean layoutTypeItem = false;
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
        java.lang.String layoutTypeGetLayoutType = null;
        int layoutTypeItemViewVISIBLEViewGONE = 0;
        int layoutTypeTitleViewVISIBLEViewGONE = 0;
        boolean layoutTypeTitle = false;
        boolean dtoIsSelect = false;
        java.lang.String dtoMemberRole = null;
        com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;
        com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO dto = null;
        com.evvotec.app.hiclass.android.net.model.clazz.User dtoUser = null;
        java.lang.String dtoUserUserPhoto = null;

        // 0xa is 0x2 | 0x8, which means the item changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
                // layoutType is matched against the enum constant names as plain strings. For
                // example, "ITEM" gives layoutTypeItem true and layoutTypeTitle false. A null
                // item, a null layoutType or any other string leaves both false.
                java.lang.String titleName = ChatMemberContentType.TITLE.name();
                java.lang.String itemName = ChatMemberContentType.ITEM.name();

                if (chatMemberListDataItem != null) {
                    // read chatMemberListDataItem.layoutType
                    layoutTypeGetLayoutType = chatMemberListDataItem.getLayoutType();
                    // read chatMemberListDataItem.dto
                    dto = chatMemberListDataItem.getDto();
                }


                if (layoutTypeGetLayoutType != null) {
                    // read layoutType == ITEM, layoutType == TITLE
                    layoutTypeItem = layoutTypeGetLayoutType.equals(itemName);
                    layoutTypeTitle = layoutTypeGetLayoutType.equals(titleName);
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(layoutTypeItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(layoutTypeTitle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
            // 0 and 8 are View.VISIBLE and View.GONE. The item container is shown only when
            // layoutTypeItem is true.
            if((dirtyFlags & 0xaL) != 0) {
                if(layoutTypeItem) {
                        layoutTypeItemViewVISIBLEViewGONE = 0;
                }
                else {
                        layoutTypeItemViewVISIBLEViewGONE = 8;
                }


                // The title starts as GONE and becomes VISIBLE only for TITLE. So an item with an
                // unknown or null layoutType hides both the title section and the item container.
                layoutTypeTitleViewVISIBLEViewGONE = 8;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(layoutTypeTitle) {
                        layoutTypeTitleViewVISIBLEViewGONE = 0;
                }
            }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null dto leaves isSelect false and role, user and photo null, and those
                // defaults are still applied below. The checkbox is unchecked, and the adapters
                // receive null.
                if (dto != null) {
                    // read chatMemberListDataItem.dto.isSelect
                    dtoIsSelect = dto.isSelect();
                    // read chatMemberListDataItem.dto.memberRole
                    dtoMemberRole = dto.getMemberRole();
                    // read chatMemberListDataItem.dto.user
                    dtoUser = dto.getUser();
                }


                if (dtoUser != null) {
                    // read chatMemberListDataItem.dto.user.userPhoto
                    dtoUserUserPhoto = dtoUser.getUserPhoto();
                }
        }
        // The listener never changes, so it is installed only on a full invalidate (bit 0x8) and
        // not on every item change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imgChatMemberProfile.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.imgChatMemberProfile, dtoUserUserPhoto);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imgSelect, dtoIsSelect);
            this.layoutMemberTitle.getRoot().setVisibility(layoutTypeTitleViewVISIBLEViewGONE);
            // The nested binding receives the whole item, including TITLE rows, while this binding
            // controls only the visibility of its root.
            this.layoutMemberTitle.setItems(chatMemberListDataItem);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.isMember(this.layoutTitleOther, dtoMemberRole);
            this.mboundView1.setVisibility(layoutTypeItemViewVISIBLEViewGONE);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.displayNameAndTypeForChatMember(this.txtChatMemberName, dto);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setMemberClassNumber(this.txtClassMemberNumber, dto);
        }
        // This runs the nested binding's pending work in the same pass, so the setItems value
        // applied above is drawn together with this row.
        executeBindingsOn(layoutMemberTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;
        // chatMemberListDataItem
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // handlers is copied to a local first, so a concurrent setHandlers cannot null it between
        // the check and the call. The item may be null and is forwarded unchanged.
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
        flag 4 (0x10L): layoutType is not ITEM
        flag 5 (0x20L): layoutType is ITEM
        flag 6 (0x40L): layoutType is not TITLE
        flag 7 (0x80L): layoutType is TITLE
    flag mapping end*/
}
