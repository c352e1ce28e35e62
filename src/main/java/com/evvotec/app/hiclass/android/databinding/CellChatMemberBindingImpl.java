/*
 * Binds one chat member cell that wraps two included rows, a teacher row and an other row, each
 * inside its own LinearLayout container. The setters store the handlers and member data, set a
 * dirty bit and request a rebind. executeBindings then copies the dirty values into both included
 * bindings and passes the member's role string to a visibility adapter on each container. The
 * dirty bits are shared state guarded by synchronizing on the binding. The included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellChatMemberBindingImpl extends CellChatMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root LinearLayout, 1 and 2 are the teacher and
        // other containers, and 3 and 4 receive the included teacher and other bindings declared
        // inside views 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"cell_chat_member_teacher"},
            new int[] {3},
            new int[] {com.evvotec.app.hiclass.android.R.layout.cell_chat_member_teacher});
        sIncludes.setIncludes(2, 
            new String[] {"cell_chat_member_other"},
            new int[] {4},
            new int[] {com.evvotec.app.hiclass.android.R.layout.cell_chat_member_other});
        // No view is referenced by id alone, so no id table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellChatMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array laid out by sIncludes, and the private
        // constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellChatMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the included teacher binding and
        // field 1 the included other binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evvotec.app.hiclass.android.databinding.CellChatMemberOtherBinding) bindings[4]
            , (com.evvotec.app.hiclass.android.databinding.CellChatMemberTeacherBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registering the included bindings links them to this one, so their changes report back
        // through onFieldChange.
        setContainedBinding(this.cellChatMemberOther);
        setContainedBinding(this.cellChatMemberTeacher);
        // The tags were only needed to locate these views while mapping, so they are cleared
        // afterwards.
        this.layoutChatMemberOther.setTag(null);
        this.layoutChatMemberTeacher.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, rather than ORing into them, with the full-rebind bit 0x20,
                // which both data masks in executeBindings include.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they have to be invalidated
        // separately.
        cellChatMemberTeacher.invalidateAll();
        cellChatMemberOther.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either included binding also counts, so a caller waiting for the
            // cell to settle waits for both rows.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cellChatMemberTeacher.hasPendingBindings()) {
            return true;
        }
        if (cellChatMemberOther.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // variable ids: 24 handlers, 81 memberData, 82 memberRole
        if (24 == variableId) {
            setHandlers((com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers) variable);
        }
        else if (81 == variableId) {
            setMemberData((com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal) variable);
        }
        else if (82 == variableId) {
            setMemberRole((com.evvotec.app.hiclass.android.net.model.MemberRole) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x4 only matches mask 0x24 in executeBindings. With flags 0x4, the test 0x4 &
            // 0x28 gives 0, so the member data is not re-read and only the handlers are pushed
            // down.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setMemberData(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal MemberData) {
        this.mMemberData = MemberData;
        synchronized(this) {
            // Bit 0x8 matches mask 0x28, which re-reads memberData and pushes it, with its role,
            // to both rows.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setMemberRole(@Nullable com.evvotec.app.hiclass.android.net.model.MemberRole MemberRole) {
        this.mMemberRole = MemberRole;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included bindings share this binding's lifecycle owner.
        cellChatMemberTeacher.setLifecycleOwner(lifecycleOwner);
        cellChatMemberOther.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCellChatMemberTeacher((com.evvotec.app.hiclass.android.databinding.CellChatMemberTeacherBinding) object, fieldId);
            case 1 :
                return onChangeCellChatMemberOther((com.evvotec.app.hiclass.android.databinding.CellChatMemberOtherBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellChatMemberTeacher(com.evvotec.app.hiclass.android.databinding.CellChatMemberTeacherBinding CellChatMemberTeacher, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the included binding sets bit 0x1; any other
            // field id returns false.
            case com.evvotec.app.hiclass.android.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCellChatMemberOther(com.evvotec.app.hiclass.android.databinding.CellChatMemberOtherBinding CellChatMemberOther, int fieldId) {
        switch (fieldId) {
            case com.evvotec.app.hiclass.android.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter.ChatMemberHandlers handlers = mHandlers;
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal memberData = mMemberData;
        // Both stay null when memberData or its dto is null, and the adapters below then receive a
        // null role.
        java.lang.String memberDataDtoMemberRole = null;
        com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO clazzSubscribesDTO = null;

        if ((dirtyFlags & 0x28L) != 0) {



                if (memberData != null) {
                    // read memberData.dto
                    clazzSubscribesDTO = memberData.getDto();
                }


                if (clazzSubscribesDTO != null) {
                    // read memberData.dto.memberRole
                    memberDataDtoMemberRole = clazzSubscribesDTO.getMemberRole();
                }
        }
        // 0x24 covers a handlers change (0x4) or a full rebind (0x20).
        if ((dirtyFlags & 0x24L) != 0) {

                this.cellChatMemberOther.setHandlers(handlers);
                this.cellChatMemberTeacher.setHandlers(handlers);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.cellChatMemberOther.setChatMemberListDataItem(memberData);
                this.cellChatMemberTeacher.setChatMemberListDataItem(memberData);

                // Both containers' adapters receive the same role string, read from memberData.dto
                // and not from the memberRole variable.
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.isMember(this.layoutChatMemberOther, memberDataDtoMemberRole);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.isOwnerOrManger(this.layoutChatMemberTeacher, memberDataDtoMemberRole);
        }
        // The included bindings run after their variables were set above, so they render the new
        // values in this same pass.
        executeBindingsOn(cellChatMemberTeacher);
        executeBindingsOn(cellChatMemberOther);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellChatMemberTeacher
        flag 1 (0x2L): cellChatMemberOther
        flag 2 (0x4L): handlers
        flag 3 (0x8L): memberData
        flag 4 (0x10L): memberRole
        flag 5 (0x20L): null
    flag mapping end*/
}
