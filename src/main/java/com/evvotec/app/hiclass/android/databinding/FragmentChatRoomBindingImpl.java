/*
 * Binds the chat room layout to a ChatRoomViewModel and keeps three included layouts (reservation
 * section, read check, chat menu) as child bindings. setVm, invalidateAll and the onChange
 * handlers record changes as bits in mDirtyFlags. executeBindings then uses those bits to refresh
 * only what changed. The view model's chat room LiveData decides whether the group title or the
 * room name is shown, and the same view model is given to the menu and read-check layouts as their
 * handlers. Invalidation, the lifecycle owner and each binding pass are all passed on to the three
 * child bindings.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChatRoomBindingImpl extends FragmentChatRoomBinding  {

    /**
     * Tells mapBindings which include tags sit inside which parent: slot 1 holds the read-check
     * layout at slot 7, slot 4 holds the reservation section at slot 6, and slot 5 holds the chat
     * menu at slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot (9 to 32) in the bindings array, so the constructor's casts of
     * bindings[n] must change together with this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_room_readcheck"},
            new int[] {7},
            new int[] {com.evvotec.app.hiclass.android.R.layout.layout_chat_room_readcheck});
        sIncludes.setIncludes(4, 
            new String[] {"item_reservation_section"},
            new int[] {6},
            new int[] {com.evvotec.app.hiclass.android.R.layout.item_reservation_section});
        sIncludes.setIncludes(5, 
            new String[] {"layout_chat_room_menu"},
            new int[] {8},
            new int[] {com.evvotec.app.hiclass.android.R.layout.layout_chat_room_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.toolbar, 9);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.constraintLayout2, 10);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_back, 11);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.txt_chat_clazz_name, 12);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.txt_chat_member_count, 13);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_chat_time, 14);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.img_chat_menu, 15);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.list_chat_list, 16);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.constraintLayout4, 17);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.frameLayout, 18);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.et_chat_message, 19);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_emoticon, 20);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.view3, 21);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_chat_option, 22);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_send_msg, 23);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.view_space, 24);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.sticker_container, 25);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.new_space, 26);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.rv_chat_option, 27);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.dropdown_image_container, 28);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_attach_image_container, 29);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_attach_thumb, 30);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_thumb, 31);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_reply_attach_image_del, 32);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x20.
     * The bits are 0x1 menu binding, 0x2 chat room LiveData, 0x4 read-check binding, 0x8
     * reservation section, 0x10 view model and 0x20 full invalidate.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once into an array of 33 slots (0 to 32), so no view
        // lookups are needed later.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching the four cases in onFieldChange.
        // Slot 0 is the DrawerLayout root.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.evvotec.app.hiclass.android.databinding.LayoutChatRoomMenuBinding) bindings[8]
            , (com.evvotec.app.hiclass.android.databinding.LayoutChatRoomReadcheckBinding) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.EditText) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.evvotec.app.hiclass.android.databinding.ItemReservationSectionBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            );
        // The tags on these views only served to find them during mapping, so they are reset to
        // null. setContainedBinding links each included binding to this one as its parent.
        this.clReservation.setTag(null);
        setContainedBinding(this.containerChatRoomMenu);
        setContainedBinding(this.containerChatRoomReadcheck);
        this.drawerLayout.setTag(null);
        this.layoutChatMenu.setTag(null);
        this.layoutChatRoomRoot.setTag(null);
        this.layoutGroupTitle.setTag(null);
        setContainedBinding(this.layoutReservationSection);
        this.txtRoomName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutReservationSection.invalidateAll();
        containerChatRoomReadcheck.invalidateAll();
        containerChatRoomMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutReservationSection.hasPendingBindings()) {
            return true;
        }
        if (containerChatRoomReadcheck.hasPendingBindings()) {
            return true;
        }
        if (containerChatRoomMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (132 == variableId) {
            setVm((com.evvotec.app.hiclass.android.ui.chat.room.ChatRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvotec.app.hiclass.android.ui.chat.room.ChatRoomViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutReservationSection.setLifecycleOwner(lifecycleOwner);
        containerChatRoomReadcheck.setLifecycleOwner(lifecycleOwner);
        containerChatRoomMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainerChatRoomMenu((com.evvotec.app.hiclass.android.databinding.LayoutChatRoomMenuBinding) object, fieldId);
            case 1 :
                return onChangeVmChatRoomListLiveData((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO>) object, fieldId);
            case 2 :
                return onChangeContainerChatRoomReadcheck((com.evvotec.app.hiclass.android.databinding.LayoutChatRoomReadcheckBinding) object, fieldId);
            case 3 :
                return onChangeLayoutReservationSection((com.evvotec.app.hiclass.android.databinding.ItemReservationSectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0: it sets its own dirty bit and returns true so that
     * the base class rebinds. Any other fieldId leaves the flags unchanged.
     */
    private boolean onChangeContainerChatRoomMenu(com.evvotec.app.hiclass.android.databinding.LayoutChatRoomMenuBinding ContainerChatRoomMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 lies outside the handler mask 0x30, so a LiveData update recomputes visibility without
     * sending the handlers again.
     */
    private boolean onChangeVmChatRoomListLiveData(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO> VmChatRoomListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerChatRoomReadcheck(com.evvotec.app.hiclass.android.databinding.LayoutChatRoomReadcheckBinding ContainerChatRoomReadcheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReservationSection(com.evvotec.app.hiclass.android.databinding.ItemReservationSectionBinding LayoutReservationSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmChatRoomListLiveDataGetValueRoomType = null;
        boolean vmChatRoomListLiveDataRoomTypeGetValueRoomTypeEqualsGROUPNameBoolean0 = false;
        int layoutGroupTitleVisibility = 0;
        int txtRoomNameVisibility = 0;
        com.evvotec.app.hiclass.android.ui.chat.room.ChatRoomViewModel vm = mVm;
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO vmChatRoomListLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO> vmChatRoomListLiveData = null;

        // 0x32 covers full invalidate, view model and LiveData. For example, setVm alone gives
        // 0x10 & 0x32 = 0x10, so this block runs.
        if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.chatRoomListLiveData
                    vmChatRoomListLiveData = vm.getChatRoomListLiveData();
                }
            // Runs even when vm is null, so the observed LiveData always matches the current view
            // model.
            updateLiveDataRegistration(1, vmChatRoomListLiveData);

                if (vmChatRoomListLiveData != null) {
                    // read vm.chatRoomListLiveData.getValue()
                    vmChatRoomListLiveDataGetValue = vmChatRoomListLiveData.getValue();
                }

                // A null at any step (vm, LiveData, value or roomType) leaves the flag false, so
                // the room is treated as a non-group room.
                if (vmChatRoomListLiveDataGetValue != null) {
                    // read vm.chatRoomListLiveData.getValue().roomType
                    vmChatRoomListLiveDataGetValueRoomType = vmChatRoomListLiveDataGetValue.getRoomType();
                }

                // String.equals against the enum constant name is case-sensitive: roomType "GROUP"
                // shows the group title, while "group" shows the room name.
                if (vmChatRoomListLiveDataGetValueRoomType != null) {
                    // read vm.chatRoomListLiveData.getValue().roomType.equals(com.evvotec.app.hiclass.android.net.model.ChatRoomType.GROUP.name())
                    vmChatRoomListLiveDataRoomTypeGetValueRoomTypeEqualsGROUPNameBoolean0 = vmChatRoomListLiveDataGetValueRoomType.equals(com.evvotec.app.hiclass.android.net.model.ChatRoomType.GROUP.name());
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(vmChatRoomListLiveDataRoomTypeGetValueRoomTypeEqualsGROUPNameBoolean0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // group rooms show the group title, other rooms show the room name
            layoutGroupTitleVisibility = vmChatRoomListLiveDataRoomTypeGetValueRoomTypeEqualsGROUPNameBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
            txtRoomNameVisibility = vmChatRoomListLiveDataRoomTypeGetValueRoomTypeEqualsGROUPNameBoolean0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // A LiveData-only change gives 0x2 & 0x30 = 0, so it skips this block.
        if ((dirtyFlags & 0x30L) != 0) {
                this.containerChatRoomMenu.setHandlers(vm);
                this.containerChatRoomReadcheck.setHandlers(vm);
        }
        // Uses the same mask as the computation above, so the default value 0 is never applied.
        if ((dirtyFlags & 0x32L) != 0) {
            this.layoutGroupTitle.setVisibility(layoutGroupTitleVisibility);
            this.txtRoomName.setVisibility(txtRoomNameVisibility);
        }
        // The child bindings run after this pass has given them their handlers.
        executeBindingsOn(layoutReservationSection);
        executeBindingsOn(containerChatRoomReadcheck);
        executeBindingsOn(containerChatRoomMenu);
    }
}
