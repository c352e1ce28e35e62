/*
 * Binds one row of the chat call list. A ChatCallListDataDto sets the call-type icon, the name
 * text and its colour, the class name and the call time, plus the visibility and items of an
 * included title layout. A click on the inner ConstraintLayout passes the row's data to the
 * ChatCallHandlers. Setters store a variable, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the views
 * whose bits are set. During that pass it adds derived bits for call type, status and title to its
 * local copy, so later blocks know which drawable branch to load.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.CallStatus;
import com.evvotec.app.hiclass.android.net.model.CallType;
import com.evvotec.app.hiclass.android.net.model.clazz.Clazz;
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.chat.calllist.ChatCallListAdapter;
import com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListDataDto;

public class CellChatCallBindingImpl extends CellChatCallBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, matching the casts in the private constructor: the root LinearLayout
        // at 0, the ConstraintLayout at 1, tagged views at 2 to 5, the included title at 6 and two
        // id-only views at 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) contains the cell_call_list_title include, which mapBindings places at
        // index 6 as a CellCallListTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"cell_call_list_title"},
            new int[] {6},
            new int[] {com.evvotec.app.hiclass.android.R.layout.cell_call_list_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by binding tag; they reach the superclass but
        // executeBindings never updates them.
        sViewsWithIds.put(R.id.txt_name_cell, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Walks the inflated tree once and hands the resulting view array to the private constructor.
     */
    public CellChatCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellChatCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title binding,
        // whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.evvotec.app.hiclass.android.databinding.CellCallListTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        // mapBindings needed the tags only to find these views, so they are cleared once mapping
        // is done.
        this.imgCalltype.setTag(null);
        // Registers the include as a child binding so its own bindings and lifecycle follow this
        // one.
        setContainedBinding(this.layoutCallTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtCallTime.setTag(null);
        this.txtClass.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // value with only the full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies every 0xc and 0x8 test in executeBindings, so every data-driven
                // view and the click listener are bound again.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        layoutCallTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending for this row.
        if (layoutCallTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 maps to handlers and id 2 to callListData; any other id is reported as not set, so
        // the caller can try elsewhere.
        if (24 == variableId) {
            setHandlers((com.evvotec.app.hiclass.android.ui.chat.calllist.ChatCallListAdapter.ChatCallHandlers) variable);
        }
        else if (2 == variableId) {
            setCallListData((com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListDataDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.calllist.ChatCallListAdapter.ChatCallHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2, because the click callback reads
            // mHandlers at click time; the rebind still runs the include's bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCallListData(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListDataDto CallListData) {
        this.mCallListData = CallListData;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, which recomputes every data-driven view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same lifecycle owner for any LiveData it observes.
        layoutCallTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutCallTitle, the only observed field.
                return onChangeLayoutCallTitle((com.evvotec.app.hiclass.android.databinding.CellCallListTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCallTitle(com.evvotec.app.hiclass.android.databinding.CellCallListTitleBinding LayoutCallTitle, int fieldId) {
        // Only fieldId 0 marks this row dirty (bit 0x1), and no block here tests that bit; any
        // other id returns false and triggers no rebind.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during binding sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatCallListDataDto callListData = mCallListData;
        boolean callListDataCallTypeIsSend = false;
        int callListDataIsTitleVisibility = 0;
        int callListDataCallStatusMissedColor = 0;
        String callListDataMemberClazzClassName = null;
        String callListDataViewName = null;
        long callListDataInsertedTimestampSafeUnbox = 0L;
        String callListDataCallStatus = null;
        boolean callListDataCallStatusIsDisconnectedR = false;
        boolean callListDataCallStatusIsDisconnected = false;
        Drawable receptionDrawable = null;
        Drawable dispatchDrawable = null;
        Drawable callTypeDrawable = null;

        // 0xc means the data changed (0x4) or a full rebind (0x8) is due.
        if ((dirtyFlags & 0xcL) != 0) {
                String callStatusMissedName = CallStatus.missed.name();
                String callTypeSendName = CallType.SEND.name();
                String callListDataCallType = null;
                Long callListDataInsertedTimestamp = null;
                ClazzSubscribesDTO callListDataMember = null;
                boolean callListDataIsTitle = false;

                // With null data the defaults stand: null texts, timestamp 0, title GONE, not
                // SEND, and not missed, which gives the call_suc colour.
                if (callListData != null) {
                    // read callListData.callType
                    callListDataCallType = callListData.getCallType();
                    // read callListData.callStatus
                    callListDataCallStatus = callListData.getCallStatus();
                    // read callListData.insertedTimestamp
                    callListDataInsertedTimestamp = callListData.getInsertedTimestamp();
                    // read callListData.viewName
                    callListDataViewName = callListData.getViewName();
                    // read callListData.member
                    callListDataMember = callListData.getMember();
                    // read callListData.isTitle
                    callListDataIsTitle = callListData.isTitle();
                }
            // 0x2000 marks a title row and 0x1000 a normal row.
            if((dirtyFlags & 0xcL) != 0) {
                if(callListDataIsTitle) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read callListData.callType.equals(CallType.SEND.name())
                callListDataCallTypeIsSend = ((callListDataCallType != null) ? (callListDataCallType.equals(callTypeSendName)) : (false));
            // 0x20 marks SEND and 0x10 anything else, including a null call type; these bits
            // decide which drawable gets loaded below. For example, callType "SEND" sets 0x20, so
            // only a dispatch icon is resolved.
            if((dirtyFlags & 0xcL) != 0) {
                if(callListDataCallTypeIsSend) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read callListData.callStatus.equals(CallStatus.missed.name())
                boolean callListDataCallStatusIsMissed = ((callListDataCallStatus != null) ? (callListDataCallStatus.equals(callStatusMissedName)) : (false));
            // 0x800 marks a missed status and 0x400 any other status.
            if((dirtyFlags & 0xcL) != 0) {
                if(callListDataCallStatusIsMissed) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read callListData.insertedTimestamp SafeUnbox
                callListDataInsertedTimestampSafeUnbox = ViewDataBinding.safeUnbox(callListDataInsertedTimestamp);
                // read callListData.isTitle ? View.VISIBLE : View.GONE
                callListDataIsTitleVisibility = ((callListDataIsTitle) ? (View.VISIBLE) : (View.GONE));
                // read callListData.member.clazz
                Clazz callListDataMemberClazz = ((callListDataMember != null) ? (callListDataMember.getClazz()) : (null));
                // A missed call colours the name with call_fail; every other status, including
                // null, uses call_suc.
                if(callListDataCallStatusIsMissed) {
                    callListDataCallStatusMissedColor = getColorFromResource(txtName, R.color.call_fail);
                }
                else {
                    callListDataCallStatusMissedColor = getColorFromResource(txtName, R.color.call_suc);
                }
                // The class name stays null when either the member or its clazz is null.
                if (callListDataMemberClazz != null) {
                    // read callListData.member.clazz.className
                    callListDataMemberClazzClassName = callListDataMemberClazz.getClassName();
                }
        }
        // Runs on the same passes as the 0xc block, because one of 0x10 or 0x20 is always set
        // there; it re-reads callStatus from the data when the data is present.
        if ((dirtyFlags & 0x30L) != 0) {
                String callStatusDisconnectedRName = CallStatus.disconnected_r.name();
                callListDataCallStatus = ((callListData != null) ? (callListData.getCallStatus()) : (callListDataCallStatus));

                // read callListData.callStatus.equals(CallStatus.disconnected_r.name())
                callListDataCallStatusIsDisconnectedR = ((callListDataCallStatus != null) ? (callListDataCallStatus.equals(callStatusDisconnectedRName)) : (false));
            // 0x200 marks disconnected_r and 0x100 marks any other status.
            if((dirtyFlags & 0x30L) != 0) {
                if(callListDataCallStatusIsDisconnectedR) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // disconnected_s is checked only when disconnected_r did not match (bit 0x100), so the two
        // checks together form a single disconnected test.
        if ((dirtyFlags & 0x100L) != 0) {
                String callStatusDisconnectedSName = CallStatus.disconnected_s.name();

                // read callListData.callStatus.equals(CallStatus.disconnected_s.name())
                callListDataCallStatusIsDisconnected = ((callListDataCallStatus != null) ? (callListDataCallStatus.equals(callStatusDisconnectedSName)) : (false));
        }
        // For example, disconnected_r sets the flag directly here, disconnected_s sets it through
        // the previous block, and any other status, such as missed, leaves it false.
        if ((dirtyFlags & 0x30L) != 0) {
            // disconnected_r or disconnected_s
            if(callListDataCallStatusIsDisconnectedR) {
                    callListDataCallStatusIsDisconnected = true;
            }
            // These branch bits are recorded only for the call type that is actually present.
            if((dirtyFlags & 0x10L) != 0) {
                if(callListDataCallStatusIsDisconnected) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(callListDataCallStatusIsDisconnected) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Only the drawable for the row's own call type is loaded. A non-SEND row with a
                // disconnected status gets ico_call_reception, and otherwise ico_call_n_reception.
                if ((dirtyFlags & 0x10L) != 0) {
                    if(callListDataCallStatusIsDisconnected) {
                        receptionDrawable = AppCompatResources.getDrawable(imgCalltype.getContext(), R.drawable.ico_call_reception);
                    }
                    else {
                        receptionDrawable = AppCompatResources.getDrawable(imgCalltype.getContext(), R.drawable.ico_call_n_reception);
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    if(callListDataCallStatusIsDisconnected) {
                        dispatchDrawable = AppCompatResources.getDrawable(imgCalltype.getContext(), R.drawable.ico_call_dispatch);
                    }
                    else {
                        dispatchDrawable = AppCompatResources.getDrawable(imgCalltype.getContext(), R.drawable.ico_call_n_dispatch);
                    }
                }
        }

        // Applies every data-driven value in one place, using the dispatch or the reception
        // drawable according to the SEND check.
        if (((dirtyFlags & 0xcL) != 0)) {
            if(callListDataCallTypeIsSend) {
                    callTypeDrawable = dispatchDrawable;
            } else {
                    callTypeDrawable = receptionDrawable;
            }
                ImageViewBindingAdapter.setImageDrawable(this.imgCalltype, callTypeDrawable);
                // The title include shows only when isTitle is true; otherwise it is GONE and
                // takes no space.
                this.layoutCallTitle.getRoot().setVisibility(callListDataIsTitleVisibility);
                this.layoutCallTitle.setItems(callListData);
                // A null insertedTimestamp arrives here as 0, because safeUnbox was applied above.
                DataBindingAdapterKt.timeStampOnlyTime(this.txtCallTime, callListDataInsertedTimestampSafeUnbox);
                TextViewBindingAdapter.setText(this.txtClass, callListDataMemberClazzClassName);
                TextViewBindingAdapter.setText(this.txtName, callListDataViewName);
                this.txtName.setTextColor(callListDataCallStatusMissedColor);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Runs after setItems above, so the include binds with the data just passed to it.
        executeBindingsOn(layoutCallTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.evvotec.app.hiclass.android.ui.chat.calllist.ChatCallListAdapter.ChatCallHandlers handlers = mHandlers;
        // callListData
        com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListDataDto callListData = mCallListData;

        // A click with no handlers set does nothing; callListData is passed on as is, and may be
        // null.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {
            handlers.onShowData(callListData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
