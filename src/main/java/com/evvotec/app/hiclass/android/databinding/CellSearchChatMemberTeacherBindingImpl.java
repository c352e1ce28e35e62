/*
 * Binds one row of a chat member search list to a ChatMemberListDataToReal item and a handlers
 * object; the row is either a section title or a teacher member entry. Each setter stores its
 * variable, sets a bit in iconDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the affected values into the views and into the
 * included title binding. The item's layoutType decides which of the two parts is visible. Three
 * click listeners are built once in the constructor and route taps through
 * _internalCallbackOnClick to whatever handlers are current at tap time.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.generated.callback.OnClickListener;
import com.evvotec.app.hiclass.android.net.model.ChatMemberContentType;
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO;
import com.evvotec.app.hiclass.android.net.model.clazz.User;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal;
import com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberListAdapter;

public class CellSearchChatMemberTeacherBindingImpl extends CellSearchChatMemberTeacherBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    /**
     * Sized for the 14 slots that mapBindings fills: slots 0 to 7 are tagged views, slot 8 is the
     * included title layout, and slots 9 to 13 are views found only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

    private static final SparseIntArray sViewsWithIds;

    static {
        // The title layout is included under the view in slot 0, and its binding object is stored
        // in slot 8.
        sIncludes.setIncludes(0, new String[]{"cell_chat_member_title"}, new int[]{8},
                new int[]{R.layout.cell_chat_member_title});
        // Each id-only view gets a slot and a field but no bound expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.txt_can_talk_time_title, 10);
        sViewsWithIds.put(R.id.txt_call_member_one_to_one_title, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.txt_chat_member_one_to_one_title, 13);
    }

    /**
     * Pending-change bits: 0x1 means the title binding changed, 0x2 a new data item, 0x4 new
     * handlers, and 0x8 a full refresh. The field starts at -1, with every bit set, and the
     * constructor's invalidateAll replaces that with 0x8.
     */
    private long iconDirtyFlags = -1;

    @SuppressWarnings("unused")
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Holds the member part of the row; it is visible only for ITEM rows, and tapping it reports
     * the item through onShowData.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * The listeners are fixed objects that read mChatMemberListDataItem and mHandlers only when
     * tapped, so replacing either value never requires a new listener.
     */
    private final View.OnClickListener mCallback69;

    private final View.OnClickListener mCallback70;

    private final View.OnClickListener mCallback68;


    public CellSearchChatMemberTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 14-element array by tag and id;
        // the private constructor then casts the entries into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CellSearchChatMemberTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included title
        // binding, whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[12],  // imageView3
                (android.widget.ImageView) bindings[6] // imageView4
                , (android.widget.ImageView) bindings[2] // img_chat_member_profile
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5] // layout_call_member
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7] // layout_chat_member
                , (com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleBinding) bindings[8] // layout_member_title
                , (android.widget.TextView) bindings[11] // txt_call_member_one_to_one_title
                , (android.widget.TextView) bindings[4] // txt_can_talk_time
                , (android.widget.TextView) bindings[10] // txt_can_talk_time_title
                , (android.widget.TextView) bindings[13] // txt_chat_member_one_to_one_title
                , (android.widget.TextView) bindings[3] // txt_member_title
                , (android.view.View) bindings[9] // view
        );

        // Clears the tags that mapBindings used to find these views; setRootTag then marks the
        // root as belonging to this binding.
        this.imageView4 .setTag(null);
        this.imgChatMemberProfile.setTag(null);
        this.layoutCallMember.setTag(null);
        this.layoutChatMember.setTag(null);
        // Marks the title binding as contained, so it is bound from this binding's executeBindings
        // through executeBindingsOn.
        setContainedBinding(this.layoutMemberTitle);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.txtCanTalkTime.setTag(null);
        this.txtMemberTitle.setTag(null);

        setRootTag(root);
        // listeners
        this.mCallback69 = new OnClickListener(this, 2);
        this.mCallback70 = new OnClickListener(this, 3);
        this.mCallback68 = new OnClickListener(this, 1);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed: 0x8 alone makes the next pass refresh the
            // data views (mask 0xa) and attach the listeners (mask 0x8).
            iconDirtyFlags = 0x8L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
        layoutMemberTitle.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding still has bits set or the included title
            // binding has work of its own.
            if (iconDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMemberTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 3 and 24 return false, telling the caller that this layout has no such
        // variable.
        if (3 == variableId) {
            setChatMemberListDataItem((ChatMemberListDataToReal) variable);
        } else if (24 == variableId) {
            setHandlers((SearchChatMemberListAdapter.ChatMemberHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatMemberListDataItem(@Nullable ChatMemberListDataToReal ChatMemberListDataItem) {
        this.mChatMemberListDataItem = ChatMemberListDataItem;
        synchronized (this) {
            // 0x2 falls inside mask 0xa, so a new item refreshes every data-driven view in the
            // row, not just one.
            iconDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setHandlers(@Nullable SearchChatMemberListAdapter.ChatMemberHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            // No block in executeBindings tests 0x4. When dirtyFlags is 0x4 alone, the pass skips
            // both view blocks and only runs the title binding, because the listeners read
            // mHandlers at tap time.
            iconDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included title binding observes the same lifecycle.
        layoutMemberTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding registered in the constructor; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutMemberTitle((com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutMemberTitle(com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleBinding layoutMemberTitle, int fieldId) {
        // Field id 0 is data binding's catch-all change id. Returning true makes the framework
        // schedule a rebind of this binding.
        if (fieldId == 0) {
            synchronized (this) {
                iconDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = iconDirtyFlags;
            iconDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass, including the title binding, works on the
        // same item.
        ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
        String myManger = null;
        int layoutOneToOneVISIBLEANDGONE = 0;
        ClazzSubscribesDTO dto = null;
        String itemCHATMEMBERCONTENTTYPEITEM = null;
        User user = null;
        String titleCHATMEMBERCONTENTTYPETITLE = null;
        String layoutType = null;
        String userPhoto = null;
        int layoutTitleTagVISIBLEANDGONE = 0;
        boolean layoutTypeEqualsItem = false;
        boolean layoutTypeEqualsTitle = false;

        // Mask 0xa covers a new data item (0x2) and a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            itemCHATMEMBERCONTENTTYPEITEM = ChatMemberContentType.ITEM.name();
            titleCHATMEMBERCONTENTTYPETITLE = ChatMemberContentType.TITLE.name();

            // With a null item, layoutType and dto stay null and both equality checks stay false,
            // so both parts of the row end up GONE.
            if (chatMemberListDataItem != null) {
                // read chatMemberListDataItem.layoutType
                layoutType = chatMemberListDataItem.getLayoutType();
                // read chatMemberListDataItem.dto
                dto = chatMemberListDataItem.getDto();
            }

            // A layoutType equal to ITEM.name() shows the member part, and one equal to
            // TITLE.name() shows the title part; any other string hides both.
            if (layoutType != null) {
                // read chatMemberListDataItem.layoutType.equals(ChatMemberContentType.ITEM.name())
                layoutTypeEqualsItem = layoutType.equals(itemCHATMEMBERCONTENTTYPEITEM);

                // read chatMemberListDataItem.layoutType.equals(ChatMemberContentType.TITLE.name())
                layoutTypeEqualsTitle = layoutType.equals(titleCHATMEMBERCONTENTTYPETITLE);
            }

            // These higher bits only record which branch was taken, and they exist only in this
            // local copy of the flags.
            if (dirtyFlags != 0) {
                if (layoutTypeEqualsItem) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if (layoutTypeEqualsTitle) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // The role and user are read only when a dto is present; otherwise those nulls are
            // passed on to the adapters below.
            if (dto != null) {
                // read chatMemberListDataItem.dto.getMemberRole()
                myManger = dto.getMemberRole();

                // read chatMemberListDataItem.dto.getUser()
                user = dto.getUser();
            }

            // item rows show the member layout, title rows show the title layout
            if (layoutTypeEqualsItem) {
                layoutOneToOneVISIBLEANDGONE = View.VISIBLE;
            } else {
                layoutOneToOneVISIBLEANDGONE = View.GONE;
            }

            if (layoutTypeEqualsTitle) {
                layoutTitleTagVISIBLEANDGONE = View.VISIBLE;
            } else {
                layoutTitleTagVISIBLEANDGONE = View.GONE;
            }

            // Without a user, userPhoto stays null, and that null is handed to setCircleImgUrl.
            if (user != null) {
                // read chatMemberListDataItem.dto.getUser().getUserPhoto()
                userPhoto = user.getUserPhoto();
            }
        }

        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Every data-driven view is updated here from the locals in one step. The adapters
            // receive null values unchanged, so their own code decides how an empty item looks.
            DataBindingAdapterKt.enableCall(this.imageView4, dto);

            DataBindingAdapterKt.setCircleImgUrl(this.imgChatMemberProfile
                    , userPhoto);

            // The title binding receives the whole item but is shown only for TITLE rows; its
            // views are filled when executeBindingsOn runs below.
            this.layoutMemberTitle.getRoot().setVisibility(layoutTitleTagVISIBLEANDGONE);
            this.layoutMemberTitle.setItems(chatMemberListDataItem);

            // The role string read from dto is applied to the row's root through isOwnerOrManger.
            DataBindingAdapterKt.isOwnerOrManger(this.mboundView0, myManger);

            this.mboundView1.setVisibility(layoutOneToOneVISIBLEANDGONE);

            DataBindingAdapterKt
                    .possibleChatTime(this.txtCanTalkTime, user);

            DataBindingAdapterKt
                    .displayNameAndTypeForChatMember(this.txtMemberTitle, dto);
        }

        // Listeners are attached only on a full refresh; a new item or a new handlers object does
        // not need them attached again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutCallMember.setOnClickListener(mCallback69);
            this.layoutChatMember.setOnClickListener(mCallback70);
            this.mboundView1.setOnClickListener(mCallback68);
        }

        // Runs the title binding's pending work after setItems, so that it binds the item set in
        // this pass.
        executeBindingsOn(layoutMemberTitle);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each source id matches a listener from the constructor: 1 is the member part
        // (mboundView1), 2 is layoutCallMember and 3 is layoutChatMember.
        switch (sourceId) {

            case 1: {
                // localize variables for thread safety
                ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
                SearchChatMemberListAdapter
                        .ChatMemberHandlers
                        handlers = mHandlers;

                // A tap that arrives before any handlers are set does nothing; when handlers
                // exist, the item is passed to them even if it is null.
                boolean handlersOnShowData = (handlers) != null;
                if (handlersOnShowData) {
                    handlers.onShowData(chatMemberListDataItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
                SearchChatMemberListAdapter
                        .ChatMemberHandlers
                        handlers = mHandlers;

                boolean handlersOnShowData = (handlers) != null;
                if (handlersOnShowData) {
                    // Source 2 goes to onShowHiCall and source 3 to onShowHiTalk, with the same
                    // null check on the handlers as source 1.
                    handlers.onShowHiCall(chatMemberListDataItem);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ChatMemberListDataToReal chatMemberListDataItem = mChatMemberListDataItem;
                SearchChatMemberListAdapter
                        .ChatMemberHandlers
                        handlers = mHandlers;
                boolean handlersOnShowData = (handlers) != null;

                if (handlersOnShowData) {
                    handlers.onShowHiTalk(chatMemberListDataItem);
                }
                break;
            }

        }
    }
}
