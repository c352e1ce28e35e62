/*
 * Binds one row of the chat member list. It maps the inflated views to fields, records which
 * inputs changed in a bit mask, and in executeBindings pushes the item's layout type, member,
 * class and user data into those views. Setting the item or the handlers stores the value, sets a
 * bit and requests a rebind; executeBindings then takes and clears the mask under a lock and
 * updates only the parts those bits select. Five click listeners are built once in the constructor
 * and attached on a full rebind. Each one funnels into _internalCallbackOnClick, which reads the
 * current handlers and item at the moment of the click. The included title row is a nested
 * binding; its pending state, lifecycle owner and execution are passed through from this one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

/**
 * Implementing Listener lets each OnClickListener wrapper call back into _internalCallbackOnClick
 * with the fixed source id it was built with.
 */
public class CellChatMemberTeacherBindingImpl extends CellChatMemberTeacherBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the slot count also passed to mapBindings. Slots 0 to 13 are tagged views, 14 is
        // the include, and 15 to 28 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The include's parent is the view in slot 0. Its binding is stored in slot 14, which the
        // constructor casts to CellChatMemberTitleWithNotiBinding.
        sIncludes.setIncludes(0, 
            new String[] {"cell_chat_member_title_with_noti"},
            new int[] {14},
            new int[] {R.layout.cell_chat_member_title_with_noti});
        // Maps resource ids to slots 15 to 28. None of these views is written by executeBindings;
        // they are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.txt_call_member_one_to_one_title, 16);
        sViewsWithIds.put(R.id.imageView3, 17);
        sViewsWithIds.put(R.id.txt_chat_member_one_to_one_title, 18);
        sViewsWithIds.put(R.id.txt_can_talk_time_title, 19);
        sViewsWithIds.put(R.id.view2, 20);
        sViewsWithIds.put(R.id.img_chat_member_profile2, 21);
        sViewsWithIds.put(R.id.iv_owner, 22);
        sViewsWithIds.put(R.id.btn_ex, 23);
        sViewsWithIds.put(R.id.btn_multi, 24);
        sViewsWithIds.put(R.id.btn_announce, 25);
        sViewsWithIds.put(R.id.txt_call_member_one_to_one_title2, 26);
        sViewsWithIds.put(R.id.imageView32, 27);
        sViewsWithIds.put(R.id.txt_chat_member_one_to_one_title2, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These private fields are views that executeBindings writes but the base class does not
     * expose: slot 0 is the root, 1 is the item row, 8 is the announce row and 9 is the class
     * image.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Each wrapper carries a fixed source id: 85 is 1, 86 is 2, 87 is 3, 88 is 4 and 89 is 5. That
     * id, not the field name, picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 29-slot array, placing views by their tags, by
     * sIncludes and by sViewsWithIds.
     */
    public CellChatMemberTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the single observed field, the nested title binding at local field
     * id 0. Each cast index must match the slot the view was mapped to.
     */
    private CellChatMemberTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleWithNotiBinding) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            );
        // Clears the tag that each bound view carried for mapBindings, now that the view is held
        // in a field.
        this.imageView4.setTag(null);
        this.imageView42.setTag(null);
        this.imgChatMemberProfile.setTag(null);
        this.layoutCallMember.setTag(null);
        this.layoutCallMember2.setTag(null);
        this.layoutChatMember.setTag(null);
        this.layoutChatMember2.setTag(null);
        // Links the nested title binding to this one, so its rebind requests run through this
        // binding.
        setContainedBinding(this.layoutMemberTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtCanTalkTime.setTag(null);
        this.txtMemberTitle.setTag(null);
        this.txtMemberTitle2.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view can find it.
        setRootTag(root);
        // listeners
        mCallback87 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 4);
        mCallback89 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 5);
        mCallback85 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // This runs last, so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits mean: 0x1 nested title changed, 0x2 handlers, 0x4 item, 0x8 full
                // rebind. Assigning 0x8 replaces the all-ones starting value, and 0x8 alone is
                // enough to run both the view block and the listener block.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated as well, so its next pass also redraws everything.
        // requestRebind then schedules executeBindings.
        layoutMemberTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, or pending work in the nested binding, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMemberTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id that setHandlers reports and 3 is the id that setChatMemberListDataItem
        // reports. Any other id returns false, telling the caller this layout has no such
        // variable.
        if (24 == variableId) {
            setHandlers((com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers) variable);
        }
        else if (3 == variableId) {
            setChatMemberListDataItem((com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers Handlers) {
        // The value is stored before the bit is set, so the pass the bit triggers reads the new
        // handlers. No block in executeBindings tests 0x2; clicks read mHandlers directly, so new
        // handlers take effect on the next click.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setChatMemberListDataItem(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal ChatMemberListDataItem) {
        // Bit 0x4 falls within the 0xc mask. A new item therefore reruns every view update, but
        // does not reattach the listeners.
        this.mChatMemberListDataItem = ChatMemberListDataItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the nested binding the same owner, so both bindings observe data against one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMemberTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested title binding, is observed. Any other id returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMemberTitle((com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleWithNotiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMemberTitle(com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleWithNotiBinding LayoutMemberTitle, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other property ids of the nested binding are
        // ignored here. Returning true requests a rebind.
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
        // The mask is read and cleared in one locked step. A setter called during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals, so the whole pass works from one item and one handler
        // set even if a setter runs meanwhile.
        com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
        com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO chatMemberListDataItemDto = null;
        com.evvotec.app.hiclass.android.net.model.clazz.User chatMemberListDataItemDtoUser = null;
        java.lang.String chatMemberListDataItemDtoUserUserPhoto = null;
        java.lang.String chatMemberListDataItemDtoMemberRole = null;
        java.lang.String chatMemberListDataItemDtoClazzClassName = null;
        java.lang.String chatMemberListDataItemDtoClazzClassImagePath = null;
        int announceVisibility = 0;
        int titleVisibility = 0;
        int itemVisibility = 0;

        // 0xc is item (0x4) plus full (0x8). For example, a call to setHandlers alone yields 0x2,
        // which skips this block and leaves the views untouched.
        if ((dirtyFlags & 0xcL) != 0) {
                java.lang.String ChatMemberContentTypeANNOUNCEName = com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.ANNOUNCE.name();
                java.lang.String ChatMemberContentTypeTITLEName = com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.TITLE.name();
                java.lang.String ChatMemberContentTypeITEMName = com.evvotec.app.hiclass.android.net.model.ChatMemberContentType.ITEM.name();
                java.lang.String chatMemberListDataItemLayoutType = null;
                boolean layoutTypeIsAnnounce = false;
                boolean layoutTypeIsTitle = false;
                boolean layoutTypeIsItem = false;
                com.evvotec.app.hiclass.android.net.model.clazz.Clazz chatMemberListDataItemDtoClazz = null;

                // With a null item, layoutType and dto stay null and all three type flags stay
                // false. Every section is then hidden, and the view helpers receive nulls.
                if (chatMemberListDataItem != null) {
                    // read chatMemberListDataItem.layoutType
                    chatMemberListDataItemLayoutType = chatMemberListDataItem.getLayoutType();
                    // read chatMemberListDataItem.dto
                    chatMemberListDataItemDto = chatMemberListDataItem.getDto();
                }

                // The string is compared with the enum constant names, so a value such as "TITLE"
                // shows only the title row: titleVisibility is 0 and the other two are 8. A value
                // matching no name hides all three rows.
                if (chatMemberListDataItemLayoutType != null) {
                    layoutTypeIsAnnounce = chatMemberListDataItemLayoutType.equals(ChatMemberContentTypeANNOUNCEName);
                    layoutTypeIsTitle = chatMemberListDataItemLayoutType.equals(ChatMemberContentTypeTITLEName);
                    layoutTypeIsItem = chatMemberListDataItemLayoutType.equals(ChatMemberContentTypeITEMName);
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(layoutTypeIsAnnounce) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(layoutTypeIsTitle) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(layoutTypeIsItem) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // With a null dto, clazz, memberRole and user all stay null.
                if (chatMemberListDataItemDto != null) {
                    // read chatMemberListDataItem.dto.clazz
                    chatMemberListDataItemDtoClazz = chatMemberListDataItemDto.getClazz();
                    // read chatMemberListDataItem.dto.memberRole
                    chatMemberListDataItemDtoMemberRole = chatMemberListDataItemDto.getMemberRole();
                    // read chatMemberListDataItem.dto.user
                    chatMemberListDataItemDtoUser = chatMemberListDataItemDto.getUser();
                }

                // 0 shows the view, 8 hides it
                announceVisibility = layoutTypeIsAnnounce ? 0 : 8;
                titleVisibility = layoutTypeIsTitle ? 0 : 8;
                itemVisibility = layoutTypeIsItem ? 0 : 8;

                // Each level is null-checked, so a missing clazz or user leaves the derived
                // strings null instead of throwing.
                if (chatMemberListDataItemDtoClazz != null) {
                    // read chatMemberListDataItem.dto.clazz.className
                    chatMemberListDataItemDtoClazzClassName = chatMemberListDataItemDtoClazz.getClassName();
                    // read chatMemberListDataItem.dto.clazz.classImagePath
                    chatMemberListDataItemDtoClazzClassImagePath = chatMemberListDataItemDtoClazz.getClassImagePath();
                }
                if (chatMemberListDataItemDtoUser != null) {
                    // read chatMemberListDataItem.dto.user.userPhoto
                    chatMemberListDataItemDtoUserUserPhoto = chatMemberListDataItemDtoUser.getUserPhoto();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Every view update in this block runs together whenever the item or a full rebind is
            // dirty. The values passed may be null, and the DataBindingAdapterKt helpers receive
            // them as is.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.enableCall(this.imageView4, chatMemberListDataItemDto);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.enableCall(this.imageView42, chatMemberListDataItemDto);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.imgChatMemberProfile, chatMemberListDataItemDtoUserUserPhoto);
            // The nested binding receives the whole item, but its root is visible only when the
            // item is a TITLE row.
            this.layoutMemberTitle.setItems(chatMemberListDataItem);
            this.layoutMemberTitle.getRoot().setVisibility(titleVisibility);
            // The root LinearLayout is handed the member role through isOwnerOrManger.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.isOwnerOrManger(this.mboundView0, chatMemberListDataItemDtoMemberRole);
            this.mboundView1.setVisibility(itemVisibility);
            this.mboundView8.setVisibility(announceVisibility);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.mboundView9, chatMemberListDataItemDtoClazzClassImagePath);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.possibleChatTime(this.txtCanTalkTime, chatMemberListDataItemDtoUser);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.displayNameAndTypeForChatMember(this.txtMemberTitle, chatMemberListDataItemDto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMemberTitle2, chatMemberListDataItemDtoClazzClassName);
        }
        // The listeners are attached only when 0x8 is set, which happens in the constructor and on
        // invalidateAll. The listener objects never change, so reattaching them at other times is
        // not needed.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutCallMember.setOnClickListener(mCallback86);
            this.layoutCallMember2.setOnClickListener(mCallback88);
            this.layoutChatMember.setOnClickListener(mCallback87);
            this.layoutChatMember2.setOnClickListener(mCallback89);
            // A tap on the item row is source 1.
            this.mboundView1.setOnClickListener(mCallback85);
        }
        // The nested binding runs at the end of every pass, after setItems above, so it renders
        // the same item this pass used.
        executeBindingsOn(layoutMemberTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the item row. Sources 2 and 4 come from layoutCallMember and
        // layoutCallMember2 and share one handler method; sources 3 and 5 come from
        // layoutChatMember and layoutChatMember2 and share another. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
                boolean handlersJavaLangObjectNull = false;
                com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;



                // When no handlers are set, the click is dropped. The item is passed even when it
                // is null.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onShowData(chatMemberListDataItem);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
                boolean handlersJavaLangObjectNull = false;
                com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onShowHiTalk(chatMemberListDataItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
                boolean handlersJavaLangObjectNull = false;
                com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onShowHiCall(chatMemberListDataItem);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
                boolean handlersJavaLangObjectNull = false;
                com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onShowHiTalk(chatMemberListDataItem);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
                boolean handlersJavaLangObjectNull = false;
                com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onShowHiCall(chatMemberListDataItem);
                }
                break;
            }
        }
    }
}
