/*
 * Binds the cell_select_chat_member layout, which wraps two included bindings, one for teacher
 * rows and one for other members. Setting handlers or member data marks bits in iconDirtyFlags and
 * requests a rebind. executeBindings then forwards the handlers and the data item to both
 * children, sets the two wrapping layouts from the member's role string, and runs each child's own
 * bindings. Both children are contained bindings, so invalidation, pending checks and the
 * lifecycle owner are passed down to them as well.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.MemberRole;
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal;
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter;

public class CellSelectChatMemberBindingImpl extends CellSelectChatMemberBinding {

    /**
     * Five slots: 0 is the root, 1 and 2 are the wrapping layouts, and 3 and 4 are the included
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    private static final SparseIntArray sViewsWithIds;

    static {
        // The teacher layout is included inside slot 1 and bound into slot 3; the other layout is
        // included inside slot 2 and bound into slot 4.
        sIncludes.setIncludes(1, new String[]{"cell_select_chat_member_teacher"}, new int[]{3},
                new int[]{R.layout.cell_select_chat_member_teacher});
        sIncludes.setIncludes(2, new String[]{"cell_select_chat_member_other"}, new int[]{4},
                new int[]{R.layout.cell_select_chat_member_other});
        // This layout has no views bound by id alone.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 means the other child changed, 0x2 the teacher child changed, 0x4 new handlers,
     * 0x8 new member data, and 0x20 a full refresh.
     */
    private long iconDirtyFlags = -1;

    @SuppressWarnings("unused")
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public CellSelectChatMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CellSelectChatMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Two observed local fields: 0 is the other binding and 1 is the teacher binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (CellSelectChatMemberOtherBinding) bindings[4]
                , (CellSelectChatMemberTeacherBinding) bindings[3]
                , (LinearLayout) bindings[2]    //layout_chat_member_other
                , (LinearLayout) bindings[1]    //layout_chat_member_teacher
        );

        setContainedBinding(this.cellSelectChatMemberOther);
        setContainedBinding(this.cellSelectChatMemberTeacher);

        this.layoutChatMemberOther.setTag(null);
        this.layoutChatMemberTeacher.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside both masks 0x24 and 0x28, so a full refresh pushes both handlers
            // and data to the children.
            iconDirtyFlags = 0x20L;
        }

        // Each child keeps its own flags and is invalidated on its own.
        cellSelectChatMemberTeacher.invalidateAll();
        cellSelectChatMemberOther.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (iconDirtyFlags != 0) {
                return true;
            }
        }
        if (cellSelectChatMemberTeacher.hasPendingBindings()) {
            return true;
        }
        if (cellSelectChatMemberOther.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The accepted ids are 24, 81 and 82; any other id returns false.
        if (24 == variableId) {
            setHandlers((ChatMemberListAdapter.ChatMemberHandlers) variable);
        } else if (81 == variableId) {
            setMemberData((ChatMemberListDataToReal) variable);
        } else if (82 == variableId) {
            setMemberRole((MemberRole) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable ChatMemberListAdapter.ChatMemberHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            iconDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setMemberData(@Nullable ChatMemberListDataToReal MemberData) {
        this.mMemberData = MemberData;
        synchronized (this) {
            iconDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setMemberRole(MemberRole MemberRole) {
        // Only stores the role: it sets no dirty bit and sends no notification, and
        // executeBindings never reads mMemberRole, because visibility comes from the dto's role
        // string.
        this.mMemberRole = MemberRole;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children are given the same lifecycle owner as this binding.
        cellSelectChatMemberTeacher.setLifecycleOwner(lifecycleOwner);
        cellSelectChatMemberOther.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the other child and 1 is the teacher child, as set up by the super call
        // in the constructor.
        switch (localFieldId) {
            case 0:
                return onChangeCellSelectChatMemberOther((CellSelectChatMemberOtherBinding) object, fieldId);
            case 1:
                return onChangeCellSelectChatMemberTeacher((CellSelectChatMemberTeacherBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCellSelectChatMemberOther(CellSelectChatMemberOtherBinding cellSelectChatMemberOther, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                iconDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellSelectChatMemberTeacher(CellSelectChatMemberTeacherBinding cellSelectChatMemberTeacher,
                                                        int fieldId) {
        // Field id 0 is the catch-all change id; returning true schedules a rebind of this
        // binding.
        if (fieldId == 0) {
            synchronized (this) {
                iconDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass keeps its bit for the next pass.
            dirtyFlags = iconDirtyFlags;
            iconDirtyFlags = 0;
        }
        ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;
        ChatMemberListDataToReal memberData = mMemberData;

        String memberSuperOnwerOrManger = null;

        // For example, after setMemberData alone dirtyFlags is 0x8: mask 0x28 matches, so the role
        // is read, but mask 0x24 does not, so the handlers are not pushed again.
        if ((dirtyFlags & 0x28L) != 0) {
            ClazzSubscribesDTO dto = null;
            // Null data or a null dto leaves the role null, and that null reaches both visibility
            // adapters.
            if (memberData != null) {
                dto = memberData.getDto();
            }

            if (dto != null) {
                memberSuperOnwerOrManger = dto.getMemberRole();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // Both children receive the same handlers object.
            this.cellSelectChatMemberOther.setHandlers(handlers);
            this.cellSelectChatMemberTeacher.setHandlers(handlers);


        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.cellSelectChatMemberOther.setChatMemberListDataItem(memberData);
            this.cellSelectChatMemberTeacher.setChatMemberListDataItem(memberData);

            // A single role string drives both containers: isMember for the other section and
            // isOwnerOrManger for the teacher section.
            DataBindingAdapterKt.isMember(this.layoutChatMemberOther, memberSuperOnwerOrManger);
            DataBindingAdapterKt.isOwnerOrManger(this.layoutChatMemberTeacher, memberSuperOnwerOrManger);
        }

        // The children are bound after their variables are set in this pass, the teacher first and
        // then the other.
        executeBindingsOn(cellSelectChatMemberTeacher);
        executeBindingsOn(cellSelectChatMemberOther);
    }

}
