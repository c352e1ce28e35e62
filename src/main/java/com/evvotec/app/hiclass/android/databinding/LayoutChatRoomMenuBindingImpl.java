/*
 * Binds the chat room menu layout to a ChatRoomViewModel, showing the member section and filling
 * the member list from the view model's chat room LiveData. The constructor maps the inflated view
 * tree into a 25-slot array, passes the typed views to the superclass and schedules a first bind.
 * setHandlers, or setVariable with id 24, stores the view model and marks it dirty.
 * executeBindings then reads the LiveData, keeps an observer on it as local field 0, and uses its
 * current ChatMessageDTO to set both views. A LiveData change comes back through onFieldChange,
 * which sets dirty bit 0x1 so the next pass runs again; mDirtyFlags is guarded by
 * synchronized(this).
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class LayoutChatRoomMenuBindingImpl extends LayoutChatRoomMenuBinding  {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, here slots 3 to 24. Slots 0 to 2
        // are left out of this map; the library finds those views through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.tmg_noti_setting, 5);
        sViewsWithIds.put(R.id.txt_noti_setting, 6);
        sViewsWithIds.put(R.id.ck_setting_chat_noti, 7);
        sViewsWithIds.put(R.id.layout_chat_used, 8);
        sViewsWithIds.put(R.id.view4, 9);
        sViewsWithIds.put(R.id.tmg_chat_used_setting, 10);
        sViewsWithIds.put(R.id.txt_chat_used_setting, 11);
        sViewsWithIds.put(R.id.ck_chat_used_setting, 12);
        sViewsWithIds.put(R.id.layout_chat_exit, 13);
        sViewsWithIds.put(R.id.view6, 14);
        sViewsWithIds.put(R.id.imageView8, 15);
        sViewsWithIds.put(R.id.txt_chat_out, 16);
        sViewsWithIds.put(R.id.btn_exit_chat, 17);
        sViewsWithIds.put(R.id.view5, 18);
        sViewsWithIds.put(R.id.txt_title_notice_target, 19);
        sViewsWithIds.put(R.id.btn_kick, 20);
        sViewsWithIds.put(R.id.go_announce_add, 21);
        sViewsWithIds.put(R.id.img_add, 22);
        sViewsWithIds.put(R.id.txt_add, 23);
        sViewsWithIds.put(R.id.view, 24);
    }

    public LayoutChatRoomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the 22 id-mapped slots (3 to 24) plus the three tagged slots 0, 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutChatRoomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData that
        // executeBindings registers as field 0. The casts that follow must match each slot's view
        // type and the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            );
        // Clears the binding tags on the three tagged views once mapping is done, so those tags do
        // not stay on the views.
        this.layoutChatRoomMember.setTag(null);
        this.layoutMenu.setTag(null);
        this.listChatMember.setTag(null);
        setRootTag(root);
        // Starts the first bind; without it the views would keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the "null" flag. It falls inside the 0x7 mask in executeBindings,
                // so everything is recomputed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether it came from invalidateAll, setHandlers or a
            // LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the handlers variable, the same id passed to notifyPropertyChanged
        // below. Any other id returns false to tell the caller this layout has no such variable.
        if (24 == variableId) {
            setHandlers((com.evvotec.app.hiclass.android.ui.chat.room.ChatRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.room.ChatRoomViewModel Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x2 marks the handlers variable as changed, so the next pass re-reads the LiveData
            // from the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable handlers property before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; no other field ids are observed.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlersChatRoomListLiveData((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlersChatRoomListLiveData(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO> HandlersChatRoomListLiveData, int fieldId) {
        // A LiveData value change arrives with fieldId 0; any other fieldId is ignored and returns
        // false, so no rebind follows.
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
        // Copies the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlersChatRoomListLiveDataGetValueGetRoomType = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO> handlersChatRoomListLiveData = null;
        boolean handlersChatRoomListLiveDataGetValueGetRoomTypeEqualsChatRoomTypeGROUPName = false;
        int androidxDatabindingViewDataBindingSafeUnboxHandlersChatRoomListLiveDataGetValueGetRoomTypeEqualsChatRoomTypeGROUPNameViewVISIBLEViewGONE = 0;
        com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO handlersChatRoomListLiveDataGetValue = null;
        com.evvotec.app.hiclass.android.ui.chat.room.ChatRoomViewModel handlers = mHandlers;

        // 0x7 covers the LiveData bit 0x1, the handlers bit 0x2 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x7L) != 0) {



                // With null handlers the LiveData stays null, and registering null for field 0
                // drops any observer left from an earlier view model.
                if (handlers != null) {
                    // read handlers.chatRoomListLiveData
                    handlersChatRoomListLiveData = handlers.getChatRoomListLiveData();
                }
                updateLiveDataRegistration(0, handlersChatRoomListLiveData);


                if (handlersChatRoomListLiveData != null) {
                    // read handlers.chatRoomListLiveData.getValue()
                    handlersChatRoomListLiveDataGetValue = handlersChatRoomListLiveData.getValue();
                }


                // A null value leaves the room type null, so the comparison below gives false and
                // the member layout is hidden.
                if (handlersChatRoomListLiveDataGetValue != null) {
                    // read handlers.chatRoomListLiveData.getValue().getRoomType()
                    handlersChatRoomListLiveDataGetValueGetRoomType = handlersChatRoomListLiveDataGetValue.getRoomType();
                }


                // read handlers.chatRoomListLiveData.getValue().getRoomType().equals(ChatRoomType.GROUP.name())
                handlersChatRoomListLiveDataGetValueGetRoomTypeEqualsChatRoomTypeGROUPName = (handlersChatRoomListLiveDataGetValueGetRoomType) != null ? (handlersChatRoomListLiveDataGetValueGetRoomType).equals(com.evvotec.app.hiclass.android.net.model.ChatRoomType.GROUP.name()) : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(handlersChatRoomListLiveDataGetValueGetRoomTypeEqualsChatRoomTypeGROUPName) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // member list is shown only for group rooms
                androidxDatabindingViewDataBindingSafeUnboxHandlersChatRoomListLiveDataGetValueGetRoomTypeEqualsChatRoomTypeGROUPNameViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(handlersChatRoomListLiveDataGetValueGetRoomTypeEqualsChatRoomTypeGROUPName) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: room type "GROUP" (ChatRoomType.GROUP.name()) makes layoutChatRoomMember
        // VISIBLE; any other string, or null, makes it GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutChatRoomMember.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHandlersChatRoomListLiveDataGetValueGetRoomTypeEqualsChatRoomTypeGROUPNameViewVISIBLEViewGONE);
            // The whole ChatMessageDTO, possibly null, is handed to the chatMemberListItems
            // adapter for the RecyclerView.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.chatMemberListItems(this.listChatMember, handlersChatRoomListLiveDataGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers.chatRoomListLiveData
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(handlers.chatRoomListLiveData.getValue().getRoomType().equals(ChatRoomType.GROUP.name())) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(handlers.chatRoomListLiveData.getValue().getRoomType().equals(ChatRoomType.GROUP.name())) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
